/*
 * Runs the site permission lookup on the IO dispatcher by passing the new context's scope to a
 * site collector. The scope argument it receives is not used.
 */
package app.albetro

import com.fenrolin.mobile.client.albetro.AlbeTroViewModel
import com.fenrolin.mobile.data.entity.RosterUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamPermissionCollector(private val albeTroViewModel: AlbeTroViewModel, private val rosterUser: RosterUser) : suspend (CoroutineScope) -> Unit {
    // Loads the site permission off the main thread
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // invoke suspends until the site lookup has posted its result.
            TeamPermissionSiteCollector(albeTroViewModel, rosterUser)(this)
        }
    }

}
