package editevent.flow

import app.di.EmptyEventSingletonB
import app.main.EventDeletedAction
import bl.withContext
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.editevent.EditEventViewModel
import e8.StoreResponse
import coroutine.context.CoroutineContext

internal class DeleteEventOnEachData(
    private val context: CoroutineContext?,
    private val viewModel: EditEventViewModel,
) {
    suspend operator fun invoke(data: StoreResponse<Unit>) {
        // Runs in the given context when there is one; otherwise, or when nothing was handled there, in place.
        if (context != null && withContext(context) { onData(data) } != null) return
        // Also reached for non-Data responses; the repeat call does nothing because onData returns
        // null again.
        onData(data)
    }

    /**
     * Null for anything but Data. For Data, tracking happens before EventDeletedAction is
     * dispatched.
     */
    private fun onData(data: StoreResponse<Unit>): Unit? {
        (data as? StoreResponse.Data ?: return null)
            .value.apply { AnalyticsTracker.trackAction(EmptyEventSingletonB) }
        viewModel.dispatchUIAction(EventDeletedAction)
        return Unit
    }
}
