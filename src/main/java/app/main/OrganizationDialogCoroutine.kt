/*
 * Looks up the sites of the selected users and then either opens pay settings directly or offers a
 * sorted list of sites. A single site is dispatched as a ManagePaySettingsAction, while several
 * are written to the view model's organizations state. Auth failures trigger a reload, and thrown
 * errors go to the view model's handler.
 */
package app.main

import com.fenrolin.mobile.client.main.MainViewModel
import com.fenrolin.mobile.data.api.response.ProgramBasic
import com.fenrolin.mobile.data.entity.Site

class OrganizationDialogCoroutine(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        val fetched = viewModel.filterState.value.users
        // Only users whose pair flag is true are kept, and their ids are joined with commas, so
        // ids 7 and 9 give "7,9".
        val userIds = fetched
            .filter { it.second }
            .map { it.first.baseUser.userKey.userId }
            .joinToString(",")

        try {
            val response = viewModel.registrationRepository.fetchSiteSocial(userIds)
            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.isNotEmpty()) {
                        // An empty or null body does nothing; exactly one site skips the choice
                        // and goes straight to pay settings.
                        if (it.size == 1) {
                            val resp = it.firstOrNull()
                            resp?.let {
                                val site = Site(
                                    resp.siteId,
                                    resp.siteName ?: "",
                                    resp.orgAccountId,
                                    false,
                                    resp.siteUrl ?: ""
                                )
                                viewModel.dispatchUIAction(ManagePaySettingsAction(site))
                            }
                        } else {
                            viewModel.organizations.value = it
                                .map {
                                    val site = Site(
                                        it.siteId,
                                        it.siteName ?: "",
                                        it.orgAccountId,
                                        false,
                                        it.siteUrl ?: ""
                                    )
                                    // Every entry gets the same fixed ProgramBasic, so only the
                                    // Site differs between list items.
                                    site to ProgramBasic(-1, String(), String())
                                }
                                .sortedWith(SiteNameComparator())
                        }
                    }
                }
            } else {
                // Only 401 and 403 cause a reload; other failure codes are dropped silently.
                when (response.code()) {
                    401, 403 -> {
                        viewModel.dispatchUIAction(ReloadEvent.INSTANCE)
                    }
                }
            }
        } catch (ex: Exception) {
            viewModel.handleApiException(ex)
        }
    }

    private class SiteNameComparator : Comparator<Pair<Site, ProgramBasic>> {
        override fun compare(
            o1: Pair<Site, ProgramBasic>,
            o2: Pair<Site, ProgramBasic>
        ): Int {
            // Compares lowercased names so ordering ignores case: "beta" sorts before "Charlie",
            // which plain string order would reverse.
            return compareValues(
                o1.first.siteName.lowercase(),
                o2.first.siteName.lowercase()
            )
        }
    }
}
