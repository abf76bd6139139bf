/*
 * Backs a chat conversation screen: it loads a thread by key, streams its messages from a Store
 * (cached first, then refreshed), attaches each sender, and publishes the result on messages while
 * marking the thread read. Older pages load through an actor driven by onLoadMore, and a socket.io
 * connection is opened on resume and torn down on pause. mHydratedChatThreadFlow is the shared
 * state: it is filled by loadChatThread, and it feeds the other-users and group flows, the toolbar
 * text and the details arguments. Until that value arrives, connectChatSocket returns early and
 * the toolbar falls back to the plain title.
 */
package com.fenrolin.mobile.client.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chat2.SocketMessageListener
import app.chat2.ChatMessagesToChatDetailsAction
import app.chat2.SocketJoinListener
import app.chat2.SocketConnectErrorListener
import app.chat2.ChatSocketManager
import chat.LoadMoreListener
import com.dropbox.android.external.store4.StoreRequest
import store.Resource
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarEvent
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.ChatThreadType
import com.fenrolin.mobile.data.model.HydratedChatThread
import com.fenrolin.mobile.data.model.ChatMessageWithSender
import app.data.dao.UserDao
import app.main.RefreshEvent
import app.editevent.messages.SetTitle
import io.socket.client.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.repository.ChatRepository
import app.repository.TeamRepository
import app.repository.UserPermissionRepository
import timber.log.Timber
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.SetupCustomToolbar
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import java.net.URI
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The base class receives actionCentral's dispatch function, and the class also serves as the
 * list's LoadMoreListener.
 */
