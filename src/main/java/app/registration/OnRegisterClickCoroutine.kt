/*
 * Opens a program's registration page through an autoAuth link. It fetches a token from the auth
 * manager, then either dispatches an OpenUrl action or reports the token error, and keeps the
 * loading flag set while doing so.
 */
package app.registration

import auth.TokenResult
import com.fenrolin.mobile.client.openregistration.ProgramRegistrationViewModel
import com.fenrolin.mobile.data.api.response.ProgramBasic
import app.editevent.messages.OpenUrl
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnRegisterClickCoroutine(private val viewModel: ProgramRegistrationViewModel, private val program: ProgramBasic) {

    /** Starts run() in scope, as the Java callers launch it. */
    fun launchIn(scope: CoroutineScope) = scope.launch { run() }

    suspend fun run() {
        viewModel.loadingState.value = true
        when (val tokenResult = viewModel.authManager.fetchToken()) {
            is TokenResult.Success -> {
                val programUrl = URL(program.url)
                val path = programUrl.path
                val siteUrl = programUrl.protocol + "://" + programUrl.authority
                viewModel.dispatchUIAction(OpenUrl(siteUrl +
                    "/autoAuth?destination=" + path +
                    "&key=" + tokenResult.tokenKey))
            }
            is TokenResult.Error -> {
                // A missing error code is reported as -1.
                ProgramRegistrationViewModel.dispatchErrorAction(viewModel, tokenResult.errorCode ?: -1,
                    tokenResult.errorMessage)
            }
        }
        viewModel.loadingState.value = false
    }
}
