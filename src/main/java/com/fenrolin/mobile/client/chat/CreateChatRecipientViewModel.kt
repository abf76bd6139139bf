/*
 * Holds the state of the recipient picker: the chosen team, a loader flag and a shared list of UI
 * items mapped from the recipient source, plus fixed toolbar and window settings. The fragment
 * sets team and drives loading and selection through recipientSource. Those changes come back to
 * the screen only through recipients.
 */
package com.fenrolin.mobile.client.chat

import app.editevent.messages.UiActionChannel as ActionCentral
import app.editevent.messages.KeyboardAdjustMode as SoftInputMode
import app.editevent.messages.TitleMode as StatusBarStyle
import app.editevent.messages.WindowSettings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarEvent
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.entity.Team
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import app.repository.ChatRepository
import com.fenrolin.mobile.client.chat.ChatRepositoryImpl as RecipientStore
import com.fenrolin.mobile.client.chat.ChatRepositoryImpl as RecipientSource
import com.fenrolin.mobile.client.chat.ChatItemMapper as RecipientReducer

@HiltViewModel
class CreateChatRecipientViewModel @Inject constructor(
    val chatRepo: ChatRepository,
    recipientStore: RecipientStore,
    private val recipientReducer: RecipientReducer,
    actionCentral: ActionCentral,
) : FragmentViewModel(actionCentral::dispatch) {

    var team: Team? = null

    /**
     * This is the same injected instance as recipientStore, exposed so the fragment can load the
     * feed and toggle selection directly.
     */
    val recipientSource: RecipientSource = recipientStore

    val loaderVisibility = MutableLiveData<Boolean>()

    /**
     * WhileSubscribed(1000) keeps the upstream mapping alive for one second after the last
     * collector leaves, so a quick stop and restart reuses it. A replay of 1 gives a new collector
     * the latest list at once.
     */
    val recipients: SharedFlow<List<ChatRecipientAdapter.ListItem>> =
        recipientSource.itemsFlow
            .map { recipientReducer.mapToUiItems(it) }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(1000), 1)

    /**
     * Because this is a getter, a new ToolbarSettings is built on each read. The start and close
     * buttons both send ToolbarEvent.Back.
     */
    override val toolbarSettings: ToolbarSettings
        get() = ToolbarSettings(
            loadString(com.fenrolin.mobile.client.R.string.back),
            true,
            true,
            com.fenrolin.mobile.client.R.color.colorTint,
            true,
            true,
            startButtonAction = ToolbarEvent.Back,
            closeButtonAction = ToolbarEvent.Back
        )

    /**
     * This is also rebuilt on every read and requests the RESIZE keyboard adjust mode.
     */
    override val windowSettings: WindowSettings
        get() = WindowSettings(
            StatusBarStyle.TEXT,
            false,
            false,
            true,
            SoftInputMode.RESIZE
        )
}
