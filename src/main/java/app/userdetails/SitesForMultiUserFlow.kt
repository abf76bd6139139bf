/*
 * Adapts a source flow of hydrated-user resources so that each collector receives it through
 * SitesForMultiUserCollector; every collect call collects the source anew.
 */
package app.userdetails

import com.fenrolin.mobile.data.model.HydratedUser
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SitesForMultiUserFlow(private val source: Flow<Resource<List<HydratedUser>>>) :
    Flow<Resource<List<HydratedUser>>> {
  override suspend fun collect(collector: FlowCollector<Resource<List<HydratedUser>>>) =
      source.collect(SitesForMultiUserCollector(collector))
}
