/*
 * Builds a PermissionRsvpCollector for each permissions resource it receives and runs it. When a
 * coroutine context is supplied, it switches to that context first; otherwise it runs in the
 * caller's context.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import resource.Resource

class EventKeyPermissionCollector(
    private val dispatcher: CoroutineContext?,
    private val viewModel: EventDetailsViewModel,
    private val eventKey: EventKey,
    private val event: HydratedEvent
) {
    suspend operator fun invoke(it: Resource<List<ProgramAndTeamsPermissions>>) {
        val block2 = PermissionRsvpCollector(it, viewModel, eventKey, event)
        // A null dispatcher means the collector runs without any context switch.
        if (dispatcher != null) {
            withContext(dispatcher) { block2.invoke() }
        } else block2.invoke()
    }
}
