/*
 * Derives whether the user is a staff member from a permissions resource and writes that flag into
 * the chat view model's internal state, optionally switching to a supplied coroutine context
 * first.
 */
package app.chat2

import store.Resource
import com.fenrolin.mobile.client.chat.ChatViewModel
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class InitialStateStaffUpdater(private val flow: CoroutineContext?, private val viewModel: ChatViewModel) {
    suspend fun onPermissions(value: Resource<List<ProgramAndTeamsPermissions>>){
        // A null context runs the update directly on the caller's context.
        if(flow != null) withContext(this.flow) { updateStaffPermission(value) }
        else updateStaffPermission(value)
    }

    /**
     * Loading or error resources leave the state untouched; for a success, an empty list yields
     * false and one staff flag in any program's teams yields true.
     */
    private fun updateStaffPermission(value: Resource<List<ProgramAndTeamsPermissions>>) {
        (value as? Resource.Success)?.let { success ->
            val isStaff = success.data.any { it.teamsPermissions.any { it.isStaffMember } }
            viewModel.internalState.update {
                it.copy(isStaffMember = isStaff)
            }
        }
    }
}
