/*
 * Fetches a token from the view model's authManager and either opens a dashboard auto-login URL
 * through an OpenUrl action or reports the token error. isLoading is posted true before the fetch
 * and false after either outcome.
 */
package app.home

import app.editevent.messages.OpenUrl
import auth.TokenResult
import com.fenrolin.mobile.client.home.HomeViewModel
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDashboardJob(
    private val viewModel: HomeViewModel,
    private val url: String
) {

    /** Starts run() in scope, as the Java callers launch it. */
    fun launchIn(scope: CoroutineScope) = scope.launch { run() }

    suspend fun run() {
        viewModel.isLoading.postValue(true)
        when (val result = viewModel.authManager.fetchToken()) {
            is TokenResult.Success -> {
                val host = URL(url).host
                val eventUrl = "https://$host/autoAuth?destination=dashboard&key=${result.tokenKey}"
                viewModel.dispatchUIAction(OpenUrl(eventUrl))
            }
            is TokenResult.Error -> viewModel.dispatchErrorAction(
                result.errorCode ?: -1,
                result.errorMessage
            )
        }
        viewModel.isLoading.postValue(false)
    }
}
