/*
 * Supplies AboutFragment with an event's share link as its about text and with the event itself,
 * both as LiveData, and turns team taps into navigation actions sent through the dispatch function
 * handed to BaseViewModel. loadAbout fetches the link on the IO dispatcher and streams the event
 * from the repository's store, ending the loading state on the first response.
 */
package com.fenrolin.mobile.client.eventdetails

import app.editevent.messages.UiActionChannel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import app.di.ActionShowTeamDetails
import app.eventdetails.EventDetailsIsLoadingAction
import app.main.NavigateAction
import com.dropbox.android.external.store4.StoreRequest
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.repository.EventRepository
import java.util.concurrent.atomic.AtomicBoolean

class AboutViewModel(actionCentral: UiActionChannel, private val eventRepository: EventRepository) : BaseViewModel(actionCentral::dispatch) {
    private val _eventLiveData: MutableLiveData<HydratedEvent> = MutableLiveData()
    val event: MutableLiveData<HydratedEvent> = _eventLiveData
    private val _aboutTextLive: SingleEventLiveData<String> = SingleEventLiveData()
    val aboutTextLive: SingleEventLiveData<String> = _aboutTextLive

    fun loadAbout(eventKey: EventKey) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // A failed request (offline it is answered 999) gives no link: empty text, as loadDescription gives.
                    _aboutTextLive.postValue(eventRepository.getEventShareLink(eventKey) ?: "")
                } catch (e: Exception) {
                    handleApiException(e)
                }
            }
            // The request reads from the store's cache without asking for a refresh, and the outer
            // try only covers building this flow, because failures inside the launched coroutine
            // are caught within it.
            val responses = eventRepository.observeAllEvents().stream(StoreRequest.cached(eventKey, false)).handleErrors()
            val firstResponseReceived = AtomicBoolean(false)
            // The loading state ends with the first response from the store.
            val events =
                responses.onEach {
                    // getAndSet returns the old value, so only the first response of each
                    // loadAbout call, whatever its kind, dispatches the end of loading.
                    if (!firstResponseReceived.getAndSet(true)) dispatchUIAction(EventDetailsIsLoadingAction(false))
                }.dataDistinctUntilChanged().map { it.data }
            viewModelLaunch(events.onEach { _eventLiveData.value = it })
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    // Written from AboutFragment: the tapped team of the shown event, as EventDetailsViewModel.onTeamClick opens it.
    fun navToTeamDetails(teamKey: TeamKey) {
        // Taps are ignored before any event arrives, or when the key matches none of the event's
        // team, home team or away team, checked in that order; a missing program gives an empty
        // program name.
        val event = _eventLiveData.value ?: return
        val team = listOfNotNull(event.team, event.gameState?.homeTeam, event.gameState?.awayTeam).firstOrNull { it.teamKey == teamKey } ?: return
        dispatchUIAction(NavigateAction(ActionShowTeamDetails(teamKey, team, event.program?.programName.orEmpty())))
    }
}
