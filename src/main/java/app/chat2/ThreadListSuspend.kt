package app.chat2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.stopScroll
import kotlinx.coroutines.CoroutineScope

class ThreadListSuspend(
    private val scrollState: ScrollableState,
) {
    /**
     * Halts any in-progress scroll of scrollState at default priority.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scrollState.stopScroll(MutatePriority.Default)
    }
}
