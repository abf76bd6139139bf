/*
 * Sets the roster view model's loading value from a permissions resource: true when an entry for
 * the given program key allows viewing RSVP responses.
 */
package app.eventdetails

import store.Resource
import com.fenrolin.mobile.client.eventdetails.RosterViewModel
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import com.fenrolin.mobile.data.model.ProgramKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class RosterSetDataCollector(
    private val flow: CoroutineContext?,
    private val viewModel: RosterViewModel,
    private val programKey: ProgramKey
) {
    suspend fun collect(resource: Resource<*>) {
        val update: () -> Unit = update@{
            // Non-success resources return early and leave loading untouched; an empty list gives
            // false.
            val success = resource as? Resource.Success<*> ?: return@update
            val data = success.data as List<ProgramAndTeamsPermissions>
            val canViewRsvps = data.any {
                // Inside run, the bare programKey is the entry's own; the qualified one is the
                // collector's.
                it.programPermissions.run { programKey == this@RosterSetDataCollector.programKey && canViewRsvpResponses }
            }
            viewModel.loading.value = canViewRsvps
        }
        // A null context runs the update in the caller's context.
        flow?.let { withContext(it) { update() } }
            ?: update()
    }
}
