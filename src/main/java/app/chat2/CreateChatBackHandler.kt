/*
 * Handles back presses on the create-chat screen by dispatching a pop-back action, then a refresh
 * action through the fragment.
 */
package app.chat2

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.editevent.messages.RefreshAction
import app.main.PopBackStackAction as ChatBackAction
import com.fenrolin.mobile.client.chat.CreateChatFragment
import kotlinx.coroutines.launch

/**
 * Constructed enabled, so it intercepts back presses immediately.
 */
class CreateChatBackHandler(private val fragment: CreateChatFragment): OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.viewModel.dispatchUIAction(ChatBackAction)
        fragment.lifecycleScope.launch {
            fragment.handleUIAction(RefreshAction)
        }
    }
}
