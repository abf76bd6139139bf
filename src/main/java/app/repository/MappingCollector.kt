package app.repository

import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the data responses of the store stream.
internal class MappingCollector(
    private val collector: FlowCollector<e8.n_2.a_2<List<HydratedEvent>>>,
) : FlowCollector<e8.n_2<List<HydratedEvent>>> {
    override suspend fun emit(value: e8.n_2<List<HydratedEvent>>) {
        // Other response kinds are dropped, so downstream only ever sees a_2 values.
        if (value is e8.n_2.a_2) {
            collector.emit(value)
        }
    }
}
