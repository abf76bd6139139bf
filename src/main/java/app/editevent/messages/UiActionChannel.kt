package app.editevent.messages

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The one channel the ViewModels dispatch their UiActions through and the screens collect
 * (latestAction). No replay and no buffer, so dispatch suspends until every collector took it.
 */
class UiActionChannel {
    val actions = MutableSharedFlow<UiAction>()
    // Read-only view of the actions flow.
    val latestAction: SharedFlow<UiAction> = actions.asSharedFlow()

    suspend fun dispatch(uiAction: UiAction) {
        actions.emit(uiAction)
    }
}
