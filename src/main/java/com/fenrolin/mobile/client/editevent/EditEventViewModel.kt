/*
 * Holds the state of an event-editing screen: the event being edited, lists of teams, locations
 * and sub-locations to pick from, and the title, description and notify fields. Those three fields
 * live in the SavedStateHandle, so they are restored when the screen is recreated. Each display
 * name pairs the event with one list and falls back to a "choose" prompt string when no entry
 * matches. The boolean flags are derived from the event alone. A static helper turns a failed edit
 * result into an error message.
 */
package com.fenrolin.mobile.client.editevent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import app.util2.LiveDataMediator as AppHelpers

import app.editevent.messages.ErrorMessageResId
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings

import app.repository.EventRepository
import app.repository.LocationRepository
import app.repository.UserPermissionRepository

import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.entity.SubLocation
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.data.model.HydratedLocation

import store.Resource

import kotlinx.coroutines.Job as DistinctRosterUsersAction

class EditEventViewModel(val userDataRepository: UserPermissionRepository,
                         val locationRepository: LocationRepository,
                         val eventRepository: EventRepository,
                         actionCentral: UiActionChannel,
                         savedStateHandle: SavedStateHandle)
    : FragmentViewModel(actionCentral::dispatch) {

    val eventLiveData = MutableLiveData<Event>()
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * The default applies only when the saved state has no value under this key.
     */
    val eventTitle = savedStateHandle.getLiveData("event_title", "")
    val eventDescription = savedStateHandle.getLiveData("event_desc", "")
    val shouldNotify = savedStateHandle.getLiveData("event_should_notify", false)

    val teams = MutableLiveData<List<Team>>()

    val locations = MutableLiveData<List<HydratedLocation>>()
    val subLocations = MutableLiveData<List<SubLocation>>()
    /**
     * Shows the name of the team whose teamKey equals the event's teamKey; an empty list or no
     * match gives the choose_team prompt instead.
     */
    val teamName: LiveData<String> = AppHelpers.mediateLiveData(eventLiveData, teams) { event, teams ->
        teams.firstOrNull { it.teamKey == event.teamKey }?.teamName ?: loadString(R.string.choose_team)
    }
    /**
     * Matches on the nested baseLocation key, so only the base location's name is shown, never a
     * sub-location's.
     */
    val locationName: LiveData<String> = AppHelpers.mediateLiveData(eventLiveData, locations) { event, locations ->
        locations.firstOrNull { it.baseLocation.locationKey == event.locationKey }?.baseLocation?.locationName
                ?: loadString(R.string.choose_location)
    }
    val subLocationName: LiveData<String> = AppHelpers.mediateLiveData(eventLiveData, subLocations) { event, subLocations ->
        subLocations.firstOrNull { it.subLocationId == event.subLocationId }?.subLocationName
                ?: loadString(R.string.choose_sub_location)
    }

    /**
     * The map observes only eventLiveData and reads subLocations.value at that moment, so a change
     * to subLocations alone does not update this flag.
     */
    val hasSubLocations: LiveData<Boolean> = eventLiveData.map {
        it.locationKey != null && subLocations.value.isNullOrEmpty().not()
    }
    /**
     * canEdit and isCanceled are always opposites and both stay unset until eventLiveData gets its
     * first value.
     */
    val canEdit: LiveData<Boolean> = eventLiveData.map {
        it.eventState != EventState.CANCELED
    }
    val isCanceled: LiveData<Boolean> = eventLiveData.map {
        it.eventState == EventState.CANCELED
    }
    var eventJob: DistinctRosterUsersAction? = null
    var stateJob: DistinctRosterUsersAction? = null
    var isDataLoaded = false

    var event: Event? = null

    /**
     * A new settings object is built on each read; it hides the action bar and bottom navigation,
     * locks the drawer and resizes the window for the keyboard.
     */
    override val windowSettings: WindowSettings
        get() = WindowSettings(
                titleMode = TitleMode.TEXT,
                isActionBarVisible = false,
                isBottomNavVisible = false,
                isNavDrawerLocked = true,
                keyboardAdjustMode = KeyboardAdjustMode.RESIZE
        )

    fun toggleShouldNotify() {
        // A null value counts as false, so toggling an unset field stores true.
        shouldNotify.value = !(shouldNotify.value ?: false)
    }

    companion object {
        /**
         * Returns true and dispatches the edit-failed message only for Resource.Error; any other
         * result returns false and dispatches nothing.
         */
        @JvmStatic
        fun handleEditResult(
                model: EditEventViewModel,
                result: Resource<*>
        ): Boolean =
                if (result is Resource.Error) {
                    model.dispatchUIAction(
                            ErrorMessageResId(
                                    R.string.error_content_edit_event_failed
                            )
                    )
                    true
                } else {
                    false
                }
    }
}
