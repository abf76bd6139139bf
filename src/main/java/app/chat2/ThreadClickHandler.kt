/*
 * Turns a click on a thread row into navigation. The clicked id is matched against the view
 * model's current hydrated threads, the click is sent to analytics, and a navigation action chosen
 * by thread kind is dispatched through the view model. Matching reads the state value at click
 * time.
 */
package app.chat2

import app.chat.model.ChatThread2
import app.chat.thread.CommThreadUiModel
import app.di.ActionToAnnouncementDetails
import app.di.ActionToChatMessages
import app.di.CommsTabClick
import app.main.NavigateAction
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.chat.ChatFragment
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.client.chat.ChatViewModel

internal class ThreadClickHandler(private val fragment: ChatFragment) : (CommThreadUiModel) -> Unit {
    override fun invoke(thread: CommThreadUiModel) {
        val viewModel = fragment.viewModel
        val threadId: Int = thread.id
        // firstOrNull picks the earliest thread with that id, so duplicate ids resolve to the
        // first entry; no match takes the error branch and nothing is navigated.
        viewModel.hydratedState.value.firstOrNull { it.chatThreadId == threadId }.let {
            when {
                it == null -> sm.a_2.a.d(IllegalStateException("Cannot find chat thread with id $threadId"))
                else -> it.handle(viewModel)
            }
        }
    }

    private fun ChatThread2.handle(viewModel: ChatViewModel) {
        // Tracking runs before the kind check, so every matched thread is recorded, even a kind
        // with no branch below.
        AnalyticsTracker.track(CommsTabClick(type.value))
        // With no else branch, a thread kind not listed here is tracked but causes no navigation.
        when {
            this is ChatThread2.IxvaLiaThread -> ViewIxvaLiaDirections(teamKey, chatThreadKey, programId)
                .let { NavigateAction(it) }
                .let { viewModel.dispatchUIAction(it) }
            // Team and direct threads both open chat messages with programId passed as leagueId;
            // the direct variant also carries the participants' user ids.
            this is ChatThread2.TeamMessageThread -> ChatMessagesFragment.Params.TeamParams(
                teamId = teamId,
                siteId = siteId,
                leagueId = programId
            ).let { ActionToChatMessages(it) }
                .let { NavigateAction(it) }
                .let { viewModel.dispatchUIAction(it) }
            this is ChatThread2.DirectMessageThread -> ChatMessagesFragment.Params.DirectParams(
                userIds = userIds,
                teamId = teamId,
                siteId = siteId,
                leagueId =  programId
            ).let { ActionToChatMessages(it) }
                .let { NavigateAction(it) }
                .let { viewModel.dispatchUIAction(it) }
            this is ChatThread2.AnnouncementThread -> ActionToAnnouncementDetails(-1, chatThreadKey)
                .let { NavigateAction(it) }
                .let { viewModel.dispatchUIAction(it) }
        }
    }
}
