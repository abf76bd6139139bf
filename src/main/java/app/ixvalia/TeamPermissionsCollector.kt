/*
 * Applies a loaded list of role permissions to the send view model, switching to the given
 * coroutine context when one is set.
 */
package app.ixvalia

import app.data.Resource
import com.fenrolin.mobile.client.chat.ixvalia.SendIxvaLiaViewModel
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TeamPermissionsCollector constructor(
    private val context: CoroutineContext?,
    private val viewModel: SendIxvaLiaViewModel
) {
    // Runs the update on the given context when one is set, otherwise in place.
    suspend fun handle(result: Resource<List<RoleWithPermission>>) {
        if (context == null) {
            TeamPermissionsUpdater(result, viewModel).update()
        } else {
            withContext(context) {
                TeamPermissionsUpdater(result, viewModel).update()
            }
        }
    }

    class TeamPermissionsUpdater(
        private val result: Resource<List<RoleWithPermission>>,
        private val viewModel: SendIxvaLiaViewModel
    ) {
        fun update() {
            if (result is Resource.Success) {
                // Permissions are set before loadTeams is called, so that call can see the new
                // list. Any result that is not Resource.Success leaves the view model untouched.
                viewModel.permissions = result.data
                viewModel.loadTeams()
            }
        }
    }
}
