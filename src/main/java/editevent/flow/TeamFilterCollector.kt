/*
 * Turns a users resource into the team list for the edited event. From successful data it keeps
 * the users flagged isMe, gathers their teams, and keeps those whose programKey matches the
 * event's. Other resource states leave teams unchanged.
 */
package editevent.flow

import com.fenrolin.mobile.client.editevent.EditEventViewModel
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.model.HydratedUser
import kotlinx.coroutines.withContext
import store.Resource
import kotlin.coroutines.CoroutineContext

class TeamFilterCollector(private val context: CoroutineContext?,
                          private val viewModel: EditEventViewModel,
                          private val event: Event) {


    suspend operator fun invoke(it: Resource<*>) {
        if (context != null) {
            withContext(context) {
                TeamFilterUpdate(it, viewModel, event).run()
            }
        } else {
            TeamFilterUpdate(it, viewModel, event).run()
        }
    }

    private class TeamFilterUpdate(private val it: Resource<*>,
                                   private val viewModel: EditEventViewModel,
                                   private val event: Event) {

        fun run() {
            if (it is Resource.Success<*>) {
                (it.data as List<HydratedUser>).filter { hydratedUser ->
                    hydratedUser.baseUser.isMe
                }.flatMap {
                    // A user with null teams adds nothing instead of failing.
                    it.teams ?: emptyList()
                }.filter {
                    it.programKey == event.programKey
                }.let {
                    // An empty result still replaces the list; e.g. if no team matches the
                    // program, teams becomes an empty list.
                    viewModel.teams.value = it
                }
            }
        }
    }
}
