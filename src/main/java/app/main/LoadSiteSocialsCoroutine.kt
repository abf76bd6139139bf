package app.main

import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.client.main.MainViewModel

/**
 * Written from its caller (LoadUserDataCoroutine, on a forced refresh): fetches anew the socials of
 * each of the user's sites, as LoadUserPermissionsCoroutine does the permissions.
 */
class LoadSiteSocialsCoroutine(private val viewModel: MainViewModel) {

    suspend fun invoke() {
        if (!viewModel.session.isLoggedIn) return
        try {
            viewModel.sitesWithUsers.value.orEmpty().map { it.site.siteId }.distinct()
                .forEach { viewModel.siteRepository.observeSiteSocials().fresh(it) }
        } catch (ex: Exception) {
            viewModel.handleApiException(ex)
        }
    }
}
