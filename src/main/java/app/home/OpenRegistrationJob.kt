/*
 * Sends the ids of the currently selected users to openRegistrationRepo. If exactly one
 * organization comes back, it navigates straight to that organization's registration screen.
 * Otherwise it posts the list, sorted by site name regardless of case, to
 * openRegistrationsLiveData for the user to pick from. A non-success HTTP response goes to
 * dispatchErrorAction with its status code and error text, and any thrown exception goes to
 * handleApiException.
 */
package app.home

import app.main.NavigateAction
import com.fenrolin.mobile.client.home.HomeViewModel
import com.fenrolin.mobile.data.api.response.OpenRegistrationResponse
import com.fenrolin.mobile.data.entity.Site
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenRegistrationJob(
    private val viewModel: HomeViewModel
) {

    /** Starts run() in scope, as the Java callers launch it. */
    fun launchIn(scope: CoroutineScope) = scope.launch { run() }

    suspend fun run() {
        // Only the users flagged as selected
        val currentUsers = viewModel.userFilter.userCheckState.value.users
            .filter { item -> item.second }
            .map { item -> item.first }

        val userIds = currentUsers.map { user -> user.baseUser.userKey.userId }

        try {
            // Ids are joined with commas, so ids 4 and 9 become "4,9". With no selected users an
            // empty string is still sent.
            val result = viewModel.openRegistrationRepo.fetch(userIds.joinToString(","))
            if (result.isSuccessful) {
                val orgList = result.body()
                // A null body ends the job with no navigation, no posted list and no error.
                orgList?.let { orgs ->
                    if (orgs.size == 1) {
                        val org = orgs.first()
                        // The response supplies only the id, name and account id, so chat is fixed
                        // to disabled and siteUrl to an empty string.
                        val site = Site(
                            siteId = org.siteId,
                            siteName = org.siteName,
                            orgAccountId = org.orgAccountId,
                            isMobileChatEnabled = false,
                            siteUrl = ""
                        )
                        viewModel.dispatchUIAction(NavigateAction(ActionHomeToOpenProgramRegistration(site)))
                    } else {
                        val sortedOrgs = orgs.sortedWith(SiteNameComparator())
                        viewModel.openRegistrationsLiveData.postValue(sortedOrgs)
                    }
                }
            } else {
                viewModel.dispatchErrorAction(result.raw().code, result.errorBody()?.string())
            }
        } catch (e: Exception) {
            viewModel.handleApiException(e)
        }
    }

    /**
     * Lowercasing both names first means "alpha" sorts before "Zed". A plain String comparison
     * orders by character code and would put "Zed" first.
     */
    class SiteNameComparator : Comparator<OpenRegistrationResponse> {
        override fun compare(lhs: OpenRegistrationResponse, rhs: OpenRegistrationResponse): Int {
            val lSiteName = lhs.siteName.lowercase()
            val rSiteName = rhs.siteName.lowercase()
            return compareValues(lSiteName, rSiteName)
        }
    }
}
