/*
 * Holds the recipient list for the chat details screen, along with its toolbar and window
 * settings. The fragment fills recipients through chatRepo and observes it. The injected channel's
 * dispatch function is handed to the base class.
 */
package com.fenrolin.mobile.client.chat

import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.model.Recipient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repository.ChatRepository
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings

@HiltViewModel
class ChatDetailsViewModel @Inject constructor(
  actionCentral: UiActionChannel,
  val chatRepo: ChatRepository
) : FragmentViewModel(actionCentral::dispatch) {

  /**
   * Has no value until the fragment's load finishes, so observers receive nothing before then.
   */
  val recipients = MutableLiveData<List<Recipient>>()

  /**
   * Rebuilt on every read, with the label loaded each time. The start button shows the
   * participants label but stays disabled.
   */
  override val toolbarSettings: ToolbarSettings get() {
    return ToolbarSettings(
      startButtonText = loadString(R.string.participants),
      enableStartButton = false,
      enableCloseButton = true,
      startButtonTintColor = R.color.black,
      show = true,
      showStartButton = true
    )
  }

  override val windowSettings: WindowSettings get() =
    WindowSettings(
      titleMode = TitleMode.TEXT,
      isActionBarVisible = false,
      isBottomNavVisible = false,
      isNavDrawerLocked = true
    )
}
