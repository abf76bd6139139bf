/*
 * Forwards every non-Loading permissions resource to the wrapped collector and drops Loading ones
 * without emitting. Downstream collectors therefore see only finished results.
 */
package app.eventdetails

import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class RosterLoadingFilter(
    private val result: FlowCollector<Resource<List<ProgramAndTeamsPermissions>>>
) : FlowCollector<Resource<List<ProgramAndTeamsPermissions>>> {
    override suspend fun emit(value: Resource<List<ProgramAndTeamsPermissions>>) {
        val it = value
        if (it !is Resource.Loading) {
            result.emit(it)
            return
        }
    }
}
