/*
 * Adapts a source flow of program-link resources so that each collector receives it through
 * SingleUserProgramsCollector; every collect call collects the source anew.
 */
package app.userdetails

import com.fenrolin.mobile.data.entity.UserProgramLink
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SingleUserProgramsFlow(private val source: Flow<Resource<List<UserProgramLink>>>) :
    Flow<Resource<List<UserProgramLink>>> {
  override suspend fun collect(collector: FlowCollector<Resource<List<UserProgramLink>>>) =
      source.collect(SingleUserProgramsCollector(collector))
}
