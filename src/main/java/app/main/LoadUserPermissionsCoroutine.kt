package app.main

import com.fenrolin.mobile.client.main.MainViewModel

/**
 * Refreshes the user's permissions through the repository when logged in, and passes any exception
 * to the view model's API error handler.
 */
class LoadUserPermissionsCoroutine(private val viewModel: MainViewModel) {

    suspend fun invoke() {
        if (!viewModel.session.isLoggedIn) return
        try {
            viewModel.userPermissionRepository.refreshUserPermissions2()
        } catch (ex: Exception) {
            viewModel.handleApiException(ex)
        }
    }
}
