/*
 * Handles the chat options sheet's three actions, each of which closes the sheet first. The first
 * only closes it, while the second and third then ask the chat view model to navigate by
 * action_chat_to_create_chat or action_to_sendIxvaLiaToTeamFragment.
 */
package app.chat2

import androidx.navigation.ActionOnlyNavDirections
import app.main.NavigateAction
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatFragment

class ChatFragmentActions(private val navigator: ChatOptionsSheet, private val fragment: ChatFragment) : ChatActionCallbacks {
    override fun onFirstAction() {
        navigator.close()
    }

    override fun onSecondAction() {
        navigator.close()
        fragment.viewModel.dispatchUIAction(NavigateAction(ActionOnlyNavDirections(R.id.action_chat_to_create_chat)))
    }

    override fun onThirdAction() {
        navigator.close()
        fragment.viewModel.dispatchUIAction(NavigateAction(ActionOnlyNavDirections(R.id.action_to_sendIxvaLiaToTeamFragment)))
    }
}
