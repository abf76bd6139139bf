/*
 * Wraps an upstream flow of event resources and drops every Loading state, passing all other
 * states on in their original order to whoever collects this flow.
 */
package app.eventdetails

import store.Resource
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingFilteredEventFlow(
  private val upstream: Flow<Resource<HydratedEvent>>
) : Flow<Resource<HydratedEvent>> {

  /**
   * Every collect call starts its own upstream collection with a new filtering wrapper around the
   * given collector.
   */
  override suspend fun collect(collector: FlowCollector<Resource<HydratedEvent>>) {
    upstream.collect(
      LoadingFilterCollector(collector)
    )
  }

  private class LoadingFilterCollector(
    private val upstream: FlowCollector<Resource<HydratedEvent>>
  ) : FlowCollector<Resource<HydratedEvent>> {
    override suspend fun emit(value: Resource<HydratedEvent>) {
      if (value !is Resource.Loading) {
        upstream.emit(value)
      }
    }
  }
}
