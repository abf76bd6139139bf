/*
 * Holds the game type picker's state: init stores the caller's type, gameOption and siteId, then
 * publishes a list of event types through gameTypeList. A click builds a GameOption from the
 * chosen type and either navigates to the game option screen or sends a RefreshGameOption action.
 * Until init runs, type stays 1, gameOption null and siteId -1, so a click would still navigate
 * with those defaults.
 */
package com.fenrolin.mobile.client.game.type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as f0_2
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.game.GameOption
import com.fenrolin.mobile.client.game.model.RefreshGameOption
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.model.EventType
import app.main.NavigateAction
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings

class GameTypeViewModel(
  actionCentral: UiActionChannel
) : FragmentViewModel(actionCentral::dispatch) {

  private var type: Int = 1
  private var gameOption: GameOption? = null
  private var siteId = -1

  /**
   * f0_2 is MutableLiveData imported under that alias; only this class writes it, and observers
   * see the read-only gameTypeList.
   */
  private val _gameTypeList = f0_2<List<EventType>>()
  val gameTypeList: LiveData<List<EventType>>
    get() = _gameTypeList

  /**
   * The getter runs on every access, so the title string is loaded again each time.
   */
  override val toolbarSettings: ToolbarSettings
    get() {
      val title = loadString(R.string.back)
      return ToolbarSettings(
          startButtonText = title,
          enableStartButton = true,
          enableCloseButton = true,
          startButtonTintColor = R.color.colorTint,
          show = true,
          showStartButton = true
      )
    }

  override val windowSettings: WindowSettings
    get() = WindowSettings(
        titleMode = TitleMode.TEXT,
        isActionBarVisible = false,
        isBottomNavVisible = false,
        isNavDrawerLocked = true,
        keyboardAdjustMode = KeyboardAdjustMode.RESIZE
    )

  fun init(mode: Int, type: Int, gameOption: GameOption?, siteId: Int) {
    this.type = type
    this.gameOption = gameOption
    this.siteId = siteId
    // Only mode 1 shows calenderGameTypes; any other value, such as 0 or 2, shows
    // calenderAllGames.
    when (mode) {
      1 -> _gameTypeList.value = EventType.calenderGameTypes
      else -> _gameTypeList.value = EventType.calenderAllGames
    }
  }

  fun onEventTypeClicked(item: EventType) {
    // An existing option is copied with the clicked item replacing its first property, so its
    // other settings carry over; without one, a fresh GameOption is built from the item.
    val gameOption = gameOption?.copy(item) ?: GameOption(item)
    // With type 1 the user moves on to the game option screen. Any other type, for example 2,
    // dispatches RefreshGameOption carrying that type and the new option instead of navigating.
    if (type == 1) {
      val action =
        GameTypeFragmentDirections.actionGameTypeToGameOption(gameOption, optionLandingType = 1, siteId = siteId)
      dispatchUIAction(NavigateAction(action))
    } else {
      dispatchUIAction(RefreshGameOption(type, gameOption))
    }
  }
}
