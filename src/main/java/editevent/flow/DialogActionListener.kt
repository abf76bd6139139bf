/*
 * Handles a click in a dialog by branching on the action code given at construction, casting the
 * fragment and the extra payload to the types that branch expects. Branches 0 and 2 act on the
 * clicked location or event and close the dialog. Branch 1 closes the dialog first, then launches
 * a delete flow on the view model while it switches the loading flag on and off. Any other code
 * copies a calendar URL to the clipboard and asks the UI to open a page. If the action, fragment
 * type and extra type don't match, the click throws a ClassCastException.
 */
package editevent.flow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import app.di.BaseFragment
import app.editevent.messages.OpenUrl
import com.fenrolin.mobile.client.editevent.EditEventFragment
import com.fenrolin.mobile.client.eventdetails.EventDetailsFragment
import com.fenrolin.mobile.client.userdetails.UserDetailsFragment
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.HydratedLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import store.Resource
import java.util.concurrent.atomic.AtomicBoolean

/**
 * action picks the branch in onClick; extra must hold the payload that branch casts to, and target
 * must be the fragment subclass that branch casts to.
 */
class DialogActionListener(private val target: BaseFragment<*>, private val extra: Any?, private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val list = extra as List<HydratedLocation>
                val target = target as EditEventFragment
                val viewModel = target.viewModel
                // which is the clicked row index, so the list must be in the same order as the
                // dialog items; e.g. which 2 picks the third location.
                val location = list[which]
                // If no event is loaded, the copy is null, so neither the location nor the
                // sub-locations change, but the dialog still closes.
                viewModel.eventLiveData.value?.copy(locationKey = location.baseLocation.locationKey)?.let {
                    viewModel.eventLiveData.value = it
                    // The sub-locations are replaced with those of the chosen location, so the
                    // event's sub-location list now comes from it.
                    viewModel.subLocations.value = location.subLocations
                }
                dialog.dismiss()
            }
            1 -> {
                val tempEvent = extra as Event
                val target = target as EditEventFragment
                val viewModel = target.viewModel
                // The dialog closes before deletion starts, so it is gone whether deletion
                // succeeds or fails.
                dialog.dismiss()
                tempEvent.run {
                    try {
                        // If building the flow throws at once, the catch below gets the exception;
                        // errors raised while the flow is collected go through handleErrors
                        // instead.
                        val deleteEventEvents = viewModel.eventRepository.deleteEvent(this, viewModel.isDataLoaded)
                        val isLoading = viewModel.isLoading
                        // Show the loading state once, on the first emission
                        val loadingShown = AtomicBoolean(false)
                        val deleteFlow = with(viewModel) {
                            deleteEventEvents.onEach {
                                // compareAndSet lets only the first emission, of any kind, set the
                                // loading flag, so later emissions don't set it again.
                                if (loadingShown.compareAndSet(false, true)) {
                                    isLoading.value = true
                                }
                            }.filter {
                                // Only success goes on; loading is cleared on success and again
                                // when the flow completes, whatever its outcome.
                                it is Resource.Success<*>
                            }.handleErrors(HandleErrorsReference(viewModel))
                        }
                        // viewModelLaunch collects the flow; withContext(Dispatchers.Main) makes
                        // the LiveData value setter run on the main thread.
                        viewModel.viewModelLaunch(deleteFlow.onEach {
                            withContext(Dispatchers.Main) {
                                if (it is Resource.Success<*>) {
                                    viewModel.isLoading.value = false
                                }
                            }
                        }.onCompletion {
                            withContext(Dispatchers.Main) {
                                viewModel.isLoading.value = false
                            }
                        })
                    } catch (e: Exception) {
                        // This only covers exceptions thrown while the flow is built and launched,
                        // not those raised later during collection.
                        viewModel.handleApiException(e)
                    }
                }
            }
            2 -> {
                val event = extra as HydratedEvent
                (target as EventDetailsFragment).apply {
                    viewModel.showEventOptions(event, true)
                    dialog.dismiss()
                }
            }
            else -> {
                val target = target as UserDetailsFragment
                // A null extra falls back to the view model's pendingCount as the index; e.g.
                // extra 3 asks the repository for the URL at index 3.
                val index: Int = extra as Int? ?: target.viewModel.pendingCount
                val url = target.viewModel.userDataRepo.getEventsIcalUrl(index)
                val clipboard = target.requireActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label only describes the clip; the copied text is the URL from the
                // repository.
                val clip = ClipData.newPlainText("text label", url)
                clipboard.setPrimaryClip(clip)
                target.viewModel.dispatchUIAction(OpenUrl("https://calendar.google.com/calendar/u/0/r/settings/addbyurl"))
            }
        }
    }
}
