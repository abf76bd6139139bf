/*
 * Maps one event resource state to a follow-up flow and forwards all of its values into the given
 * collector. A successful event switches to streaming permissions from the view model's user data
 * repository, where each value goes through a PermissionUpdater built for this event. Any other
 * state is re-emitted once as the same kind of state, widened to Resource<Any>.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel
import store.Resource
import store.toResource
import com.dropbox.android.external.store4.StoreRequest
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SetEventKeyFlatMapper(
  private val viewModel: EventDetailsViewModel,
  private val eventKey: EventKey
) {

  suspend operator fun invoke(
    collector: FlowCollector<Resource<Any>>,
    state: Resource<HydratedEvent>
  ) {
    // The when is an expression without else, so it compiles only while these branches cover every
    // Resource subtype.
    val flow = when (state) {
      is Resource.Success -> viewModel.userDataRepo
        .permissionsStore()
        .stream(
          StoreRequest.cached(Any(), false)
        ).map { it.toResource() }.onEach(
          PermissionUpdater(
            context = Dispatchers.Main,
            viewModel = viewModel,
            eventKey = eventKey,
            event = state.data
          )::update
        )
      is Resource.Loading -> {
        // The state is rebuilt rather than cast so that it carries the Resource<Any> type while
        // keeping its source.
        flow { emit(Resource.Loading(state.source)) }
      }
      is Resource.Empty -> {
        flow { emit(Resource.Empty(state.source)) }
      }
      is Resource.Error.Exception -> {
        flow { emit(Resource.Error.Exception(state.throwable, state.source)) }
      }
      is Resource.Error.Message -> {
        flow { emit(Resource.Error.Message(state.message, state.source)) }
      }
    }
    // emitAll suspends until the chosen flow completes; for the permissions branch, that lasts as
    // long as the store keeps streaming.
    collector.emitAll(flow)
  }
}
