/*
 * Collecting attaches a filtering collector to the upstream, and each list is forwarded downstream
 * or dropped according to the auth check at that moment.
 */
package app.main

import com.fenrolin.mobile.client.main.MainViewModel
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes upstream event lists on only while the auth manager reports a logged-in user.
 */
class FilteredEventFlow(
    private val viewModel: MainViewModel,
    private val upstream: Flow<List<HydratedEvent>>
) : Flow<List<HydratedEvent>> {
    override suspend fun collect(collector: FlowCollector<List<HydratedEvent>>) {
        val nextCollector = FilteredEventCollector(collector, viewModel)
        upstream.collect(nextCollector)
    }

    private class FilteredEventCollector(
        private val collector: FlowCollector<List<HydratedEvent>>,
        private val viewModel: MainViewModel
    ) : FlowCollector<List<HydratedEvent>> {
        override suspend fun emit(value: List<HydratedEvent>) {
            // The check runs on each emission, not once at collect time, so lists that arrive
            // after a logout are dropped while the upstream keeps running.
            if (viewModel.authManager.isLoggedIn()) {
                collector.emit(value)
            }
        }
    }
}
