/*
 * Drives a screen that lists event types and turns a tap into a labelled event option. The host
 * calls init first, which stores the mode and any existing option and publishes the item list
 * through uiState. onEventTypeClicked then reads that stored state. When the mode is 1 the chosen
 * option is sent forward in a navigation action; otherwise it is dispatched as a
 * RefreshEventOption.
 */
package com.fenrolin.mobile.client.event.type

import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.EventOption
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.model.EventType
import app.main.NavigateAction
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

class EventTypeViewModel(
    actionCentral: UiActionChannel
) : FragmentViewModel(actionCentral::dispatch) {

    /**
     * Holds Init until init publishes the Data list, and collectors see it only through the
     * read-only uiState.
     */
    private val _uiState =
        MutableStateFlow<EventTypeUIModel>(EventTypeUIModel.Init)
    val uiState: StateFlow<EventTypeUIModel>
        get() = _uiState


    override val toolbarSettings: ToolbarSettings
        get() = ToolbarSettings(loadString(R.string.back), true, true, R.color.colorTint, true, true)

    override val windowSettings
        get() = WindowSettings(
            titleMode = TitleMode.TEXT,
            isActionBarVisible = false,
            isBottomNavVisible = false,
            isNavDrawerLocked = true,
            keyboardAdjustMode = KeyboardAdjustMode.RESIZE,
        )

    /**
     * Mode flag set by init: on a click, 1 navigates onward and any other value dispatches a
     * refresh instead.
     */
    private var type = 1
    /**
     * Option being edited, or null when none was passed to init; a click builds a new option from
     * it with copy rather than changing it.
     */
    private var eventOption: EventOption? = null

    fun init(type: Int, eventOption: EventOption?) {
        this.type = type
        this.eventOption = eventOption
        val eventList = EventType.createEventItems
        _uiState.value = EventTypeUIModel.Data(eventList)
    }

    fun onEventTypeClicked(item: EventType) {

        // Each sub-game kind loads its own string resource unchanged, while each broad kind uses
        // its nameResId text in upper case with Locale.ROOT, so the casing does not depend on the
        // device locale. Any other value gives null.
        val selectedType = when (item) {
            EventType.GAME_REGULAR_SEASON -> loadString(R.string.eventtype_regular_season)
            EventType.GAME_PLAYOFF -> loadString(R.string.eventtype_playoff)
            EventType.GAME_CHAMPIONSHIP -> loadString(R.string.eventtype_championship)
            EventType.GAME_TEAM_PRACTICE -> loadString(R.string.eventtype_team_practice)
            EventType.GAME_TEAM_SCRIMMAGE -> loadString(R.string.eventtype_team_scrimmage)
            EventType.GAME_QUARTERFINAL -> loadString(R.string.eventtype_quarterfinal)
            EventType.GAME_SEMIFINAL -> loadString(R.string.eventtype_semifinal)
            EventType.GAME_FINAL -> loadString(R.string.eventtype_final)
            EventType.GAME_FRIENDLY -> loadString(R.string.eventtype_friendly)
            EventType.GAME_POOL_PLAY -> loadString(R.string.eventtype_pool_play)
            EventType.GAME -> loadString(EventType.GAME.nameResId).uppercase(Locale.ROOT)
            // Both tournament kinds produce the same TOURNAMENT label.
            EventType.TOURNAMENT,
            EventType.GAME_TOURNAMENT -> loadString(EventType.TOURNAMENT.nameResId)
                .uppercase(Locale.ROOT)
            EventType.SCRIMMAGE -> loadString(EventType.SCRIMMAGE.nameResId)
                .uppercase(Locale.ROOT)
            EventType.PRACTICE -> loadString(EventType.PRACTICE.nameResId)
                .uppercase(Locale.ROOT)
            EventType.MEETING -> loadString(EventType.MEETING.nameResId)
                .uppercase(Locale.ROOT)
            EventType.CLASS -> loadString(EventType.CLASS.nameResId)
                .uppercase(Locale.ROOT)
            EventType.CAMP -> loadString(EventType.CAMP.nameResId).uppercase(Locale.ROOT)
            EventType.LEAGUE -> loadString(EventType.LEAGUE.nameResId)
                .uppercase(Locale.ROOT)
            EventType.TRAINING -> loadString(EventType.TRAINING.nameResId)
                .uppercase(Locale.ROOT)
            EventType.OTHER -> loadString(EventType.OTHER.nameResId)
                .uppercase(Locale.ROOT)
            else -> null
        }

        // A null label becomes an empty string, and when no option is stored a fresh EventOption
        // is made from the label alone.
        val copiedOption = eventOption?.copy(selectedType ?: "") ?: EventOption(selectedType ?: "")
        if (type == 1) {
            val action =
                EventTypeFragmentDirections.actionEventTypeToEventOption(
                    copiedOption,
                    1,
                    1
                )
            dispatchUIAction(NavigateAction(action))
        } else {
            // Any mode other than 1 dispatches the option without navigating.
            dispatchUIAction(RefreshEventOption(copiedOption))
        }
    }
}
