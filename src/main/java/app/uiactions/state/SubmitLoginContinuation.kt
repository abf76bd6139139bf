/*
 * Sends the credentials to authManager and turns the LoginResult into UI actions. A 400 error
 * shows the validation dialog, any other error shows its message, success clears actionHandler and
 * goes back, and Idle is only logged.
 */
package app.uiactions.state

import app.editevent.messages.ErrorMessage
import app.editevent.messages.ErrorTitleMessageResId
import logging.Logger
import app.editevent.messages.BackAction
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.login.LoginViewModel
import auth.LoginResult
import app.main.BackEvent

suspend fun LoginViewModel.submitLogin(username: String, password: String) {
    progressVisible.value = false
    // inputValid stays true while the login call suspends and is set back to false once any result
    // has been handled.
    inputValid.value = true
    when(val result = authManager.login(username, password)) {
        is LoginResult.Error -> {
            when(result.errorCode) {
                400 -> dispatchUIAction(
                    ErrorTitleMessageResId(
                        R.string.error_content_login_validation_title,
                        R.string.error_content_login_validation_failed
                    )
                )
                else -> dispatchUIAction(ErrorMessage(result.errorMessage ?: "Unknown exception"))
            }
        }
        is LoginResult.Success -> {
            // actionHandler is cleared before BackAction is dispatched.
            actionHandler.clear()
            dispatchUIAction(BackAction.INSTANCE)
        }
        is LoginResult.Idle -> {
            Logger.instance.d(IllegalStateException("Unexpected ${LoginResult::class.java}"))
        }
    }
    inputValid.value = false
}
