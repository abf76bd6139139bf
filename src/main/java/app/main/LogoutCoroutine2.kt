package app.main

import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.client.App
import com.fenrolin.mobile.client.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine body of MainViewModel.onLogout.
 */
class LogoutCoroutine2(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        // Launched, not awaited: clearSession runs alongside the steps below and may finish after
        // loading is reset.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            clearSession(viewModel)
        }

        viewModel.loading.value = true

        App.seldevel?.flush()

        try {
            withContext(Dispatchers.IO) {
                LogoutSessionCoroutine(viewModel)()
            }
        } finally {
            // Reset whether the IO block returns normally or throws.
            viewModel.loading.value = false
        }
    }

    // Written from its call above: the signed-in user's stored data goes with the session.
    private fun clearSession(viewModel: MainViewModel) {
        viewModel.database.clearAllTables()
    }

    private class LogoutSessionCoroutine(
        private val viewModel: MainViewModel
    ) {
        suspend operator fun invoke() {
            viewModel.authManager.getCurrentUser()
        }
    }
}
