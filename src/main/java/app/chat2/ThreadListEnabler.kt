/*
 * Keeps the chat fragment's pull-to-refresh toggle in step with an index read from the given
 * source; enable suspends for as long as the collection runs.
 */
package app.chat2

import app.chat.thread.CommThreadUiModel
import com.fenrolin.mobile.client.chat.ChatFragment
import kotlinx.coroutines.flow.map

internal class ThreadListEnabler(
    private val source: z.i0_2,
    private val fragment: ChatFragment,
    private val threads: List<CommThreadUiModel>
) {
    suspend fun enable() {
        // Refresh is only enabled while the observed index is 0 and there are threads.
        bl.h1_2.u(
            m9.a_2.G0(ThreadListSource(source))
                .map { index -> index == 0 }
        )
            .collect {
                with(fragment) {
                    // The thread list is fixed at construction, so its emptiness stays the same
                    // across emissions.
                    binding.refresh.isEnabled = it && threads.isNotEmpty()
                }
            }
    }

    /**
     * Adapts the source to a plain Int supplier, reading it again on every call.
     */
    class ThreadListSource(private val source: z.i0_2) : () -> Int {
        override fun invoke(): Int = source.g()
    }
}
