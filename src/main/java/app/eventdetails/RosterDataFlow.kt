/*
 * Wraps a permissions flow so that each collection routes upstream values through
 * RosterLoadingFilter. That filter drops Loading emissions before they reach the downstream
 * collector.
 */
package app.eventdetails

import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class RosterDataFlow(
    private val roster: Flow<Resource<List<ProgramAndTeamsPermissions>>>
) : Flow<Resource<List<ProgramAndTeamsPermissions>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<ProgramAndTeamsPermissions>>>) {
        roster.collect(RosterLoadingFilter(collector))
    }
}