class ChatMessagesViewModel(
    private val chatRepo: ChatRepository,
    private val userDataRepo: UserPermissionRepository,
    val teamRepository: TeamRepository,
    private val chatSocketMgr: ChatSocketManager,
    private val userDao: UserDao,
    actionCentral: UiActionChannel,
    savedStateHandle: SavedStateHandle
) : FragmentViewModel(actionCentral::dispatch),
    LoadMoreListener {
    /**
     * Holds the job collecting the current message stream; loadChatThread cancels it before
     * starting a new one, so two threads never emit into messages at once.
     */
    var mFlow: Job? = null
    var mChatThreadKey: ChatThreadKey? = null
    var mChatThreadId: Int? = null
    var mDesiredPictureSize: Int? = null
    var mDensity: Int? = null
    var mWindowTitle: String? = null
    var mTeamId: Int? = null
    var mChatThreadType: ChatThreadType? = null

    /**
     * Set asynchronously by loadChatThread; synchronous readers such as connectChatSocket,
     * formatNamesForToolbar and getUserIdsForChatDetails see null until that fetch completes.
     */
    private val mHydratedChatThreadFlow = MutableLiveData<HydratedChatThread?>()
    private val mShowRetry = MutableStateFlow(false)
    val showRetry: StateFlow<Boolean> = mShowRetry
    val mToolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> = mToolbarTitle
    private val mShouldScrollToTheLatestMessage =
        MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1)
    val shouldScrollToTheLatestMessage: SharedFlow<Unit> = mShouldScrollToTheLatestMessage
    private val mShowLoadMoreProgressRaw = MutableLiveData<Boolean>()
    val showLoadMoreProgress: LiveData<Boolean> = mShowLoadMoreProgressRaw
    private val mCanLoadMore = MutableLiveData<Boolean>()
    val canLoadMore: LiveData<Boolean> = mCanLoadMore
    /**
     * Backed by the SavedStateHandle, so the draft text survives process recreation and starts as
     * an empty string.
     */
    val mChatMessageText: MutableLiveData<String> = savedStateHandle.getLiveData(KEY_CHAT_MSG, "")
    /**
     * Replay 1 keeps the latest list in replayCache, which mOtherUsers reads; the upstream stops
     * five seconds after the last subscriber leaves.
     */
    val mUsers: SharedFlow<List<User>> = OtherUsersFlow(mHydratedChatThreadFlow.asFlow())
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)
    val mIsConversationGroup: Flow<Boolean> = GroupThreadFlow(mHydratedChatThreadFlow.asFlow())
    /**
     * Any non-empty draft enables sending, including one made only of spaces.
     */
    val isUserReadyToSendMessage: LiveData<Boolean> = mChatMessageText.map { it.length > 0 }

    // Loads older messages, one request per key sent, while the scope is active
    val messagesPaginationActor: SendChannel<ChatThreadKey> = viewModelScope.actor {
        // Keys are handled one at a time in arrival order; a second request cannot start until the
        // previous page call returns or throws.
        for (key in channel) {
            if (!isActive) return@actor
            mShowLoadMoreProgressRaw.value = true
            try {
                // The repository's answer decides whether more pages remain; on an exception
                // canLoadMore keeps its previous value and only the progress flag is cleared.
                val hasMore = chatRepo.loadNextPageOfChatMessages(key)
                mShowLoadMoreProgressRaw.value = false
                mCanLoadMore.value = hasMore
            } catch (t: Exception) {
                mShowLoadMoreProgressRaw.value = false
                handleApiException(t)
            }
        }
    }

    // Read by the send and delete jobs in app.chat2.
    val chatRepository: ChatRepository get() = chatRepo
    val firstLoad = AtomicBoolean(false)
    // The thread's messages with their senders, for the message list; true while the long-pressed message is mine.
    val messages = MutableSharedFlow<List<ChatMessageWithSender>>(replay = 1)
    val canDeleteMessages = MutableStateFlow(false)
    val loadingLive = MutableLiveData<Boolean>()

    var mIds: List<Int> = emptyList()
    val mUserJoinedChatThread = AtomicBoolean(true)

    /**
     * Rebuilds the custom toolbar whenever the other-users list changes or a non-blank title
     * arrives, since both feed toolbarSettings.
     */
    init {
        mUsers.onEach {
            val settings = toolbarSettings
            dispatchUIAction(SetupCustomToolbar(settings))
        }.launchIn(viewModelScope)
        NonBlankTitleFlow(toolbarTitle.asFlow()).onEach {
            val settings = toolbarSettings
            dispatchUIAction(SetupCustomToolbar(settings))
        }.launchIn(viewModelScope)
    }

    /**
     * Returns without connecting when no thread is loaded yet, no current user exists, a socket is
     * already connected, or the tokenProvider's userId is blank.
     */
    private suspend fun connectChatSocket() {
        val chatThread = mHydratedChatThreadFlow.value?.baseChatThread ?: return
        // Takes only the first emission of the current-user list and uses its first entry's id.
        val user = userDao.observeCurrentUser().first()
        val userId = user.firstOrNull()?.userId ?: return
        Timber.d("*^ connecting chat socket, chatThreadKey: " + chatThread.chatThreadKey + ", userId: " + userId)
        val currentSocket = chatSocketMgr.socket
        if (currentSocket != null && currentSocket.connected()) {
            Timber.d("*^ already connected")
            return
        }
        val token = chatSocketMgr.tokenProvider.userId.takeUnless { it.isBlank() } ?: return
        val options = IO.Options()
        // forceNew makes socket.io build a fresh manager instead of reusing a cached connection
        // for the same URL.
        options.forceNew = true
        options.query = "token=$token"
        val socket = IO.socket(URI.create(chatSocketMgr.baseUrl + "/chat"), options)
        // The socket is stored before connecting so that onPause can disconnect it even if the
        // connection is still pending.
        chatSocketMgr.socket = socket
        // Listeners are attached before connect(), so the join listener is already registered when
        // the "connect" event fires.
        socket.on("connect", SocketJoinListener(chatThread, userId, chatSocketMgr, socket))
        socket.on("ngchatmessagereceived", SocketMessageListener(chatSocketMgr, chatThread))
        socket.on("connect_error", SocketConnectErrorListener())
        socket.connect()
    }

    /**
     * Resets canLoadMore to true, fetches the thread in the background and replaces any previous
     * message stream with one for this key.
     */
    fun loadChatThread(key: ChatThreadKey) {
        mCanLoadMore.value = true
        viewModelScope.launch {
            mHydratedChatThreadFlow.value = chatRepo.getChatThreadFromKey(key)
        }
        mFlow?.cancel()
        try {
            // StoreRequest.cached with refresh = true emits cached data first and then fetches
            // from the network; the error handler raises the retry flag.
            val messages = chatRepo.observeChatMessages().stream(StoreRequest.cached(key, refresh = true)).handleErrors {
                mShowRetry.value = true
                false
            }
            // Only the very first emission clears the retry flag; later emissions leave it as the
            // error handler last set it.
            val firstResponseReceived = AtomicBoolean(false)
            val responses = messages.onEach {
                if (!firstResponseReceived.getAndSet(true)) {
                    mShowRetry.value = false
                }
            }
            // Loading states are dropped, so the collector sees only responses carrying data or
            // errors.
            val data = responses.filterNot { it is Resource.Loading }.dataDistinctUntilChanged()
            mFlow = data.onEach {
                // The thread is fetched again on every emission to get its users; a message whose
                // sender key matches no user keeps a null sender but still carries the sender's
                // user id.
                val users = chatRepo.getChatThreadFromKey(key)?.baseChatThread?.users
                it.data?.let { list -> this@ChatMessagesViewModel.messages.emit(list.map { m -> ChatMessageWithSender(m, users?.firstOrNull { u -> u.userKey == m.senderUserKey }, m.senderUserKey.userId) }) }
                // Marks the thread read after each batch is published, not just the first one.
                chatRepo.markThreadRead(key)
            }.viewModelLaunch()
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    /**
     * Disconnects, removes the connect and message listeners and clears the stored socket, so the
     * next connectChatSocket builds a new one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        Timber.d("*^ disconnecting chat socket")
        chatSocketMgr.socket?.let { socket ->
            socket.disconnect()
            socket.off("connect")
            socket.off("ngchatmessagereceived")
        }
        chatSocketMgr.socket = null
    }

    /**
     * The title is the formatted names, else mToolbarTitle, else an empty string. If any other
     * participant has chat disabled, the toolbar turns red, shows the title as navigation text and
     * opens chat details; otherwise it shows back navigation and a name button in forest green.
     */
    override val toolbarSettings: ToolbarSettings
        get() {
            val names = formatNamesForToolbar(mOtherUsers)
            val title = names.ifEmpty { null } ?: mToolbarTitle.value ?: ""
            val hasTitle = !title.isBlank()
            // When no key is set, siteId 0 is passed to the details action.
            val mKey = mChatThreadKey ?: ChatThreadKey(0, 0)
            val navigationText: String
            val navigationEvent: ToolbarEvent
            val showNameButton: Boolean
            val color: Int
            val nameButtonText: String
            if (chatDisabledUserCount() > 0) {
                navigationEvent = ToolbarEvent.Directions(
                    ChatMessagesToChatDetailsAction(mKey.siteId, mTeamId ?: 0, getUserIdsForChatDetails())
                )
                nameButtonText = ""
                showNameButton = false
                color = R.color.red
                navigationText = title
            } else {
                navigationText = loadString(R.string.back)
                navigationEvent = ToolbarEvent.Back
                showNameButton = true
                nameButtonText = title
                color = R.color.forest
            }
            val directionsToOpenChatDetails = ToolbarEvent.Directions(
                ChatMessagesToChatDetailsAction(mKey.siteId, mTeamId ?: 0, getUserIdsForChatDetails())
            )
            val settings = ToolbarSettings(
                navigationText,
                true,
                true,
                color,
                true,
                true,
                android.R.color.transparent,
                navigationEvent,
                showNameButton,
                nameButtonText,
                directionsToOpenChatDetails
            )
            // Name button would be shown without text: show the title with a details action instead
            if (settings.nameButtonText == "" && settings.showNameButton) {
                return ToolbarSettings(
                    title,
                    hasTitle,
                    true,
                    R.color.red,
                    true,
                    hasTitle,
                    android.R.color.transparent,
                    ToolbarEvent.Directions(
                        ChatMessagesToChatDetailsAction(
                            mChatThreadKey?.siteId ?: 0,
                            mTeamId ?: 0,
                            getUserIdsForChatDetails()
                        )
                    )
                )
            }
            return settings
        }

    // User ids are only passed on for direct message threads
    fun getUserIdsForChatDetails(): IntArray? = runBlocking {
        mHydratedChatThreadFlow.value
            ?.takeIf { it.baseChatThread.chatThreadType == ChatThreadType.DIRECT_MESSAGE }
            ?.baseChatThread
            ?.users
            ?.map { user -> user.userKey.userId }
            ?.toIntArray()
    }

    /**
     * Nothing is requested while mChatThreadKey is null, and loadChatThread does not assign that
     * key.
     */
    override fun onLoadMore() {
        val key = mChatThreadKey
        if (key != null) {
            // The actor's channel has no buffer, so trySend fails and the request is dropped while
            // a page is already loading.
            messagesPaginationActor.trySend(key)
        }
    }

    override val windowSettings: WindowSettings
        get() = WindowSettings(
            TitleMode.TEXT,
            false,
            false,
            true,
            KeyboardAdjustMode.RESIZE
        )

    /**
     * An empty list until OtherUsersFlow has delivered its first value.
     */
    val mOtherUsers: List<User>
        get() = mUsers.replayCache.getOrNull(0) ?: emptyList()

    /**
     * TEAM and COACH_NOTE threads replace the names with the team name. If that comes out empty,
     * every name is joined without the three-name cut, so a team thread with no team and five
     * users lists all five.
     */
    fun formatNamesForToolbar(otherUsers: List<User>): String {
        // The cut to three names depends on the number of users. With four users the result is
        // "Ann B, Bob C, Cy D...".
        var namesText = if (otherUsers.size > 3) {
            otherUsers.take(3).joinToString(separator = ", ") { user ->
                formatUserName(user.fullName)
            }.plus("...")
        } else {
            otherUsers.joinToString(separator = ", ") { user -> formatUserName(user.fullName) }
        }

        val chatThreadType = mHydratedChatThreadFlow.value?.baseChatThread?.chatThreadType

        if (chatThreadType == ChatThreadType.TEAM || chatThreadType == ChatThreadType.COACH_NOTE) {
            val teamNameFromState = mHydratedChatThreadFlow.value?.team
            namesText = teamNameFromState?.teamName ?: ""
        }

        return if (namesText == "") {
            otherUsers.joinToString(separator = ", ") { user -> formatUserName(user.fullName) }
        } else namesText
    }

    // Counts the other participants that have chat disabled
    fun chatDisabledUserCount(): Int {
        // Each other user with isChatEnabled false counts once; any count above zero switches the
        // toolbar to the red details variant.
        return mOtherUsers.count { user -> !user.isChatEnabled }
    }

    // First name followed by the initial of the second name
    private fun formatUserName(input: String): String {
        // Splits on single spaces, so "Ann Marie Lee" becomes "Ann M" and "Cher" stays "Cher".
        val fullName = input.split(" ")
        return if (fullName.isEmpty()) "" else when {
            fullName.size == 1 -> fullName[0]
            else -> fullName[0] + " " + fullName[1].take(1)
        }
    }

    /**
     * Re-applies the stored window title, starts the socket connection without blocking and asks
     * the screen to refresh.
     */
    override fun onResume() {
        super.onResume()
        mWindowTitle?.let { dispatchUIAction(SetTitle(it)) }
        viewModelScope.launch {
            connectChatSocket()
        }

        dispatchUIAction(RefreshEvent.INSTANCE)
    }

    companion object {
        const val KEY_CHAT_MSG = "chat_message_text"
    }
}

/**
 * Emits whether the loaded thread counts as a group. Examples: a direct message with 3 users gives
 * true, one with 2 users gives false, a TEAM thread with a team gives true, and a null thread
 * gives false.
 */
private class GroupThreadFlow(
    upstream: Flow<HydratedChatThread?>
) : Flow<Boolean> {
    private var upstream:
            Flow<HydratedChatThread?> = upstream

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        // && binds tighter than ||, so a thread with a team, other than a direct message, is a group. A thread whose user list
        // is null is never a group, even with a team.
        upstream.map { thread ->
            thread?.baseChatThread?.users?.let { users ->
                users.size > 2 && thread.baseChatThread.chatThreadType == ChatThreadType.DIRECT_MESSAGE || thread.team != null && thread.baseChatThread.chatThreadType != ChatThreadType.DIRECT_MESSAGE
            } ?: false
        }.collect(collector)
    }
}

/**
 * Drops null and blank titles, so clearing the title does not rebuild the toolbar.
 */
private class NonBlankTitleFlow(
    upstream: Flow<String?>
) : Flow<String?> {
    private var upstream: Flow<String?> = upstream

    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        upstream.filterNot { value ->
            value.isNullOrBlank()
        }.collect(collector)
    }
}

/**
 * Maps each thread to its participants minus the current user, sorted by full name; a null thread
 * or user list gives an empty list.
 */
private class OtherUsersFlow(
    upstream: Flow<HydratedChatThread?>
) : Flow<List<User>> {
    private var upstream: Flow<HydratedChatThread?>

    init {
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector<List<User>>) {
        upstream.map { chatThread ->
            chatThread?.baseChatThread?.users?.filterNot {
                it.isMe
            } ?: emptyList()
        }.map { users ->
            users.sortedWith(UserNameComparator())
        }.collect(collector)
    }
}

/**
 * Uses String's natural order, which is case-sensitive, so "bob" sorts after "Zed".
 */
private class UserNameComparator : Comparator<User> {
    override fun compare(a: User, b: User): Int {
        return compareValues(
            a.fullName,
            b.fullName
        )
    }
}
