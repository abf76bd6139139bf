package com.fenrolin.mobile.common

import androidx.navigation.NavDirections

/**
 * Toolbar button events: None does nothing, Directions carries navigation directions, and Actions
 * carries a callback.
 */
sealed class ToolbarEvent {

    object None : ToolbarEvent()

    /** Navigates back (ChatMessagesViewModel's start button). */
    object Back : ToolbarEvent()

    /**
     * Equality and the hash follow the wrapped directions.
     */
    data class Directions(val navDirections: NavDirections) : ToolbarEvent()

    /**
     * Two Actions are equal only when their function objects are equal, so equality depends on
     * that function's own equals.
     */
    data class Actions(val action: () -> Unit) : ToolbarEvent()
}
