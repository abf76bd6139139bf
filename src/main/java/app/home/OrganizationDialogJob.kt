/*
 * Sends the ids of the selected users to siteRepository.getSiteSocials and reacts to how many
 * organizations come back. With one organization, it opens the dashboard for that organization's
 * first current program by starting OpenDashboardJob. With several, it pairs each Site with its
 * first current program and hands the pairs to organizationSites. A null or empty list does
 * nothing. A non-success HTTP response goes to handleApiError, and any thrown exception goes to
 * handleApiException.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.client.home.HomeViewModel
import com.fenrolin.mobile.data.entity.Site
import kotlinx.coroutines.launch

class OrganizationDialogJob(
    private val viewModel: HomeViewModel
) {

    suspend fun run() {
        // Only the users flagged as selected
        val currentUsers = viewModel.userStore.state.value.users
            .filter { item -> item.second }
            .map { item -> item.first }

        val userIds = currentUsers.map { user -> user.baseUser.userKey.userId }

        try {
            val result = viewModel.siteRepository.getSiteSocials(userIds.joinToString(","))
            if (result.isSuccessful) {
                val orgList = result.body()
                orgList?.let { orgs ->
                    if (orgs.isNotEmpty()) {
                        if (orgs.size == 1) {
                            // If the organization has no current programs or the program has no
                            // url, nothing happens and no error is reported.
                            val program = orgs.firstOrNull()?.programLinks?.currentPrograms?.firstOrNull()
                            // The dashboard job is launched separately, so this run() returns
                            // without waiting for the token fetch. That job sets and clears
                            // isLoading itself.
                            program?.url?.let { url ->
                                viewModel.viewModelScope.launch { OpenDashboardJob(viewModel, url).run() }
                            }
                        } else {
                            // Sites without a current program are left out
                            val sites = orgs
                                .map {
                                    // A null siteName or siteUrl becomes an empty string, and
                                    // isRsvp is always false.
                                    val site = Site(
                                        remoteSiteId = it.siteId,
                                        name = it.siteName ?: "",
                                        orgAccountId = it.orgAccountId,
                                        isRsvp = false,
                                        url = it.siteUrl ?: ""
                                    )

                                    // Only the first current program is paired with each site. For
                                    // example, three organizations where one has no current
                                    // programs yield two pairs.
                                    val program = it.programLinks.currentPrograms.firstOrNull()
                                    if (program == null) {
                                        null
                                    } else {
                                        Pair(site, program)
                                    }
                                }
                                .filterNotNull()

                            viewModel.organizationSites.j(sites)
                        }
                    }
                }
            } else {
                // Reports the HTTP status code and the error body text, which may be null.
                viewModel.handleApiError(result.raw().code, result.errorBody()?.string())
            }
        } catch (e: Exception) {
            viewModel.handleApiException(e)
        }
    }
}
