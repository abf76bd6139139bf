/*
 * Passes each emitted result to a fresh inner collector. When a coroutine context is supplied, it
 * switches to that context first, so the check can run on a chosen dispatcher.
 */
package app.albetro

import com.fenrolin.mobile.client.albetro.AlbeTroViewModel
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.HydratedUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import resource.Resource
import kotlin.coroutines.CoroutineContext

class CheckButtonEnabledCollector(private val coroutineContext: CoroutineContext?, private val rosterUser: RosterUser, private val albeTroViewModel: AlbeTroViewModel) : FlowCollector<Resource<List<HydratedUser>>> {
    // Runs the check on the given context, or in place when no context is given
    override suspend fun emit(value: Resource<List<HydratedUser>>) {
        if (coroutineContext == null) {
            // A new inner collector is built for each value, so no state is carried from one value
            // to the next.
            CheckButtonEnabledInnerCollector(rosterUser, albeTroViewModel).emit(value)
        } else {
            // withContext suspends emit until the inner emit returns, so the upstream flow waits
            // for each check.
            withContext(coroutineContext) {
                CheckButtonEnabledInnerCollector(rosterUser, albeTroViewModel).emit(value)
            }
        }
    }
}
