/*
 * Turns one event resource into a flow whose values are emitted into the caller's collector. For a
 * loaded event, it streams cached permissions, converts each one to a resource and, for each
 * value, runs a permission update on the main dispatcher with the event. The permission resources
 * themselves are what get emitted. Every other state is re-emitted once as a copy that keeps the
 * same source.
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

suspend fun FlowCollector<Resource<*>>.setEventKeyFlow(resource: Resource<HydratedEvent>, viewModel: EventDetailsViewModel, eventKey: EventKey) {
    // emitAll suspends until the chosen flow completes, so for Success the caller stays suspended
    // for as long as the permissions store keeps emitting.
    emitAll(
            when (resource) {
                is Resource.Success -> {
                    val hydratedEvent = resource.data
                    // A refresh flag of false does not force a new fetch, and the key is a fresh
                    // object on every call.
                    viewModel.userDataRepo.permissionsStore()
                            .stream(StoreRequest.cached(Any(), false)).map { it.toResource() }
                            .onEach { permissions ->
                                PermissionUpdater(
                                        context = Dispatchers.Main,
                                        viewModel = viewModel,
                                        eventKey = eventKey,
                                        event = hydratedEvent).update(permissions)
                            }
                }

                is Resource.Loading -> flow { emit(Resource.Loading(resource.source)) }

                is Resource.Empty -> flow { emit(Resource.Empty(resource.source)) }

                is Resource.Error.Exception -> flow { emit(Resource.Error.Exception(resource.throwable, resource.source)) }

                is Resource.Error.Message -> flow { emit(Resource.Error.Message(resource.message, resource.source)) }
            }
    )
}
