/*
 * Loads the signed-in user's data into MainViewModel in three stages: a primary load that
 * refreshes the users store and publishes the users, current user and menu data; a fallback load
 * that publishes them again from the store; and, only when forceRefresh is set, reloads of the
 * home feed, teams, permissions and site socials. Each stage runs as a job held on the view model,
 * so a caller that arrives while a stage is running awaits the same job instead of starting
 * another. If awaiting the primary job throws, userDataLoadFailed is set and the later stages are
 * skipped.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.flags.FeatureFlag
import app.menu.MenuData
import com.fenrolin.mobile.client.main.MainViewModel
import com.fenrolin.mobile.data.entity.TeamPermission
import com.fenrolin.mobile.data.model.sitesWithUsers
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import timber.log.Timber
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LoadUserDataCoroutine(
    private val viewModel: MainViewModel,
    private val forceRefresh: Boolean
) {

    suspend fun invoke() {
        // The check is true for a null job and for one that is no longer active; in those cases a
        // new async job replaces it, and a running job is left alone and awaited below.
        if (viewModel.loadUserJob?.isActive != true) {
            viewModel.loadUserJob?.cancel()
            viewModel.loadUserJob = viewModel.viewModelScope.async {
                loadUserSites(viewModel)
            }
        }

        try {
            // await rethrows whatever ended the job. That includes cancellation and a failure of
            // getCurrentUserIds, which runs outside loadUserSites' own try.
            viewModel.loadUserJob?.await()
        } catch (e: Exception) {
            Timber.d(e)
            viewModel.userDataLoadFailed = true
            return
        }

        // The fallback runs after every primary load that did not throw, including one that
        // returned early because the session was logged out.
        if (viewModel.loadUserFallbackJob?.isActive != true) {
            viewModel.loadUserFallbackJob?.cancel()
            viewModel.loadUserFallbackJob = viewModel.viewModelScope.async {
                loadUserFallback(viewModel)
            }
        }

        // This await has no try, because loadUserFallback catches its own exceptions and hands
        // them to handleApiException.
        viewModel.loadUserFallbackJob?.await()

        if (forceRefresh) {
            if (viewModel.featureFlags.isEnabled(FeatureFlag.HomeFeed)) {
                viewModel.reloadHomeFeed()
            }
            // loadTeams is called directly, not tracked as a job.
            viewModel.loadTeams()
            // These two jobs are started with launch and are not awaited, so invoke can return
            // before permissions and site socials have finished loading.
            if (viewModel.loadPermissionsJob?.isActive != true) {
                viewModel.loadPermissionsJob?.cancel()
                viewModel.loadPermissionsJob = viewModel.viewModelScope.launch {
                    LoadUserPermissionsCoroutine(viewModel).invoke()
                }
            }
            if (viewModel.loadSiteSocialsJob?.isActive != true) {
                viewModel.loadSiteSocialsJob?.cancel()
                viewModel.loadSiteSocialsJob = viewModel.viewModelScope.launch {
                    LoadSiteSocialsCoroutine(viewModel).invoke()
                }
            }
        }
    }

    /**
     * Refreshes the users and their sites, announces the current users together with
     * their staff status, then publishes the current user, the users and the menu data.
     */
    private suspend fun loadUserSites(viewModel: MainViewModel) {
        // When logged out, the job completes normally without publishing anything, so the await
        // above does not fail.
        if (!viewModel.session.isLoggedIn) return
        // The current user ids are read before the try, so a failure here escapes to invoke's
        // catch instead of reaching handleApiException.
        val currentUserIds = viewModel.userPermissionRepository
            .getCurrentUserIds()
            .map { it.userId.toString() }
        try {
            // Store's fresh skips any cached value and fetches from the source, so the staff check
            // below uses current data.
            val sitesWithUser = viewModel.userPermissionRepository.hydratedUsers().fresh(Any())
                .sitesWithUsers()
            val programPermissions = viewModel.userPermissionRepository.getAllPermissions()
            // keep only the permissions of programs on the user's sites
            val siteIdsToPermissions = programPermissions.filter { perm ->
                sitesWithUser.any { swu -> swu.site.siteId == perm.programPermissions.programKey.siteId }
            }
            val flattenedTeamPermissions = mutableListOf<TeamPermission>()
            siteIdsToPermissions.forEach {
                flattenedTeamPermissions.addAll(it.teamsPermissions)
            }
            // none is true for an empty list. So a user with no team permissions on their sites
            // gets false as the staff flag in the event.
            val doesNotHaveMemberTeams = flattenedTeamPermissions.none(TeamPermission::isStaffMember)

            // The event is dispatched only when at least one current user id exists.
            if (currentUserIds.isNotEmpty()) {
                viewModel.dispatchUIAction(
                    InitializeSeldeVelEvent(currentUserIds, sitesWithUser, !doesNotHaveMemberTeams)
                )
            }

            // get reads the store after the fresh call above has refreshed it.
            val allUsers = viewModel.userPermissionRepository.hydratedUsers().get(Any())
            val newCurrentUser = viewModel.findCurrentUser(allUsers)
            with(viewModel) {
                currentUser.value = newCurrentUser
                // Only the primary load calls applyCurrentUser; the fallback sets currentUser
                // without it.
                applyCurrentUser(newCurrentUser)
                // Users are published sorted by full name, while MenuData receives them in store
                // order.
                hydratedUsers.value = allUsers.sortedBy { it.baseUser.fullName }
                sitesWithUsers.value = allUsers.sitesWithUsers()
                val sitePrograms = siteRepository.getSitePrograms()
                // menuData takes the sites just published.
                menuData.value = MenuData(allUsers, allUsers, sitesWithUsers.value, sitePrograms)
            }
        } catch (ex: Exception) {
            viewModel.handleApiException(ex)
        }
    }

    /**
     * Publishes the current user, the users and the menu data from the fallback user store.
     */
    private suspend fun loadUserFallback(viewModel: MainViewModel) {
        // A logged-out session returns without touching the published values.
        if (!viewModel.session.isLoggedIn) return
        try {
            val allUsers = viewModel.userPermissionRepository.hydratedUsers().get(Any())
            val newCurrentUser = viewModel.findCurrentUser(allUsers)
            with(viewModel) {
                currentUser.value = newCurrentUser
                hydratedUsers.value = allUsers.sortedBy { it.baseUser.fullName }
                sitesWithUsers.value = allUsers.sitesWithUsers()
                val sitePrograms = siteRepository.getSitePrograms()
                menuData.value = MenuData(allUsers, allUsers, sitesWithUsers.value, sitePrograms)
            }
        } catch (ex: Exception) {
            viewModel.handleApiException(ex)
        }
    }
}
