package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel
import com.fenrolin.mobile.data.Resource
import com.fenrolin.mobile.data.ResourceRequest
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Maps one event state to a flow and forwards it to the collector; invoke suspends until that flow
 * completes.
 */
class SetEventKeyFlatMapper(
  private val viewModel: EventDetailsViewModel,
  private val eventKey: EventKey
) {

  suspend operator fun invoke(
    collector: FlowCollector<Resource<Any>>,
    state: Resource<HydratedEvent>
  ) {
    // Only Success queries the permission store. Every other state is re-emitted once with its
    // original source, so callers see it unchanged.
    val flow = when (state) {
      is Resource.Success -> viewModel.userDataRepo
        .permissionStore()
        .permissionsFor(
          ResourceRequest.create(false, Any())
        ).onEach(
          EventKeyPermissionCollector(
            context = null,
            viewModel = viewModel,
            eventKey = eventKey,
            event = state.data
          )::handle
        )
      is Resource.Loading -> {
        flow { emit(Resource.Loading(state.source)) }
      }
      is Resource.Idle -> {
        flow { emit(Resource.Idle(state.source)) }
      }
      is Resource.Error.Failure -> {
        flow { emit(Resource.Error.Failure(state.throwable, state.source)) }
      }
      is Resource.Error.Message -> {
        flow { emit(Resource.Error.Message(state.message, state.source)) }
      }
    }
    // Emits every value of the chosen flow, in order.
    collector.emitAll(flow)
  }
}
