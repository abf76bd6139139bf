/*
 * Wraps an upstream flow of event resources and forwards each emission except Resource.Loading, in
 * the original order.
 */
package app.eventdetails

import com.fenrolin.mobile.data.model.HydratedEvent
import data.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Drops Resource.Loading emissions and passes every other emission through
class LoadingFilterFlow(
    private val flow: Flow<Resource<HydratedEvent>>,
) : Flow<Resource<HydratedEvent>> {

    override suspend fun collect(collector: FlowCollector<Resource<HydratedEvent>>) {
        flow.collect(object : FlowCollector<Resource<HydratedEvent>> {
            override suspend fun emit(value: Resource<HydratedEvent>) {
                // Skipped values are not replaced by anything, so an upstream of Loading then
                // Success reaches the collector as just Success.
                if (value !is Resource.Loading) {
                    collector.emit(value)
                }
            }
        })
    }
}
