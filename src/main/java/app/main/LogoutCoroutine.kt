package app.main

import com.fenrolin.mobile.client.main.MainViewModel

/**
 * Dispatches the reload event when the user logs out.
 */
class LogoutCoroutine(
    private val viewModel: MainViewModel
) {

    suspend fun invoke() {
        // Only ReloadEvent is dispatched; defaultAction is not sent first here.
        viewModel.dispatchUIActions(arrayOf(ReloadEvent.INSTANCE))
    }
}
