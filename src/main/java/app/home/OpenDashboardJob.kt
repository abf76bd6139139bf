package app.home

import app.editevent.messages.OpenUrl
import auth.TokenResult
import com.fenrolin.mobile.client.home.HomeViewModel
import java.net.URL

class OpenDashboardJob(
    private val viewModel: HomeViewModel,
    private val url: String
) {

    suspend fun run() {
        viewModel.loading.k(true)
        when (val result = viewModel.authRepository.fetchToken()) {
            is TokenResult.Success -> {
                val host = URL(url).host
                val eventUrl = "https://$host/autoAuth?destination=dashboard&key=${result.tokenKey}"
                viewModel.dispatchUIAction(OpenUrl(eventUrl))
            }
            is TokenResult.Error -> viewModel.handleApiError(
                result.errorCode ?: -1,
                result.errorMessage
            )
        }
        viewModel.loading.k(false)
    }
}
