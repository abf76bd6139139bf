/*
 * Wraps the upstream stream so collectors receive only its e8.n_2.a_2 values; each collect
 * subscribes upstream anew through a new MappingCollector.
 */
package app.repository

import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlow(
    private val upstream: Flow<e8.n_2<List<HydratedEvent>>>,
) : Flow<e8.n_2.a_2<List<HydratedEvent>>> {
    override suspend fun collect(collector: FlowCollector<e8.n_2.a_2<List<HydratedEvent>>>) {
        upstream.collect(MappingCollector(collector))
    }
}
