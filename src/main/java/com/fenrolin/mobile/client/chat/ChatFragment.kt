/*
 * Runs the chat threads tab. It records in shared preferences whether the tab is in the foreground
 * and renders the thread list with Compose inside a view-binding layout. onViewCreated wires the
 * click listeners and collects three view model flows: UI state, communication events and loading
 * state. Each collection is tied to the view lifecycle, so it pauses below STARTED and ends when
 * the view is destroyed. Each communication event opens an options sheet, and the sheet and its
 * adapter share one listener.
 */
package com.fenrolin.mobile.client.chat

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.chat.thread.ChatThread
import app.chat2.ChatFragmentBase
import app.chat2.ChatFragmentDismissLambda
import chatui.ChatOptionsListener
import app.chat2.ChatOptionsSheet
import app.chat2.MultiClickListener
import app.chat2.NoOpListener
import app.chat2.ThreadActionSheetLambda
import app.chat2.ThreadClickHandler
import app.chat2.ThreadListEnabler
import com.fenrolin.mobile.client.R
import databinding.FragmentChatBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.listeners.ViewClickHandler
import app.color.CallbackAdapter
import app.theme.ThemedSurface
import threadlist.commThreadList
import uicore.UIAction

class ChatFragment : ChatFragmentBase<FragmentChatBinding>() {

    override fun inflateBinding(): ViewBinding =
        FragmentChatBinding.inflate(layoutInflater)

    override val viewModel: ChatViewModel by viewModels()

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Only NoOpListener is handled here, by stopping the refresh spinner. Every other action goes
     * to the base class.
     */
    override suspend fun handleUIAction(action: UIAction) =
        when (action) {
            NoOpListener -> { binding.refresh.isRefreshing = false }
            else -> super.handleUIAction(action)
        }

    /**
     * The flag is cleared on pause and set again in onResume, so it reads true only while the tab
     * is resumed. Both writes must use the same key.
     */
    override fun onPause() {
        super.onPause()
        sharedPrefs.edit {
            putBoolean("is_chat_threads_tab_active", false)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // The status bar and the action bar are both painted with colorBanner. The window is
        // null-checked, so a missing window just skips the status bar.
        activity.window?.statusBarColor =
            ContextCompat.getColor(activity.applicationContext, R.color.colorBanner)

        val bannerColor = ContextCompat.getColor(requireContext(), R.color.colorBanner)
        baseActivity?.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(bannerColor),
        )

        sharedPrefs.edit {
            putBoolean("is_chat_threads_tab_active", true)
        }
    }

    @SuppressLint("FlowOperatorInvokedInComposition")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data-bound expressions in the layout then follow the view's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Makes sure the view model is created.
        viewModel

        binding.updateRefresh()
        // A refresh listener is installed even though refreshing is disabled just below.
        binding.refresh.setOnRefreshListener(CallbackAdapter(this))
        // Swipe-to-refresh is turned off.
        binding.refresh.setEnabled(false)

        // The new-chat button uses index DEFAULT_INDEX (0) and the empty-state text uses index 1,
        // so this fragment can tell which source was clicked.
        binding.buttonNewChat.setOnClickListener(MultiClickListener(DEFAULT_INDEX, listener = this))

        binding.compose.setContent {
            ThemedSurface { ChatListContent(this@ChatFragment) }
        }
        binding.emptyChatView.textView.setOnClickListener(
            ViewClickHandler(index = 1, listener = this),
        )

        initSubscription()
        viewModel.uiState
            .onEach { viewState ->
                binding.emptyChatView.root.isVisible = viewState.showEmptyState
                // The empty-state text is read from the resource ID in each emitted state, so the
                // message can change without the view being recreated.
                with(binding.emptyChatView) {
                    root.isVisible = viewState.showEmptyState
                    textView.text = getString(viewState.emptyStateStringRes)
                }
                // These two views are inverse: when chat is enabled the disabled notice is hidden
                // and the new-chat button is shown, and the reverse when it is disabled.
                binding.chatDisabled.isGone = viewState.chatEnabled
                binding.buttonNewChat.isGone = !viewState.chatEnabled
            }
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emitted event builds and shows a new sheet, passing along the event's staff flag.
        viewModel
            .communicationEvents
            .onEach { event -> showChatOptionsSheet(event.isStaff) }
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel
            .isLoadingState
            .onEach { isLoading -> binding.chatThreadsLoading.isVisible = isLoading }
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The listener needs the sheet, so it is created after it. It is then set on the sheet and,
     * only if the adapter already exists, on the adapter too.
     */
    private fun showChatOptionsSheet(isStaff: Boolean) {
        val sheet = ChatOptionsSheet()
        // The staff flag travels as a fragment argument under the key "isStaff", so it survives
        // recreation of the sheet.
        sheet.arguments = Bundle().apply { putBoolean("isStaff", isStaff) }
        val listener = ChatOptionsListener(sheet, this)
        sheet.listener = listener
        sheet.adapter?.listener = listener
        sheet.show(childFragmentManager, "dialog")
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @Composable
        fun ChatThreadsList(fragment: ChatFragment, openThreadList: List<ChatThread>) {
            // The list state and the coroutine scope are remembered across recompositions. The
            // scope lets thread action callbacks launch work that is cancelled when this
            // composable leaves composition.
            val lazyListState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            // The effect is keyed on openThreadList. The ThreadListEnabler block therefore reruns,
            // cancelling any earlier run, each time the thread list changes.
            LaunchedEffect(openThreadList, ThreadListEnabler(lazyListState, fragment, openThreadList))

            commThreadList(
                elements = openThreadList,
                listener = ThreadClickHandler(fragment),
                lambda = ThreadActionSheetLambda(fragment, scope),
                dismissListener = ChatFragmentDismissLambda(fragment),
                listState = lazyListState,
            )
        }
    }
}
