/*
 * Holds the state for the program registration screen: a loading flag, the program list and the
 * selected site. The fragment sets the site and observes the program list. UI actions go out
 * through the channel's dispatch function, which is handed to the base class. The companion helper
 * turns error codes into one of two UI actions.
 */
package com.fenrolin.mobile.client.openregistration

import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.data.api.response.ProgramBasic
import com.fenrolin.mobile.data.entity.Site
import app.editevent.messages.ErrorMessage
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.livedata.SingleEventLiveData
import app.main.ReloadEvent
import app.main.UserCheckStateHolder
import app.repository.RegistrationRepository
import auth.AuthManager

class ProgramRegistrationViewModel constructor(
    val userFilter: UserCheckStateHolder,
    val openRegistrationRepo: RegistrationRepository,
    val authManager: AuthManager,
    actionCentral: UiActionChannel
) : FragmentViewModel(actionCentral::dispatch) {
    val loadingState = MutableLiveData<Boolean>()
    val programList = SingleEventLiveData<List<ProgramBasic>>()
    /**
     * This is the same object as programList under a second name, and it is the one the fragment
     * observes.
     */
    val programs: SingleEventLiveData<List<ProgramBasic>> = programList
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var site: Site

    override val windowSettings: WindowSettings
        get() = WindowSettings(TitleMode.GONE, false, false, true)

    companion object {
        // The model is passed in explicitly. For example, code 403 dispatches
        // ReloadEvent.INSTANCE, while code 500 with message "Server error" dispatches
        // ErrorMessage("Server error"). A null message is replaced before the ErrorMessage is
        // built.
        fun dispatchErrorAction(
            model: ProgramRegistrationViewModel,
            code: Int,
            message: String?
        ) {
            model.dispatchUIAction(
                // Unauthorized and forbidden responses get a ReloadEvent instead of an error message
                when (code) {
                    401, 403 -> ReloadEvent.INSTANCE
                    else -> ErrorMessage(message ?: "")
                }
            )
        }
    }
}
