package app.chat2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.chat.thread.CommThreadUiModel
import com.fenrolin.mobile.client.chat.ChatFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ThreadListEnabler(
    private val source: LazyListState,
    private val fragment: ChatFragment,
    private val threads: List<CommThreadUiModel>
) {
    suspend fun enable() {
        // Refresh is only enabled while the observed index is 0 and there are threads.
        snapshotFlow(ThreadListSource(source))
                .map { index -> index == 0 }
            .distinctUntilChanged()
            .collect {
                with(fragment) {
                    // Checked on every emission, so an empty threads list keeps refresh disabled
                    // whatever the index is.
                    binding.refresh.isEnabled = it && threads.isNotEmpty()
                }
            }
    }

    /**
     * Adapts source to a () -> Int, so each call reads g() afresh.
     */
    class ThreadListSource(private val source: LazyListState) : () -> Int {
        override fun invoke(): Int = source.firstVisibleItemIndex
    }
}
