package pagination

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

// Called by app/chat/thread/CommThreadListKt (decompiled): runs onEndOfListReached once the last
// item of a list of listSize items (less buffer) is visible.
@Composable
fun EndOfListHandler(listState: LazyListState, listSize: Int, onEndOfListReached: () -> Unit, buffer: Int = 0) {
    val endReached by remember(listState, listSize, buffer) {
        derivedStateOf {
            (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) >= listSize - 1 - buffer
        }
    }
    LaunchedEffect(endReached) {
        if (endReached) onEndOfListReached()
    }
}
