/*
 * Holds the state and screen settings for a full-screen location-picking step. It keeps a location
 * repository, an observable create-event model and an optional site id, and gives toolbar and
 * window settings to its base class.
 */
package com.fenrolin.mobile.client.chat

import androidx.databinding.ObservableField
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.create.model.CreateEventUIModel
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarEvent
import com.fenrolin.mobile.common.ToolbarSettings
import app.repository.LocationRepository
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings

/**
 * Passing the channel's dispatch as a function reference routes the base class's actions into the
 * shared channel.
 */
class ChatLocationViewModel(actionCentral: UiActionChannel, locationRepo: LocationRepository) :
    FragmentViewModel(actionCentral::dispatch) {

    val locationRepository = locationRepo
    /**
     * Starts from a default model. Assigning a new value notifies data-binding observers.
     */
    val eventModel = ObservableField(CreateEventUIModel())
    var siteId: Int? = null
    /**
     * Recomputed on each read. The start button is hidden and disabled with a no-op action, so
     * only the close and name buttons act.
     */
    override val toolbarSettings: ToolbarSettings
        get() {
            return ToolbarSettings(
                startButtonText = loadString(R.string.back),
                enableStartButton = false,
                enableCloseButton = true,
                startButtonTintColor = R.color.colorTint,
                show = true,
                showStartButton = false,
                startButtonAction = ToolbarEvent.Actions({}),
                showNameButton = true,
                nameButtonText = loadString(R.string.add_Location),
                enableNameButton = true,
            )
        }
    /**
     * Hides the action bar and bottom navigation, locks the drawer, and resizes the window for the
     * keyboard.
     */
    override val windowSettings: WindowSettings
        get() = WindowSettings(
            titleMode = TitleMode.TEXT,
            isActionBarVisible = false,
            isBottomNavVisible = false,
            isNavDrawerLocked = true,
            keyboardAdjustMode = KeyboardAdjustMode.RESIZE
        ) }
