/*
 * Keeps chat threads and messages in the local database, in step with the server API, using two
 * Store4 stores plus ad hoc API calls. Store fetchers pull the first page from the API and their
 * writers insert rows through ChatDao. Readers turn DAO flows into hydrated threads or message
 * lists. Page cursors for messages live in an in-memory map: the message store's writer seeds them
 * and loadNextPageOfChatMessages advances them. Local deletes run before the matching API call, so
 * the local row is gone even when the server call fails and is only logged.
 */
package app.repository

import app.api.MobileApiService
import com.fenrolin.mobile.data.api.dto.CreateIxvaLiaThreadRequest
import com.fenrolin.mobile.data.api.dto.CreateDirectMessageThreadRequest
import com.fenrolin.mobile.data.api.dto.CreateTeamThreadRequest
import com.fenrolin.mobile.data.api.dto.DeleteThreadBody
import com.fenrolin.mobile.data.api.dto.PostChatMessageRequest
import com.fenrolin.mobile.data.api.dto.PostIxvaLiaRequest
import com.fenrolin.mobile.data.api.response.ChatThreadResponse
import com.fenrolin.mobile.data.api.response.ChatMessageResponse
import com.fenrolin.mobile.data.api.response.TeamFamiliesResponse
import com.fenrolin.mobile.data.entity.ChatMessage
import com.fenrolin.mobile.data.entity.ChatThread
import com.fenrolin.mobile.data.model.ChatMessageWithSender
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.ChatThreadType
import com.fenrolin.mobile.data.model.HydratedChatThread
import com.fenrolin.mobile.data.model.Recipient
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserRole
import com.fenrolin.mobile.data.model.UserType
import com.fenrolin.mobile.data.storage.MainDatabase
import app.data.dao.ChatDao
import app.data.dao.UserDao
import app.fetch.resourceFlow
import app.fetch.responseFetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.api.response.ChatThreadCollectionResponse
import com.fenrolin.mobile.data.api.response.ChatThreadMessagesResponse
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.minutes

/**
 * Every DAO and API call is wrapped in withContext on the dispatcher passed as scope. The
 * companion's storeChatThread reads userDao through this instance.
 */
