/*
 * Wraps a downstream collector of hydrated-user resources so that each non-loading value reaches
 * it unchanged, in arrival order, within the emitting coroutine.
 */
package app.userdetails

import com.fenrolin.mobile.data.model.HydratedUser
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

// Forwards every value except the loading state.
class SitesForMultiUserCollector(
    private val downstream: FlowCollector<Resource<List<HydratedUser>>>
) : FlowCollector<Resource<List<HydratedUser>>> {
  override suspend fun emit(value: Resource<List<HydratedUser>>) {
    // Loading values are dropped without a trace, so downstream only ever sees settled results.
    if (value !is Resource.Loading) {
      downstream.emit(value)
    }
  }
}
