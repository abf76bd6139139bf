package com.fenrolin.mobile.client.event.create

import com.fenrolin.mobile.data.entity.Event
import kotlinx.coroutines.withContext
import resource.Resource
import kotlin.coroutines.CoroutineContext

/**
 * Collects the [Resource] emitted by the cancel-event call and delegates to
 * [CancelEventResponseHandler].
 *
 * @property context The [CoroutineContext] to run [CancelEventResponseHandler.handle] in,
 *   or `null` to run it in the caller's context.
 * @property viewModel The [CreateEventViewModel] owning dispatch state.
 * @property event The [Event] whose key is needed for the event-changed action.
 */
class CancelEventCollector(
    private val context: CoroutineContext?,
    private val viewModel: CreateEventViewModel,
    private val event: Event
) {

    /**
     * Handles the cancel response. When [context] is non-null, the
     * [CancelEventResponseHandler.handle] call runs in that context; otherwise it runs
     * in the current one.
     */
    suspend fun collect(response: Resource<List<Int>>) {
        // Read into a local once, so the same value is checked and then used.
        val ctx = context
        if (ctx != null) {
            // withContext suspends until handle returns, so collect finishes only after the
            // actions have been dispatched.
            withContext(context = ctx) {
                CancelEventResponseHandler(viewModel, event).handle(response)
            }
        } else {
            // With a null context, the response is handled on the caller's own context.
            CancelEventResponseHandler(viewModel, event).handle(response)
        }
    }

}
