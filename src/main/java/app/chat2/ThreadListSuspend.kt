package app.chat2

import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class ThreadListSuspend(
    private val dismissState: DismissState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns the swiped thread row to its resting place once its dialog is closed.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        dismissState.reset()
    }
}
