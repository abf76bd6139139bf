package editevent.flow

import app.di.EmptyEventSingletonD
import app.main.PopBackStackAction
import kotlinx.coroutines.withContext
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.editevent.EditEventViewModel
import store.Resource
import kotlin.coroutines.CoroutineContext
import schedule.EventChangedAction

internal class SaveEventOnEachData(
    private val context: CoroutineContext?,
    private val viewModel: EditEventViewModel,
) {
    suspend operator fun invoke(data: Resource<Unit>) {
        // Runs in the given context when there is one; otherwise, or when nothing was handled there, in place.
        if (context != null && withContext(context) { onData(data) } != null) return
        onData(data)
    }

    /**
     * Null for non-Success so invoke can fall back. For Success, the save is tracked once, then the
     * screen is popped.
     * The edited event is then reported as changed.
     */
    private fun onData(data: Resource<Unit>): Unit? {
        (data as? Resource.Success ?: return null).apply {
            AnalyticsTracker.trackAction(EmptyEventSingletonD.INSTANCE)
        }
        viewModel.dispatchUIAction(PopBackStackAction)
        viewModel.eventLiveData.value?.let { viewModel.dispatchUIAction(EventChangedAction(it.eventKey.eventId)) }
        return Unit
    }
}
