/*
 * Fetches a token and, on success, opens baseUrl/autoAuth with the destination and the token key
 * as query parameters.
 */
package app.main

import app.editevent.messages.OpenUrl
import auth.TokenResult
import com.fenrolin.mobile.client.main.MainViewModel

/**
 * Coroutine body of MainViewModel.onManagePayUrlClicked.
 */
class ManagePayUrlCoroutine(
    private val viewModel: MainViewModel,
    private val baseUrl: String,
    private val destination: String
) {
    suspend operator fun invoke() {
        val result = viewModel.authManager.fetchToken()
        if (result is TokenResult.Success) {
            viewModel.dispatchUIAction(
                OpenUrl("$baseUrl/autoAuth?destination=$destination&key=${result.tokenKey}")
            )
        } else if (result is TokenResult.Error) {
            // A null error code becomes -1 and matches no branch; only 401 and 403 trigger a
            // reload, and other errors are ignored.
            when (result.errorCode ?: -1) {
                401, 403 -> viewModel.dispatchUIAction(ReloadEvent.INSTANCE)
            }
        }
    }
}
