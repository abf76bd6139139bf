/*
 * Wraps a downstream collector of program-link resources so that each non-loading value reaches it
 * unchanged, in arrival order, within the emitting coroutine.
 */
package app.userdetails

import com.fenrolin.mobile.data.entity.UserProgramLink
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

// Forwards every value except the loading state.
class SingleUserProgramsCollector(
    private val downstream: FlowCollector<Resource<List<UserProgramLink>>>
) : FlowCollector<Resource<List<UserProgramLink>>> {
  override suspend fun emit(value: Resource<List<UserProgramLink>>) {
    // Loading values are dropped without a trace, so downstream only ever sees settled results.
    if (value !is Resource.Loading) {
      downstream.emit(value)
    }
  }
}
