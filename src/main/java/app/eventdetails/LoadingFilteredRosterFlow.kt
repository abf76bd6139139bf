/*
 * Drops Loading states from an upstream flow of roster-list resources and forwards everything else
 * unchanged; the Resource type here comes from the data package, not the store package.
 */
package app.eventdetails

import com.fenrolin.mobile.data.Resource
import com.fenrolin.mobile.data.entity.RosterUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingFilteredRosterFlow(
  private val upstream: Flow<Resource<List<RosterUser>>>
) : Flow<Resource<List<RosterUser>>> {

  override suspend fun collect(collector: FlowCollector<Resource<List<RosterUser>>>) {
    upstream.collect(
      LoadingFilterCollector(collector)
    )
  }

  private class LoadingFilterCollector(
    private val upstream: FlowCollector<Resource<List<RosterUser>>>
  ) : FlowCollector<Resource<List<RosterUser>>> {
    /**
     * Emitting suspends until the downstream collector has taken the value, so a slow consumer
     * also slows the upstream.
     */
    override suspend fun emit(value: Resource<List<RosterUser>>) {
      if (value !is Resource.Loading) {
        upstream.emit(value)
      }
    }
  }
}
