/*
 * Reacts to a Resource<Unit> result: on Resource.Success it tracks EventEditUncancelSuccess, then
 * dispatches PopBackStackAction and an EventChangedAction for this event's id through the view
 * model. Each invocation may first switch to the supplied coroutine context, and any other result
 * does nothing.
 */
package editevent.flow

import app.di.EmptyEventSingletonF as EventEditUncancelSuccess
import app.main.PopBackStackAction
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.editevent.EditEventViewModel
import com.fenrolin.mobile.data.entity.Event
import store.Resource
import kotlinx.coroutines.withContext
import schedule.EventChangedAction
import kotlin.coroutines.CoroutineContext

internal class UnCancelDataCollector(
    private val dispatcher: CoroutineContext?,
    private val viewModel: EditEventViewModel,
    private val event: Event
) {

    private class UnCancelDataUpdate(
        private val response: Resource<Unit>,
        private val viewModel: EditEventViewModel,
        private val event: Event
    ) {
        fun update() {
            if (response is Resource.Success) {
                AnalyticsTracker.trackAction(EventEditUncancelSuccess.INSTANCE)
                viewModel.dispatchUIActions(PopBackStackAction, EventChangedAction(event.eventKey.eventId))
            }
        }
    }

    suspend operator fun invoke(value: Resource<Unit>) {
        // A fresh update object is built for each emitted value. With no dispatcher, it runs
        // directly in the collecting coroutine's context.
        if (dispatcher != null) {
            withContext(dispatcher) {
                UnCancelDataUpdate(value, viewModel, event).update()
            }
        } else {
            UnCancelDataUpdate(value, viewModel, event).update()
        }
    }
}
