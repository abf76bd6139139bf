/*
 * Turns each list of hydrated chat threads from an upstream flow into a list of ChatThread2
 * display models and emits it downstream. The mapper reads the user IDs from the view model's
 * current internal state once per emission. It then looks up the site and team names for each
 * thread and branches on the thread type to build a team, direct-message, IxvaLia or announcement
 * thread. Threads whose type is null or which lack a required team ID, program ID, sender or last
 * message are logged and left out. One upstream list always yields one emitted list.
 */
package app.chat2

import app.chat.model.ChatThread2
import app.format.initials
import app.format.initialsPrefix
import timber.log.Timber as Logger2
import app.text.toPlainText
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import com.fenrolin.mobile.client.chat.ChatViewModel
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.ChatThreadType
import com.fenrolin.mobile.data.model.HydratedChatThread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import com.fenrolin.mobile.data.model.isStaffMember

class ChatThreadsFlow(
    private val upstream: Flow<List<HydratedChatThread>>,
    private val viewModel: ChatViewModel
) : Flow<List<ChatThread2>> {

    /**
     * Collection is cold: each collect call subscribes to the upstream flow again with a new
     * mapper.
     */
    override suspend fun collect(collector: FlowCollector<List<ChatThread2>>) {
        upstream.collect(ChatThreadMapper(collector, viewModel))
    }

    private class ChatThreadMapper(
        private val collector: FlowCollector<List<ChatThread2>>,
        private val model: ChatViewModel
    ) : FlowCollector<List<HydratedChatThread>> {

        override suspend fun emit(value: List<HydratedChatThread>) {
            val mapped = model.run {
                // The cast requires the current state to be ChatViewModel.InternalState, or the
                // emission fails with ClassCastException. A null user ID list becomes empty, so no
                // last message then counts as sent by these users.
                val connectUserIds = (model.internalState.value as ChatViewModel.InternalState)
                    .userIds
                    .orEmpty()
                // Threads that cannot be mapped are logged and left out of the result.
                value.mapNotNull { hydratedChatThread ->
                    val siteName = runBlocking(EmptyCoroutineContext) { chatThreadSiteName(model, hydratedChatThread) }
                    // Both name lookups run inside runBlocking, so the collecting thread waits for
                    // each thread's site and team names in turn before mapping the next thread.
                    val teamName = runBlocking(EmptyCoroutineContext) { chatThreadTeamName(model, hydratedChatThread) }
                    // Null when the thread has no last message. Otherwise the epoch-millisecond
                    // timestamp is read in the device's default zone before appState formats it.
                    // For example, 0 ms in a UTC+2 zone becomes 1970-01-01T02:00.
                    val formattedLastMessageTime = hydratedChatThread.lastMessage?.let { lastMessage ->
                        appState.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(lastMessage.createdDateTime), ZoneId.systemDefault()))
                    }
                    val threadId = hydratedChatThread.baseChatThread.chatThreadKey.chatThreadId
                    val lastMessageSenderUserId =
                        hydratedChatThread.lastMessage?.senderUserKey?.userId
                    // True only when the last message's sender ID equals one of the user IDs taken
                    // from the view model state. An empty ID list always gives false.
                    val lastMessageSentByStaff = connectUserIds.any {
                        it == lastMessageSenderUserId
                    }

                    val users = hydratedChatThread.baseChatThread.users
                    // Excludes the current user; the direct-message title and avatar are built
                    // from the remaining users only.
                    val otherUsers = users.filterNot(User::isMe)

                    val siteId = hydratedChatThread.baseChatThread.siteId
                    val teamId = hydratedChatThread.team?.teamKey?.teamId
                    val programId =
                        hydratedChatThread.team?.programKey?.programId

                    // Each branch yields a display model or null, and mapNotNull drops the nulls.
                    // A null type is logged as an exception rather than a plain message.
                    when (val chatThreadType = hydratedChatThread.baseChatThread.chatThreadType) {
                        null -> {
                            Logger2.w(IllegalStateException("Unknown chat thread type for thread key ${hydratedChatThread.baseChatThread.chatThreadKey}"))
                            null
                        }
                        ChatThreadType.TEAM -> {
                            // Team threads need both a team ID and a program ID. return@mapNotNull
                            // with null skips only this thread, not the whole list.
                            teamId ?: return@mapNotNull run {
                                Logger2.w("Error mapping team thread with no team ID. ThreadId=$threadId")
                                null
                            }

                            programId ?: return@mapNotNull run {
                                Logger2.w("Error mapping team thread with no program ID. ThreadId=$threadId")
                                null
                            }
                            val title = hydratedChatThread.team?.teamName
                            val lastMessage = hydratedChatThread.lastMessage?.chatMessageContents
                            // Null when the team name is missing or its initials prefix is empty,
                            // so the model then carries no avatar.
                            val avatar = hydratedChatThread.team?.teamName?.initialsPrefix()
                                ?.takeIf { it.isNotEmpty() }
                                ?.let(ChatThread2.ChatAvatar::InitialsAvatar)
                            val badgeCount = hydratedChatThread.baseChatThread.unreadCount
                            // A null staff-member result is treated as not staff; the same rule is
                            // used in every branch.
                            val sentByStaff =
                                hydratedChatThread.isStaffMember() ?: false
                            ChatThread2.TeamMessageThread(
                                title,
                                lastMessage,
                                threadId,
                                formattedLastMessageTime,
                                avatar,
                                badgeCount,
                                lastMessageSentByStaff,
                                sentByStaff,
                                siteId,
                                teamId,
                                programId,
                                siteName.orEmpty()
                            )
                        }
                        ChatThreadType.DIRECT_MESSAGE -> {
                            teamId ?: return@mapNotNull run {
                                Logger2.w("Error mapping direct message thread with no team ID. ThreadId=$threadId")
                                null
                            }

                            programId ?: return@mapNotNull run {
                                Logger2.w("Error mapping direct message thread with no program ID. ThreadId=$threadId")
                                null
                            }

                            // Joins the names of the other users, as picked by
                            // UserNameSelector.INSTANCE, with a comma and space. A thread whose
                            // only user is the current user gets an empty title.
                            val title = otherUsers.joinToString(", ", transform = UserNameSelector.INSTANCE)
                            val lastMessage = hydratedChatThread.lastMessage?.chatMessageContents
                            val avatar = when {
                                // One other user gives a single avatar. Two or more give a
                                // MultipleAvatar capped at the first three, so five other users
                                // yield three avatars. No other users gives no avatar.
                                otherUsers.size == 1 -> ChatAvatarMapper.buildAvatar(otherUsers.first())
                                otherUsers.isNotEmpty() -> ChatThread2.ChatAvatar.MultipleAvatar(
                                    otherUsers.take(3).map(ChatAvatarMapper::buildAvatar)
                                )
                                else -> null
                            }
                            val badgeCount = hydratedChatThread.baseChatThread.unreadCount
                            val sentByStaff =
                                hydratedChatThread.isStaffMember() ?: false
                            // Unlike the title, this list includes every user in the thread, the
                            // current user too.
                            val userIds = users.map { it.userKey.userId }
                            // Arguments are positional, and here programId comes before teamId,
                            // the reverse of the team thread. The order must match the
                            // DirectMessageThread constructor.
                            ChatThread2.DirectMessageThread(
                                title,
                                lastMessage,
                                threadId,
                                formattedLastMessageTime,
                                avatar,
                                badgeCount,
                                lastMessageSentByStaff,
                                sentByStaff,
                                siteId,
                                programId,
                                teamId,
                                userIds,
                                siteName.orEmpty(),
                                teamName.orEmpty()
                            )
                        }
                        // Staff direct messages and coach notes share one mapping, which is driven
                        // by the last message rather than by the team.
                        ChatThreadType.STAFF_DIRECT_MESSAGE, ChatThreadType.COACH_NOTE -> {
                            teamId ?: return@mapNotNull run {
                                Logger2.w("Error mapping coach thread with no team ID. ThreadId=$threadId")
                                null
                            }

                            programId ?: return@mapNotNull run {
                                Logger2.w("Error mapping coach thread with no program ID. ThreadId=$threadId")
                                null
                            }

                            // The avatar is the last message's sender, who must be one of the
                            // thread's users or the thread is dropped. Without a last message the
                            // sender ID is null, so no user is found this way.
                            val user = users.find {
                                lastMessageSenderUserId == it.userKey.userId
                            } ?: return@mapNotNull run {
                                Logger2.w("No matching sender userID for coach note. ThreadId=$threadId")
                                null
                            }

                            val title = hydratedChatThread.lastMessage?.title.orEmpty()
                            val lastMessage = hydratedChatThread.lastMessage?.chatMessageContents
                            // A missing last message or a null urgent flag both count as not
                            // urgent.
                            val urgent = hydratedChatThread.lastMessage?.urgent ?: false
                            val avatar = ChatAvatarMapper.buildAvatar(user)
                            val badgeCount = hydratedChatThread.baseChatThread.unreadCount
                            val sentByStaff =
                                hydratedChatThread.isStaffMember() ?: false
                            ChatThread2.IxvaLiaThread(
                                title,
                                lastMessage,
                                siteId,
                                teamId,
                                programId,
                                threadId,
                                formattedLastMessageTime,
                                avatar,
                                badgeCount,
                                urgent,
                                lastMessageSentByStaff,
                                sentByStaff,
                                teamName.orEmpty(),
                                siteName.orEmpty()
                            )
                        }
                        // Announcements need no team or program ID, only a last message, which
                        // supplies the content and the message ID.
                        ChatThreadType.SITE_ANNOUNCEMENT -> {
                            val lastMessage = hydratedChatThread.lastMessage
                                ?: return@mapNotNull run {
                                    Logger2.w("Error mapping site announcement communication with null last message. threadId=$threadId")
                                    null
                                }

                            val title = hydratedChatThread.lastMessage?.title.orEmpty()
                            // Only announcements convert the contents to plain text; the other
                            // thread types pass the raw message contents through.
                            val content = lastMessage.chatMessageContents.toPlainText()
                            // The avatar uses the initials of the site name and is null when those
                            // initials are empty.
                            val avatar = siteName.initials()
                                .takeIf { it.isNotEmpty() }
                                ?.let(ChatThread2.ChatAvatar::InitialsAvatar)
                            val badgeCount = hydratedChatThread.baseChatThread.unreadCount
                            val sentByStaff =
                                hydratedChatThread.isStaffMember() ?: false
                            // The site name is passed as looked up, without the orEmpty fallback
                            // that the other thread types apply.
                            ChatThread2.AnnouncementThread(
                                title,
                                content,
                                siteId,
                                siteName,
                                lastMessage.chatMessageId,
                                threadId,
                                formattedLastMessageTime,
                                avatar,
                                badgeCount,
                                lastMessageSentByStaff,
                                sentByStaff
                            )
                        }
                    }
                }
            }
            // Emitted once, after every thread in the upstream list has been mapped or dropped. An
            // empty input list yields an empty output list.
            collector.emit(mapped)
        }
    }
}
