/*
 * Shows one chat thread's messages in a RecyclerView, set up from navigation arguments that
 * describe a team, direct or app-feed thread. onCreate copies the Params fields onto the view
 * model and starts jobs that load the thread and the toolbar name. onViewCreated wires the
 * adapter, a swipe listener and the context menu. It then collects view-model flows and LiveData
 * to resubmit the sorted messages, show or hide the load-more row, and show a banner for users who
 * cannot chat. The copy and delete menu items act on the adapter's lastMessage, and onStart and
 * onStop write and clear the on-screen thread in shared preferences.
 */
package com.fenrolin.mobile.client.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.annotation.Keep
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.editevent.messages.UiAction
import app.binding.ChatMessagesBinding
import callbacks.MessagesCommitCallback
import app.chat2.BooleanResultCallback
import app.chat2.ChatMessageAdapter
import app.chat2.MessageDateComparator
import app.chat2.ChatMessagesFragmentBase
import app.chat2.ChatMessagesLayoutListener
import app.chat2.ChatMessagesToChatDetailsAction
import app.chat2.DeleteChatMessageJob
import app.chat2.ScrollMessagesToEnd
import app.chat2.TeamNameToolbarUpdater
import app.main.NavigateAction

import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.ChatThreadType

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class ChatMessagesFragment : ChatMessagesFragmentBase<ChatMessagesBinding>() {

    /**
     * Read and written in onStart and onStop, so it must be assigned before the fragment starts;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefs: SharedPreferences

    /**
     * The viewModels delegate scopes the view model to this fragment, so the same instance
     * outlives view recreation; the viewModel override resolves it lazily.
     */
    private val viewModelLazy = viewModels<ChatMessagesViewModel>()
    override val viewModel: ChatMessagesViewModel
        get() = viewModelLazy.value
    /**
     * Must be assigned before onViewCreated, which gives it listeners and attaches it to the list;
     * the swipe listener and the observers also read it.
     */
    lateinit var chatMessagesAdapter: ChatMessageAdapter

    /**
     * Casts the base-class binding back to the type that inflateBinding creates.
     */
    private val chatMessagesBinding: ChatMessagesBinding
        get() = binding as ChatMessagesBinding

    /**
     * Resolved lazily from the fragment arguments and read both in onCreate and in onStart.
     */
    private val paramsLazy = navArgs<ChatMessagesFragmentArgs>()

    // Tracks a leftward swipe and passes its progress to the adapter as a fraction of maxOffset
    private val scrollListenerHolder = object : RecyclerView.SimpleOnItemTouchListener() {
        // Set on a down event and cleared on an up event, so a move counts only while a finger is
        // down; didScroll records whether any move happened since then.
        var isDragging = false
        var didScroll = false
        // X coordinate of the latest down event; each move measures its leftward distance from
        // here.
        var startX = 0f

        // Always returns false, so the RecyclerView still gets every event and scrolls normally;
        // this listener only watches the gesture.
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = true
                    startX = event.x
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    isDragging = true
                    startX = event.x
                }
                MotionEvent.ACTION_MOVE -> if (isDragging) {
                    didScroll = true
                    val adapter = chatMessagesAdapter
                    // Only leftward travel counts, because rightward travel clamps to 0. Example:
                    // with startX 300 and maxOffset 40, x 280 gives 20/40 = 0.5, and x 240 gives a
                    // distance of 60, capped at 40, so the fraction is 1.0.
                    val distance = max(0f, startX - event.x)
                    val maxOffset = adapter.maxOffset
                    // A zero maxOffset leaves no room to shift items and would make the division
                    // below meaningless, so the move is ignored.
                    if (maxOffset == 0f) {
                        return false
                    }
                    val fraction = if (distance == 0f) 0f else min(distance, maxOffset) / adapter.maxOffset
                    // Rebinds only when the fraction changes, so repeated identical moves do not
                    // refresh every item; turning animateOffsetReset off makes the items follow
                    // the finger directly.
                    if (fraction != adapter.offsetFraction) {
                        adapter.animateOffsetReset = false
                        adapter.offsetFraction = fraction
                        adapter.notifyDataSetChanged()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    isDragging = false
                    // The offset snaps back to 0 with animation only after a real drag; a plain
                    // tap leaves the adapter untouched.
                    if (didScroll) {
                        didScroll = false
                        val adapter = chatMessagesAdapter
                        if (adapter.offsetFraction > 0f) {
                            adapter.animateOffsetReset = true
                            adapter.offsetFraction = 0f
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // A secondary finger lifting ends the drag and resets the offset exactly as
                    // ACTION_UP does.
                    isDragging = false
                    if (didScroll) {
                        didScroll = false
                        val adapter = chatMessagesAdapter
                        if (adapter.offsetFraction > 0f) {
                            adapter.animateOffsetReset = true
                            adapter.offsetFraction = 0f
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            return false
        }
    }

    override fun inflateBinding(): ChatMessagesBinding = ChatMessagesBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and the thread-details item would never be used.
        setHasOptionsMenu(true)
        // The Params values are copied onto the view model before either job launches, so both
        // jobs can read them.
        val params = paramsLazy.value.params
        viewModel.mChatThreadType = params.chatThreadType
        viewModel.mDesiredPictureSize = params.programId
        viewModel.mTeamId = params.teamId
        viewModel.mDensity = params.siteId

        // Runs in viewModelScope, so loading keeps going across view recreation and stops only
        // when the view model is cleared.
        viewModel.viewModelScope.launch(block = SetDataContinuation(params, viewModel))

        val teamId = params.teamId
        val siteId = params.siteId
        viewModel.viewModelScope.launch(block = TeamNameToolbarUpdater(siteId, teamId, viewModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data-binding observers follow the view lifecycle rather than the fragment lifecycle, so
        // they stop when the view is destroyed.
        chatMessagesBinding.lifecycleOwner = viewLifecycleOwner
        chatMessagesBinding.setViewModel(viewModel)

        chatMessagesAdapter.loadMoreListener = viewModel
        // The footer's answer sets canDeleteMessages, which controls whether Delete appears in the
        // context menu.
        chatMessagesAdapter.footerListener = object : BooleanResultCallback {
            override fun onConfirmed(success: Boolean) {
                viewModel.canDeleteMessages.update { success }
            }
        }
        chatMessagesBinding.messagesRecycler.adapter = chatMessagesAdapter

        chatMessagesBinding.messagesRecycler.addOnItemTouchListener(scrollListenerHolder)

        // Registering lets a long press on the list open onCreateContextMenu.
        registerForContextMenu(chatMessagesBinding.messagesRecycler)

        // flowWithLifecycle stops collection while the view is below STARTED and restarts it when
        // the view starts again.
        viewModel.mIsConversationGroup.onEach { isGroupThread ->
            chatMessagesAdapter.isGroupChat = isGroupThread
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.messages.onEach { messages ->
            var scroll = INITIAL_POSITION
            val layoutManager = chatMessagesBinding.messagesRecycler.layoutManager as? LinearLayoutManager

            if (layoutManager != null) {
                scroll = layoutManager.findFirstCompletelyVisibleItemPosition()
            }

            // Loading more is switched off while the new list is applied.
            chatMessagesAdapter.loadMoreEnabled = false
            val differ = chatMessagesAdapter.differ
            // lastIndex is -1 when the list is empty; it is passed to MessagesCommitCallback
            // together with the scroll-restore lambda.
            val previousLastIndex = differ.currentList.lastIndex
            differ.submitList(
                messages.sortedWith(MessageDateComparator<Any>()),
                MessagesCommitCallback(previousLastIndex, 1, chatMessagesAdapter) {
                    layoutManager?.scrollToPosition(scroll)
                }
            )
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)

        // The load-more row sits after the last message, at index currentList.size, so it is
        // notified only on a change of state. false to true inserts the row, true to false removes
        // it and stops loading, and a repeated value notifies nothing.
        viewModel.canLoadMore.observe(viewLifecycleOwner) { hasMore ->
            chatMessagesAdapter.apply {
                val wasLoading = hasLoadMore
                val nowLoading = hasMore

                val itemAdded = !wasLoading && nowLoading
                val itemRemoved = wasLoading && !nowLoading

                hasLoadMore = hasMore
                if (itemAdded) notifyItemInserted(differ.currentList.size)
                if (itemRemoved) {
                    notifyItemRemoved(differ.currentList.size)
                    loadMoreEnabled = false
                }
            }
        }

        // Unlike the flows above, this one is not gated by flowWithLifecycle, so it runs until the
        // view's scope ends. It shows the banner only while there is no toolbar title and the
        // other users' formatted names are not empty.
        viewModel.mUsers.onEach {
            val title = viewModel.toolbarTitle.value
            if (title == null) {
                val name = viewModel.formatNamesForToolbar(viewModel.mOtherUsers)
                if (name != "") {
                    showUnchattableMessage()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Both this and the users flow can show the banner; calling it twice just sets the same
        // text again.
        viewModel.toolbarTitle.observe(viewLifecycleOwner) { name ->
            if (!name.isNullOrBlank()) {
                showUnchattableMessage()
            }
        }

        chatMessagesBinding.messagesRecycler.addOnLayoutChangeListener(ChatMessagesLayoutListener(this))
    }

    /**
     * Example: one user with chat disabled gives the person message with that user's name; three
     * give the team message with the count 3. At zero nothing changes, and the banner is never
     * hidden here.
     */
    private fun showUnchattableMessage() {
        val unchattableCount = viewModel.chatDisabledUserCount()

        if (unchattableCount > 0) {
            val message: String =
                if (unchattableCount == 1) {
                    String.format(
                        getString(R.string.person_unchattable_message),
                        viewModel.formatNamesForToolbar(
                            viewModel.mOtherUsers.filter { user -> !user.isChatEnabled }
                        )
                    )
                } else {
                    String.format(
                        getString(R.string.team_unchattable_message),
                        unchattableCount
                    )
                }

            chatMessagesBinding.unavailableLayout.titleView.text = message
            chatMessagesBinding.unavailableLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Copy is always offered. Delete is added only when canDeleteMessages is true and is ordered
     * with Menu.FIRST.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)

        menu.add(
            Menu.NONE, R.id.copy_chat_message,
            Menu.NONE, getString(R.string.copy_text)
        )

        if (viewModel.canDeleteMessages.value) {
            menu.add(
                Menu.NONE, R.id.delete_chat_message,
                Menu.FIRST, getString(R.string.delete_text)
            )
        }
    }

    /**
     * Both items act on the adapter's lastMessage. They return true even when it is null, so the
     * selection still counts as handled.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.copy_chat_message -> {
                val message = chatMessagesAdapter.lastMessage
                if (message != null) {
                    val context = context
                    if (context != null) {
                        val text = message.chatMessageContents
                        val clipboardManager =
                            context.getSystemService(
                                Context.CLIPBOARD_SERVICE
                            ) as ClipboardManager
                        val clip = ClipData.newPlainText("label", text)
                        clipboardManager.setPrimaryClip(clip)
                    }
                }

                return true
            }
            R.id.delete_chat_message -> {
                val message = chatMessagesAdapter.lastMessage
                if (message != null) {
                    // Runs in viewModelScope, so the deletion carries on even if the view is
                    // destroyed first.
                    viewModel.viewModelScope.launch(block = DeleteChatMessageJob(viewModel, message))
                }

                return true
            }
        }

        return super.onContextItemSelected(item)
    }

    override suspend fun handleUIAction(action: UiAction) {
        // ScrollMessagesToEnd scrolls to position 0, with animation if the action asks for it;
        // every other action goes to the base class.
        if (action is ScrollMessagesToEnd) {
            if (action.isAnimated) {
                chatMessagesBinding.messagesRecycler.smoothScrollToPosition(0)
            } else {
                chatMessagesBinding.messagesRecycler.scrollToPosition(0)
            }
        } else {
            super.handleUIAction(action)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.chat_messages_actions, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true even when mChatThreadKey is null, in which case nothing happens; a null
        // mTeamId is sent as 0.
        if (item.itemId == R.id.action_chat_thread_details) {
            viewModel.mChatThreadKey?.let { threadKey ->
                viewModel.run {
                    dispatchUIAction(
                        NavigateAction(
                            ChatMessagesToChatDetailsAction(
                                threadKey.siteId,
                                mTeamId ?: 0,
                                getUserIdsForChatDetails()
                            )
                        )
                    )
                }
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        // Record the chat thread currently on screen
        sharedPrefs.edit {
            putInt("active_chat_thread_site_id", paramsLazy.value.params.siteId)
            // Only AppFeed params carry a thread id, taken from a ChatThreadKey built from siteId
            // and threadId. Team and direct params store -1.
            putInt(
                "active_chat_thread_id",
                when (val params = paramsLazy.value.params) {
                    is Params.AppFeed -> ChatThreadKey(params.siteId, params.threadId)
                    is Params.DirectParams -> null
                    is Params.TeamParams -> null
                }?.chatThreadId ?: -1
            )
        }
    }

    override fun onStop() {
        super.onStop()

        // Clear the chat thread recorded in onStart
        sharedPrefs.edit {
            remove("active_chat_thread_site_id")
            remove("active_chat_thread_id")
        }
    }

    /**
     * Each subclass fixes the thread type passed to the base: TEAM for TeamParams and
     * DIRECT_MESSAGE for DirectParams, while AppFeed passes its own chatThreadType.
     */
    @Keep
    sealed class Params(
        open val chatThreadType: ChatThreadType,
        open val teamId: Int,
        open val siteId: Int,
        open val programId: Int
    ) : Parcelable {

        @Parcelize
        data class TeamParams(
            override val teamId: Int,
            override val siteId: Int,
            override val programId: Int
        ) : Params(ChatThreadType.TEAM, teamId, siteId, programId)

        @Parcelize
        data class DirectParams(
            val userIds: List<Int>,
            override val teamId: Int,
            override val siteId: Int,
            override val programId: Int
        ) : Params(ChatThreadType.DIRECT_MESSAGE, teamId, siteId, programId)

        @Parcelize
        data class AppFeed(
            val primaryKey: Int,
            val threadId: Int,
            override val siteId: Int,
            override val teamId: Int,
            override val programId: Int,
            override val chatThreadType: ChatThreadType
        ) : Params(chatThreadType, teamId, siteId, programId)
    }

    companion object {
        /**
         * Scroll position used after a list update when no LinearLayoutManager is present to
         * report one.
         */
        const val INITIAL_POSITION = 0
    }
}
