/*
 * A callback that, when invoked, reads the current domain state from the fragment's view model and
 * dispatches navigation to the reply chat with params built from that state. The thread's domain
 * type chooses between direct-message and team params. If the current state is null, nothing
 * happens.
 */
package app.ixvalia

import app.main.NavigateAction
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaFragment
import com.fenrolin.mobile.client.chat.ixvalia.ViewIxvaLiaViewModel

class OpenIxvaLiaChat(val fragment: ViewIxvaLiaFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.let { viewModel ->
            viewModel.currentDomainState()?.let { currentDomainState ->
                val thread = currentDomainState.domainType
                val siteId = currentDomainState.siteId
                val programId = currentDomainState.programId
                val teamId = currentDomainState.teamId
                // This when is an expression with no else branch, so any new ThreadDomain subtype
                // will need its own branch here.
                val params = when (thread) {
                    is ViewIxvaLiaViewModel.ThreadDomain.DirectMessage -> {
                        ChatMessagesFragment.Params.DirectParams(
                            userIds = mutableListOf<Int>(currentDomainState.coachUserId).also {
                                thread.threadUsers.map { it.userKey.userId }.run { it.addAll(this) }
                            },
                            teamId = teamId,
                            siteId = siteId,
                            programId = programId
                        )
                    }
                    is ViewIxvaLiaViewModel.ThreadDomain.TeamThread -> {
                        ChatMessagesFragment.Params.TeamParams(
                            teamId = teamId,
                            siteId = siteId,
                            programId = programId
                        )
                    }
                }
                viewModel.dispatchUIAction(NavigateAction(ActionToReplyChat(params)))
            }
        }
    }
}
