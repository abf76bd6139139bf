/*
 * Runs the family team check inside the given coroutine context when one is supplied, otherwise
 * directly in the caller's context; either way this function returns only after the check has
 * finished.
 */
package teamdetail.state

import store.Resource
import com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.model.TeamKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun setTeamKeyCollector(
    rosters: Resource<out List<HydratedUser>>,
    dispatcher: CoroutineContext?,
    viewModel: TeamDetailViewModel,
    teamKey: TeamKey
) {
    if (dispatcher != null) {
        withContext(dispatcher) { familyTeamCheck(rosters, viewModel, teamKey) }
    } else {
        familyTeamCheck(rosters, viewModel, teamKey)
    }
}
