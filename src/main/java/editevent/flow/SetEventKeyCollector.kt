/*
 * Reacts to a loaded event resource by filling the edit view model. It stores the base event and
 * publishes a copy along with its title and description. It then restarts two collections: one of
 * users, whose teams TeamFilterCollector filters, and one of the locations of the event's site.
 * Each restart cancels the previous job first, so only one of each runs at a time. Resources that
 * are not a success are ignored.
 */
package editevent.flow

import com.fenrolin.mobile.client.editevent.EditEventViewModel
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.HydratedLocation
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import store.Key
import store.Resource
import store.observe
import kotlin.coroutines.CoroutineContext

class SetEventKeyCollector(private val context: CoroutineContext?,
                           private val viewModel: EditEventViewModel) {
    suspend operator fun invoke(it: Resource<*>) {
        // With a null context the update runs in the caller's context, which must then allow
        // LiveData values to be set.
        if (context != null) {
            withContext(context) {
                SetEventKeyUpdate(it, viewModel).run()
            }
        } else {
            SetEventKeyUpdate(it, viewModel).run()
        }
    }

    private class SetEventKeyUpdate(private val it: Resource<*>,
                                    private val viewModel: EditEventViewModel) {
        fun run() {
            if (it is Resource.Success<*>) {
                val result = it.data as HydratedEvent

                viewModel.event = result.baseEvent

                // The screen gets a copy, while
                // viewModel.event keeps the base event unchanged.
                val event = result.baseEvent.copy()

                viewModel.eventLiveData.value = event

                viewModel.eventTitle.value = event.title
                viewModel.eventDescription.value = event.description

                // Cancelling before relaunching stops a second successful load from leaving two
                // user collections that both write teams.
                viewModel.eventJob?.cancel()

                // Load the current user's teams that belong to the event's program
                val teamFilter = TeamFilterCollector(null, viewModel, event)
                val user = viewModel.userDataRepository.hydratedUsers()
                    .observe(Key.create(false, Any()))

                viewModel.eventJob = viewModel.viewModelLaunch(with(viewModel) {
                    user.onEach { teamFilter(it) }.handleErrors()
                })

                // Load the locations of the event's site
                viewModel.stateJob?.cancel()
                val locations = viewModel.locationRepository.observeLocations()
                    .observe(Key.create(true, event.eventKey.siteId))
                val locationsLiveData = viewModel.locations

                viewModel.stateJob = viewModel.viewModelLaunch(with(viewModel) {
                    locations.onEach {
                        if (it is Resource.Success<*>) {
                            // Only a success replaces the list; loading or error states leave the
                            // previous locations in place.
                            locationsLiveData.value = it.data as List<HydratedLocation>
                        }
                    }.handleErrors()
                })
            }
        }
    }

}