@OptIn(kotlin.time.ExperimentalTime::class)
class ChatRepositoryImpl(
    internal val dataApi: MobileApiService,
    private val userDao: UserDao,
    internal val chatDao: ChatDao,
    private val db: MainDatabase,
    private val teamRepository: TeamRepository,
    internal val scope: CoroutineDispatcher
) : ChatRepository {

    /**
     * Each store gets its own memory cache of at most two keys, and each entry expires five
     * minutes after it is written.
     */
    private fun <K : Any, V : Any> cacheConfig(): MemoryPolicy<K, V> = MemoryPolicy.builder<K, V>()
        .apply {
            setMaxSize(2L)
            setExpireAfterWrite(5.minutes)
        }
        .build()

    /**
     * Identifies one thread listing by its site and user id sets. Order and duplicates in the
     * caller's lists do not change the key.
     */
    data class ChatAllThreadsKey(
        val siteIds: Set<Int>,
        val userIds: Set<Int>
    )

    /**
     * Holds a paging cursor from the API. For example, nextPage 2 with lastPage 5 gives hasMore
     * true, while 5 and 5 gives false.
     */
    data class ChatPageInfo(val nextPage: Int, val lastPage: Int) {
        val hasMore = nextPage < lastPage
    }

    /**
     * allThreadsPageInfo is read by hasSameSites and emptied by clearChatThreadPagination.
     * messagePageInfo is only touched inside synchronized blocks on itself.
     */
    private val allThreadsPageInfo = LinkedHashMap<ChatAllThreadsKey, ChatPageInfo>()
    private val messagePageInfo = LinkedHashMap<ChatThreadKey, ChatPageInfo>()

    init {
        // This store is built but never kept
        StoreBuilder.from(
            fetcher = responseFetcher { _: Any ->
                val chatThreadData = getChatThreadData()
                dataApi.getChatThreadCollection(joinIds(chatThreadData.userIds), joinIds(chatThreadData.siteIds), 1, PAGE_SIZE)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { _: Any -> chatDao.observeChatThreads().map { toHydratedChatThreads(it) } },
                writer = { _: Any, response: ChatThreadCollectionResponse ->
                    response.threads.forEach { storeChatThread(it, this@ChatRepositoryImpl) }
                },
                delete = { _: Any -> },
                deleteAll = {}
            )
        ).cachePolicy(cacheConfig()).build()
    }

    /**
     * The key is ignored, so one value stands for the whole thread list. A fetch first runs
     * getChatThreadData, which makes two API calls, and then requests page 1 of PAGE_SIZE threads.
     * delete and deleteAll both empty the whole threads table.
     */
    private val chatThreadsStore: Store<Any, List<HydratedChatThread>> = StoreBuilder.from(
        fetcher = responseFetcher { _: Any ->
            val chatThreadData = getChatThreadData()
            dataApi.getChatThreadCollection(joinIds(chatThreadData.userIds), joinIds(chatThreadData.siteIds), 1, PAGE_SIZE)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { _: Any -> chatDao.observeChatThreads().map { toHydratedChatThreads(it) } },
            writer = { _: Any, response: ChatThreadCollectionResponse ->
                response.threads.forEach { storeChatThread(it, this@ChatRepositoryImpl) }
            },
            delete = { _: Any -> chatDao.deleteAllChatThreads() },
            deleteAll = { chatDao.deleteAllChatThreads() }
        )
    ).cachePolicy(cacheConfig()).build()

    /**
     * Fetches only page 1 of a thread's messages. The writer also records the response's page
     * cursor, which is what lets loadNextPageOfChatMessages fetch later pages for this key.
     */
    private val chatMessagesStore: Store<ChatThreadKey, List<ChatMessage>> = StoreBuilder.from(
        fetcher = responseFetcher { key: ChatThreadKey ->
            dataApi.getChatThreadMessages(key.siteId, key.chatThreadId, 1)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: ChatThreadKey -> chatDao.observeMessages(key) },
            writer = { key: ChatThreadKey, response: ChatThreadMessagesResponse ->
                chatDao.insertChatMessages(response.messages.map { it.toChatMessage(key) })
                synchronized(messagePageInfo) {
                    messagePageInfo[key] = ChatPageInfo(response.nextPage, response.lastPage)
                }
            },
            delete = { key: ChatThreadKey -> chatDao.deleteMessagesForThread(key) },
            deleteAll = { chatDao.deleteAllChatMessages() }
        )
    ).cachePolicy(cacheConfig()).build()

    /**
     * Builds a new store on every call, with its own memory cache, for the given user and site
     * ids.
     */
    override fun observeChatThreads(
        userIds: List<Int>,
        siteIds: List<Int>,
        loadAllThreads: Boolean
    ): Store<Any, List<HydratedChatThread>> = StoreBuilder.from(
        fetcher = responseFetcher { _: Any ->
            dataApi.getChatThreadCollection(joinIds(userIds), joinIds(siteIds), 1, PAGE_SIZE)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { _: Any -> chatDao.observeChatThreads().map { toHydratedChatThreads(it) } },
            writer = { _: Any, response: ChatThreadCollectionResponse ->
                if (loadAllThreads) {
                    // When loading all threads, the table is emptied before page 1 is inserted, so
                    // only threads in this response remain.
                    chatDao.deleteAllChatThreads()
                }
                response.threads.forEach { storeChatThread(it, this@ChatRepositoryImpl) }
            },
            delete = { _: Any -> chatDao.deleteAllChatThreads() },
            deleteAll = { chatDao.deleteAllChatThreads() }
        )
    ).cachePolicy(cacheConfig()).build()

    /**
     * Creates nothing. It returns the key of the first stored thread of the given type whose user
     * id set equals the requested set, or null if none matches. For example, [4, 9, 4] matches a
     * thread with users 9 and 4.
     */
    override suspend fun createThreadOfType(
        userIds: ArrayList<Int>,
        chatThreadType: ChatThreadType
    ): ChatThreadKey? =
        withContext(scope) {
            chatDao.observeChatThreads().first().firstOrNull { thread ->
                thread.chatThreadType == chatThreadType && thread.users.map { it.userKey.userId }.toSet() == userIds.toSet()
            }?.chatThreadKey
        }

    /**
     * Returns true only when page info exists for this exact id-set pair and no pages remain. It
     * returns false when no info has been recorded.
     */
    override fun hasSameSites(userIds: List<Int>, siteIds: List<Int>): Boolean {
        val allThreadsKey = ChatAllThreadsKey(siteIds.toSet(), userIds.toSet())
        val pageInfo = allThreadsPageInfo.get(allThreadsKey)
        return pageInfo != null && !pageInfo.hasMore
    }

    override fun refreshChatThreads() {
        // Each call launches on a fresh scope with a SupervisorJob, so the caller neither waits
        // nor sees failures. Errors are only logged.
        CoroutineScope(scope + SupervisorJob()).launch {
            try {
                // fresh skips the caches and forces the fetcher, so the writer inserts the new
                // thread list.
                chatThreadsStore.fresh(Any())
            } catch (e: Throwable) {
                Timber.e(e, "error in reloadChatThreadsAsync()")
            }
        }
    }

    override fun observeChatMessages(): Store<ChatThreadKey, List<ChatMessage>> = chatMessagesStore

    /**
     * Suspends until page 1 is fetched and written, which also resets this thread's page cursor.
     */
    override suspend fun refreshChatMessages(chatThreadKey: ChatThreadKey) {
        withContext(scope) {
            chatMessagesStore.fresh(chatThreadKey)
        }
    }

    /**
     * After this, loadNextPageOfChatMessages returns false for every thread until the message
     * store writes a cursor again.
     */
    override suspend fun resetChatMessagesPagination() {
        withContext(scope) {
            chatDao.resetChatMessagesPagination()
            synchronized(messagePageInfo) {
                messagePageInfo.clear()
            }
        }
    }

    override suspend fun clearChatCache() {
        withContext(scope) {
            // Store4 clearAll drops each memory cache and runs its deleteAll, emptying the threads
            // and messages tables.
            chatThreadsStore.clearAll()
            chatMessagesStore.clearAll()
        }
    }

    override suspend fun clearChatThreadPagination() {
        withContext(scope) {
            // ChatDao keeps no thread pagination; only the in-memory thread page info is cleared.
            allThreadsPageInfo.clear()
        }
    }

    override suspend fun createTeamThread(
        siteId: Int,
        createTeamThreadRequest: CreateTeamThreadRequest
    ): ChatThreadKey =
        withContext(scope) {
            // The created thread is stored locally before its key is returned. A null body throws
            // IllegalStateException.
            dataApi.createTeamThread(siteId, createTeamThreadRequest).body()?.let {
                storeChatThread(it, this@ChatRepositoryImpl)
                ChatThreadKey(it.siteId, it.id)
            } ?: throw IllegalStateException("Error creating new team chat thread - body is null")
        }

    override suspend fun createDirectMessageThread(
        siteId: Int,
        createDirectMessageThreadRequest: CreateDirectMessageThreadRequest
    ): ChatThreadKey =
        withContext(scope) {
            // Follows the same path as createTeamThread: store the returned thread, return its
            // key, and throw when the body is null.
            dataApi.createDirectMessageThread(siteId, createDirectMessageThreadRequest).body()?.let {
                storeChatThread(it, this@ChatRepositoryImpl)
                ChatThreadKey(it.siteId, it.id)
            } ?: throw IllegalStateException("Error creating new DM chat thread - body is null")
        }

    override suspend fun createIxvaLiaThread(
        siteId: Int,
        createIxvaLiaThreadRequest: CreateIxvaLiaThreadRequest
    ): ChatThreadKey =
        withContext(scope) {
            // Follows the same path as the other create calls, throwing when the body is null.
            dataApi.createIxvaLiaThread(siteId, createIxvaLiaThreadRequest).body()?.let {
                storeChatThread(it, this@ChatRepositoryImpl)
                ChatThreadKey(it.siteId, it.id)
            } ?: throw IllegalStateException("Error creating new coach note chat thread - body is null")
        }

    /**
     * The first lambda makes the API call. The second stores the value it receives as a message of
     * this thread. The third does nothing.
     */
    override fun postIxvaLia(
        chatThreadKey: ChatThreadKey,
        postIxvaLiaRequest: PostIxvaLiaRequest
    ) = resourceFlow(
        {
            dataApi.postIxvaLia(
                chatThreadKey.siteId,
                chatThreadKey.chatThreadId,
                postIxvaLiaRequest
            )
        },
        { chatDao.insertChatMessage(it.toChatMessage(chatThreadKey)) },
        { }
    )

    override suspend fun loadNextPageOfChatMessages(chatThreadKey: ChatThreadKey): Boolean {
        // Returns false when no cursor exists, meaning page 1 was never written through
        // chatMessagesStore or the cursor was reset.
        val pageInfo = synchronized(messagePageInfo) { messagePageInfo[chatThreadKey] } ?: return false

        val response = withContext(scope) {
            dataApi.getChatThreadMessages(
                chatThreadKey.siteId,
                chatThreadKey.chatThreadId,
                pageInfo.nextPage
            )
        }
        val body = response.body()
        // An HTTP failure or a null body returns false and leaves the cursor as it was.
        if (!response.isSuccessful || body == null) {
            return false
        }

        withContext(scope) {
            chatDao.insertChatMessages(body.messages.map { it.toChatMessage(chatThreadKey) })
        }
        synchronized(messagePageInfo) {
            // The cursor advances only if it still equals the one read above. A reset or store
            // refresh that ran during the request is therefore not overwritten. Equality is by
            // value, so an identical replacement also counts as unchanged.
            if (messagePageInfo[chatThreadKey] == pageInfo) {
                messagePageInfo[chatThreadKey] =
                    ChatPageInfo(body.nextPage, body.lastPage)
            }
        }

        return true
    }

    override suspend fun markThreadRead(chatThreadKey: ChatThreadKey) {
        withContext(scope) {
            chatDao.updateLastRead(chatThreadKey)
        }
    }

    /**
     * Emits nothing while the thread row is absent, because null results are filtered out.
     */
    override fun observeChatThread(chatThreadKey: ChatThreadKey): Flow<HydratedChatThread> {
        return (
            chatDao.observeMessagesForThread(chatThreadKey)
                .map { chatThread ->
                    chatThread?.let { toHydratedChatThread(it) }
                }
        ).filterNotNull()
    }

    override fun postChatMessage(
        chatThreadKey: ChatThreadKey,
        chatMessageRequest: PostChatMessageRequest
    ) = resourceFlow(
        {
            dataApi.postChatMessage(
                chatThreadKey.siteId,
                chatThreadKey.chatThreadId,
                chatMessageRequest
            )
        },
        { chatDao.insertChatMessage(it.toChatMessage(chatThreadKey)) },
        { }
    )

    override suspend fun getChatThreadRecipients(
        siteId: Int,
        teamId: Int
    ): List<Recipient> =
        withContext(scope) {
            // Passes an empty id list, unlike getFilteredRecipients. toRecipients throws when the
            // body is null.
            dataApi.getTeamFamilies(siteId, teamId, emptyList(), "features").body().toRecipients()
        }

    override suspend fun deleteChatMessage(message: ChatMessage) {
        withContext(scope) {
            // The local row is removed first and stays removed even if the API call below throws.
            chatDao.deleteChatMessage(message.chatMessageId)
            try {
                dataApi.deleteChatMessage(
                    message.chatThreadKey.siteId,
                    message.chatThreadKey.chatThreadId,
                    message.chatMessageId
                )
            } catch (expected: Throwable) {
                Timber.e(
                    expected,
                    "Error in deleteChatMessage(), chatMessage: $message"
                )
            }
        }
    }

    /**
     * DeleteIxvaLiaAction is invoked with true here and with false in hideIxvaLia. Nothing else
     * differs between the two.
     */
    override suspend fun deleteIxvaLia(chatThreadKey: ChatThreadKey) = DeleteIxvaLiaAction(this, chatThreadKey, true)()

    override suspend fun hideIxvaLia(chatThreadKey: ChatThreadKey) = DeleteIxvaLiaAction(this, chatThreadKey, false)()

    override suspend fun hideThread(chatThreadKey: ChatThreadKey, userId: Int) {
        withContext(scope) {
            // The thread and its messages are removed locally before the leave call. A failed
            // leave is logged and swallowed.
            chatDao.deleteChatThreadAndMessages(chatThreadKey)
            try {
                dataApi.leaveChatThread(
                    chatThreadKey.siteId,
                    chatThreadKey.chatThreadId,
                    DeleteThreadBody(userId)
                )
            } catch (expected: Throwable) {
                Timber.e(
                    expected, "Error in hideChatThread(), chatThreadKey: $chatThreadKey"
                )
            }
        }
    }

    override suspend fun getChatMessage(messageId: Long) =
        withContext(scope) {
            chatDao.findMessageById(messageId)
        }

    override suspend fun getChatThreadFromKey(chatThreadKey: ChatThreadKey): HydratedChatThread? =
        withContext(scope) {
            chatDao.findChatThread(chatThreadKey)?.let { toHydratedChatThread(it) }
        }

    override suspend fun getTeamChatThreadKey(teamKey: TeamKey): ChatThreadKey? =
        withContext(scope) {
            chatDao.findThreadByTeam(teamKey)?.chatThreadKey
        }

    override suspend fun getChatThreadData(): ChatRepository.ChatThreadData =
        withContext(scope) {
            // A missing body yields an empty list rather than an error.
            val userIds = dataApi.getUserContext().body()?.context?.map { it.userId } ?: emptyList()
            // Site ids from all family members are concatenated, so duplicates are kept.
            val siteIds = dataApi.getFamily().body()?.members
                ?.map { it.siteIds ?: emptyList() }
                ?.flatten()
                ?: emptyList()
            ChatRepository.ChatThreadData(userIds, siteIds)
        }

    override suspend fun getFilteredRecipients(
        siteId: Int,
        teamId: Int,
        userIds: List<Int>
    ) = withContext(scope) {
        dataApi.getTeamFamilies(siteId, teamId, userIds, "features").body().toRecipients()
    }

    override fun getChatThreadDao(): Flow<List<ChatThread>> = chatDao.observeChatThreads()

    /**
     * Returns immediately; this implementation has nothing to wait for.
     */
    override suspend fun awaitCompletion() = Unit

    suspend fun toHydratedChatThread(thread: ChatThread): HydratedChatThread =
        withContext(scope) {
            // The team is looked up only for threads that have a team key, and the last message
            // only when an id is present.
            val team = thread.teamKey?.let { teamRepository.getTeam(it) }
            val lastMessage = thread.lastMessageId?.let { chatDao.findMessageById(it) }
            HydratedChatThread(thread, team, lastMessage)
        }

    /**
     * Each thread is hydrated one at a time. The list is sorted by last message id, newest first;
     * threads with no last message sort to the end.
     */
    private suspend fun toHydratedChatThreads(chatThreads: List<ChatThread>): List<HydratedChatThread> =
        chatThreads.map { toHydratedChatThread(it) }
            .sortedByDescending { it.baseChatThread.lastMessageId }

    /**
     * Each family yields at most one recipient, built from its first adult member. Families
     * without an adult are logged and dropped, and a null response throws IllegalStateException.
     */
    private fun TeamFamiliesResponse?.toRecipients(): List<Recipient> = this?.let {
        it.families.map { family ->
            family.members
        }.mapNotNull { familyMembers ->
            val adult = familyMembers.firstOrNull { it.userType == UserType.Adult }
            if (adult != null) {
                adult.run {
                    Recipient(
                        avatarUrl = avatar,
                        fullName = fullName,
                        isChatEnabled = (features ?: emptyMap()).getOrDefault("chat", false),
                        role = UserRole.values().firstOrNull { it.value == role },
                        childrenNames = familyMembers.filter { it.id != id }
                            .map { it.fullName })
                }
            } else {
                Timber.e("Cannot find adult in chat thread participants thread")
                null
            }
        }
    } ?: error("Response body for thread participants is null")

    /**
     * Joins ids with commas. For example, [3, 7] folds to ",3,7" and is trimmed to "3,7"; an empty
     * input gives an empty string.
     */
    private fun joinIds(ids: Iterable<Int>) = ids.fold("") { acc, i -> "$acc,${i}" }.trimStart(',')

    /**
     * The sender key pairs the thread's site id with the response's user id.
     */
    private fun ChatMessageResponse.toChatMessage(key: ChatThreadKey) =
        ChatMessageMapperKt.toChatMessage(this, key, UserKey(key.siteId, userId))

    companion object {
        private const val PAGE_SIZE = 50

        // Writes the thread row and then its last message, so a thread's lastMessageId can resolve
        // through findMessageById during hydration.
        internal suspend fun storeChatThread(
            response: ChatThreadResponse,
            repository: ChatRepositoryImpl
        ) {
            val chatThreadKey = ChatThreadKey(response.siteId, response.id)
            // A team key is set only for team-context threads, reusing the response's site id with
            // its context id.
            val teamKey = if (response.contextType == ChatThreadResponse.ContextType.Team)
                TeamKey(response.siteId, response.contextId)
            else null
            withContext(repository.scope) {
                // A thread user is "me" when it is one of the signed-in family's current users.
                val myIds = repository.userDao.getCurrentUserIds().map { it.userId }
                repository.chatDao.insertChatThread(
                    ChatThread(chatThreadKey, response.type, teamKey, response.unreadCount, response.lastMessage?.id,
                        response.siteId, response.users.map { it.toUser(response.siteId, it.id in myIds) })
                )
                // The last message is mapped with the repository as receiver, because its
                // toChatMessage extension is a member of the repository.
                response.lastMessage?.let { repository.chatDao.insertChatMessage(with(repository) { it.toChatMessage(chatThreadKey) }) }
            }
        }
    }
}
