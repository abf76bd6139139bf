/*
 * Builds and posts notes to a chat thread for the write screen, and exposes sendResult for the
 * fragment's loading indicator. The fragment sets teamKey and programKey after navigation. send
 * turns IxvaLiaOptions into a PostIxvaLiaRequest and calls chatRepo.postIxvaLia. It wraps the
 * resulting flow with error and loading handling, then launches it in the view model's scope. The
 * toolbar and window getters describe a back-navigating screen whose layout resizes for the
 * keyboard.
 */
package com.fenrolin.mobile.client.chat.ixvalia

import androidx.lifecycle.MutableLiveData
import app.ixvalia.HandleLoadingFlow
import app.ixvalia.SendIxvaLiaApiCall
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarEvent
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.api.dto.PostIxvaLiaRequest
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.IxvaLiaOptions
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import dagger.hilt.android.lifecycle.HiltViewModel
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.RefreshAction
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import kotlinx.coroutines.flow.onEach
import app.repository.ChatRepository
import javax.inject.Inject

@HiltViewModel
class WriteIxvaLiaViewModel @Inject constructor(
    actionCentral: UiActionChannel,
    internal val chatRepo: ChatRepository
) : FragmentViewModel(actionCentral::dispatch) {
    /**
     * Both keys stay null until the fragment copies them from its navigation arguments.
     */
    var teamKey: TeamKey? = null
    var programKey: ProgramKey? = null

    /**
     * Updated with postValue, so values can be written from a background thread and are delivered
     * on the main thread.
     */
    val sendResult = MutableLiveData<Boolean>()

    fun send(
        threadKey: ChatThreadKey,
        options: IxvaLiaOptions,
        mode: Int
    ) {
        // The body format is fixed to "plaintext" and the last request field is always null.
        val postIxvaLiaRequest =
            PostIxvaLiaRequest(
                options.message,
                options.title,
                "plaintext",
                options.isUrgent,
                options.isEmail,
                null
            )
        try {
            val response = chatRepo
                .postIxvaLia(threadKey, postIxvaLiaRequest)
                .handleErrors()
            // The loading callback forwards each loading-state boolean into sendResult.
            val withLoading = HandleLoadingFlow(response.handleLoading { sendResult.postValue(it) })
            // Each emitted value goes to a new SendIxvaLiaApiCall built with the same threadKey
            // and mode.
            withLoading.onEach { SendIxvaLiaApiCall(null, this, threadKey, mode).handle(it) }.viewModelLaunch()
        } catch (e: Exception) {
            // Exceptions thrown while building or launching the flow are passed to
            // handleApiException instead of propagating to the caller.
            handleApiException(e)
        }
    }

    /**
     * This is a getter, so every read builds a new ToolbarSettings, and the toolbar action
     * dispatches RefreshAction.
     */
    override val toolbarSettings: ToolbarSettings
        get() = ToolbarSettings(
            loadString(R.string.back),
            true,
            true,
            R.color.colorTint,
            true,
            true,
            null,
            ToolbarEvent.Actions { dispatchUIAction(RefreshAction) },
            true,
            loadString(R.string.new_coach_note),
            ToolbarEvent.None,
            false
        )

    override val windowSettings: WindowSettings
        get() = WindowSettings(TitleMode.TEXT, false, false, true, KeyboardAdjustMode.RESIZE)
}
