/*
 * Opens a direct chat between the coach and the logged-in user from the screen's latest params.
 * Each lookup that fails logs an error and ends the call, so navigation and analytics only happen
 * when all data is present.
 */
package com.fenrolin.mobile.client.chat.ixvalia

import app.ixvalia.ActionToReplyChat
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.data.model.UserKey
import app.di.EmptyEventSingletonL
import timber.log.Timber
import app.main.NavigateAction

suspend fun navigateToChat(viewModel: ViewIxvaLiaViewModel) {
    // replayCache is read without suspending, so if no params have been emitted yet the function
    // returns silently.
    val entry = viewModel.paramsFlow.replayCache.firstOrNull() ?: return

    val teamChatKey = entry.teamKey
    if (teamChatKey == null) {
        Timber.e("Error getting team chat key when viewing coach note")
        return
    }

    // The coach key pairs the thread's site id with the coach user id from the current domain
    // state; a null state aborts.
    val coachKey = viewModel.currentDomainState()?.let {
        UserKey(entry.chatThreadKey.siteId, it.coachUserId)
    } ?: kotlin.run {
        Timber.e("Error getting coach user id when viewing coach note")
        return
    }

    // Only the first of the current user ids is used as the logged-in user.
    val loggedInId = viewModel.userDataRepo.getCurrentUserIds().firstOrNull()?.userId ?: kotlin.run {
        Timber.e("Error getting logged in user ID when viewing coach note")
        return
    }

    AnalyticsTracker.trackAction(EmptyEventSingletonL.INSTANCE)

    // Team and site come from the team key, not the thread key; the member list is ordered coach
    // first, then the logged-in user.
    val members =listOf(coachKey.userId, loggedInId)
    val params = ChatMessagesFragment.Params.DirectParams(
        userIds = members,
        teamId = teamChatKey.teamId,
        siteId = teamChatKey.siteId,
        programId = entry.programId
    )

    viewModel.dispatchUIAction(NavigateAction(ActionToReplyChat(params)))
}
