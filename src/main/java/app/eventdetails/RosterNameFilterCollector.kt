/*
 * Runs a RosterNameFilter for each roster resource it receives. It runs inside the supplied
 * coroutine context when one is given, and otherwise directly in the caller's current context.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.RosterViewModel
import com.fenrolin.mobile.data.entity.RosterUser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import resource.Resource

class RosterNameFilterCollector(
    private val dispatcher: CoroutineContext?,
    private val viewModel: RosterViewModel
) {
    suspend operator fun invoke(it: Resource<List<RosterUser>>) {
        val block2 = RosterNameFilter(it, viewModel)
        if (dispatcher != null) withContext(dispatcher) { block2.invoke() }
        else block2.invoke()
    }
}
