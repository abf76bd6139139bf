/*
 * Looks up the roster member's site through the view model's repository and posts its mobile chat
 * setting to showMobileChat.
 */
package app.albetro

import com.fenrolin.mobile.client.albetro.AlbeTroViewModel
import com.fenrolin.mobile.data.entity.RosterUser
import kotlinx.coroutines.CoroutineScope

class TeamPermissionSiteCollector(private val albeTroViewModel: AlbeTroViewModel, private val rosterUser: RosterUser) : suspend (CoroutineScope) -> Unit {
    // Mobile chat stays off when the member's site cannot be found
    override suspend fun invoke(scope: CoroutineScope) {
        // The elvis branch runs only when getSite returns null, because postValue inside let
        // returns Unit, not null.
        albeTroViewModel.siteRepository.getSite(rosterUser.siteId)?.let {
            albeTroViewModel.showMobileChat.postValue(it.isMobileChatEnabled)
        } ?: albeTroViewModel.showMobileChat.postValue(false)
    }

}
