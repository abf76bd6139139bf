/*
 * Holds a game option while the user names an external team. On save it clears the chosen side's
 * Team, stores the typed name in its place and sends the result out as a RefreshGameOption. init
 * must run first: until then landingType is 6 and gameOption is null.
 */
package com.fenrolin.mobile.client.game

import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.BaseEventOptionViewModel
import com.fenrolin.mobile.client.game.model.RefreshGameOption
import com.fenrolin.mobile.common.ToolbarSettings
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings

class AddExternalTeamViewModel(
    actionCentral: UiActionChannel
) : BaseEventOptionViewModel(actionCentral::dispatch) {

    private var landingType: Int = 6
    private var type: Int = 1
    /**
     * This stays null until init runs, and the copy calls in onSaveClicked keep it null.
     */
    private var gameOption: GameOption? = null

    /**
     * This is a getter, so each read builds a fresh ToolbarSettings with the localized title.
     */
    override val toolbarSettings get() = ToolbarSettings(
        loadString(R.string.add_external_team),
        false,
        true,
        R.color.black,
        true,
        true
    )

    /**
     * The window hides the action bar and bottom nav, locks the drawer and resizes for the
     * keyboard.
     */
    override val windowSettings get() = WindowSettings(
        TitleMode.TEXT,
        isActionBarVisible = false,
        isBottomNavVisible = false,
        isNavDrawerLocked = true,
        keyboardAdjustMode = KeyboardAdjustMode.RESIZE
    )

    fun init(
        type: Int,
        landingType: Int,
        gameOption: GameOption
    ) {
        this.type = type
        this.landingType = landingType
        this.gameOption = gameOption
    }

    fun onSaveClicked(externalTeamName: String) {

        // 6 replaces the home team, 7 the away team
        gameOption = when (landingType) {
            6 -> {
                gameOption?.copy(homeTeam = null, externalHomeTeam = externalTeamName)
            }
            7 -> {
                gameOption?.copy(awayTeam = null, externalAwayTeam = externalTeamName)
            }
            else -> {
                // Any other landingType leaves the option as it was, but a RefreshGameOption is
                // still dispatched.
                gameOption
            }
        }

        // The type stored by init is sent back unchanged, so the receiver can tell which request
        // this answers.
        dispatchUIActions(RefreshGameOption(type, gameOption))
    }
}
