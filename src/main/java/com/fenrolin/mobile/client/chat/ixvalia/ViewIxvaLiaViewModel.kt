/*
 * Turns the fragment's navigation parameters into a loaded note state and a UI state. Parameters
 * enter through a replay-one shared flow that IxvaLiaChatFlow reads from. The resulting
 * DomainState stream is shared with its latest value cached, so the fragment can read it
 * synchronously. ThreadDomain tells whether a thread belongs to a team or a direct message, and
 * supplies its label and short coach name.
 */
package com.fenrolin.mobile.client.chat.ixvalia

import app.editevent.messages.UiActionChannel
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ixvalia.IxvaLiaChatFlow
import app.ixvalia.IxvaLiaViewStateFlow
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.shareIn
import app.repository.ChatRepository
import app.repository.TeamRepository
import app.repository.UserPermissionRepository

class ViewIxvaLiaViewModel(
    actionCentral: UiActionChannel,
    val chatRepo: ChatRepository,
    val teamRepo: TeamRepository,
    val userDataRepo: UserPermissionRepository,
) : FragmentViewModel(actionCentral::dispatch) {

    /**
     * Both the replay and the extra buffer are set to 1, so the latest params stay readable from
     * replayCache.
     */
    val paramsFlow = 1.let { MutableSharedFlow<InternalParams>(it, it) }
    /**
     * Without replay, a newly attached collector never re-receives an earlier tap, so the dialog
     * is not shown again.
     */
    val signalEvents = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)
    val signalFlow = signalEvents

    /**
     * catch logs the error and ends the stream without retrying. WhileSubscribed(1000) keeps
     * loading alive through a brief gap with no subscribers, and replay 1 feeds
     * currentDomainState.
     */
    val domainStateFlow = IxvaLiaChatFlow(paramsFlow, this).catch { err ->
        Log.e(this@ViewIxvaLiaViewModel.javaClass.simpleName, "Failed to load coach note", err)
    }.shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(1000L),
        1
    )

    val domainStateSource = IxvaLiaViewStateFlow(
        domainStateFlow,
        this
    )

    fun currentDomainState(): DomainState? = domainStateFlow.replayCache.lastOrNull()

    data class DomainState(
        val title: String,
        val messageContents: String,
        val isMe: Boolean,
        val coachUserId: Int,
        val isUrgent: Boolean,
        val domainType: ThreadDomain,
        val siteId: Int,
        val teamId: Int,
        val programId: Int
    )

    sealed class ThreadDomain(coachFullName: String) {
        abstract fun label(): String

        abstract fun coachName(): String

        // Shortens the coach name to its first word plus the initial of the second. For example,
        // "Sam Lee Park" splits into three parts and becomes "Sam L", while a single-word name is
        // returned unchanged.
        fun displayTitle(): String {
            val list = coachName().split(" ")
            return when (list.size) {
                0, 1 -> coachName()
                else -> "${list[0]} ${list[1].take(1)}"
            }
        }

        data class Team(
            val teamName: String,
            val coachFullName: String
        ) : ThreadDomain(coachFullName) {
            val label = teamName
            override fun coachName() = coachFullName
            override fun label() = label
        }

        data class DM(
            val senderUserId: Int,
            val threadUsers: List<User>,
            val coachFullName: String
        ) : ThreadDomain(coachFullName) {
            /**
             * Computed once at construction. It drops every user whose id matches senderUserId and
             * joins the remaining short names with ", ".
             */
            val threadUserNames: String = threadUsers.filter {
                it.userKey.userId != senderUserId
            }.joinToString(", ", transform = UserShortNameFunction.INSTANCE)

            override fun coachName() = coachFullName
            override fun label() = threadUserNames
        }
    }

    data class InternalParams(
        val teamKey: TeamKey?,
        val chatThreadKey: ChatThreadKey,
        val primaryKey: Int?,
        val programId: Int
    )
}
