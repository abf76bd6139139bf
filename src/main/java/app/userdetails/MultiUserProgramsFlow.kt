/*
 * Adapts a source flow of program-link resources so that each collector receives it through
 * MultiUserProgramsCollector; every collect call collects the source anew.
 */
package app.userdetails

import com.fenrolin.mobile.data.entity.UserProgramLink
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiUserProgramsFlow(private val source: Flow<Resource<List<UserProgramLink>>>) :
    Flow<Resource<List<UserProgramLink>>> {
  override suspend fun collect(collector: FlowCollector<Resource<List<UserProgramLink>>>) =
      source.collect(MultiUserProgramsCollector(collector))
}
