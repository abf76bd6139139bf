package editevent.flow

import app.di.EmptyEventSingletonD
import app.main.PopBackStackAction
import bl.withContext
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.editevent.EditEventViewModel
import e8.StoreResponse
import coroutine.context.CoroutineContext
import schedule.EventChangedAction

internal class SaveEventOnEachData(
    private val context: CoroutineContext?,
    private val viewModel: EditEventViewModel,
) {
    suspend operator fun invoke(data: StoreResponse<List<Int>>) {
        // Runs in the given context when there is one; otherwise, or when nothing was handled there, in place.
        if (context != null && withContext(context) { onData(data) } != null) return
        onData(data)
    }

    /**
     * Null for non-Data so invoke can fall back. For Data, the save is tracked once, then the
     * screen is popped.
     */
    private fun onData(data: StoreResponse<List<Int>>): Unit? {
        (data as? StoreResponse.Data ?: return null).apply {
            AnalyticsTracker.trackAction(EmptyEventSingletonD)
        }.value.apply {
            viewModel.dispatchUIAction(PopBackStackAction)
            // One EventChangedAction per id, all after the pop; an empty list dispatches only
            // PopBackStackAction.
            forEach { viewModel.dispatchUIAction(EventChangedAction(it)) }
        }
        return Unit
    }
}
