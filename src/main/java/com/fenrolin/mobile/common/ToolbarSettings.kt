package com.fenrolin.mobile.common

import com.fenrolin.mobile.client.R

/**
 * Immutable toolbar configuration (a data class: equals, hashCode and toString cover all 13
 * fields). Only startButtonText has no default: start disabled, close enabled, black tint,
 * hidden, start shown, no background, None actions, name button hidden with empty text, name
 * enabled.
 */
data class ToolbarSettings(
    val startButtonText: String,
    val enableStartButton: Boolean = false,
    val enableCloseButton: Boolean = true,
    // This is the color resource id, not a resolved color value.
    val startButtonTintColor: Int = R.color.black,
    val show: Boolean = false,
    val showStartButton: Boolean = true,
    val backgroundColor: Int? = null,
    val startButtonAction: ToolbarEvent = ToolbarEvent.None,
    val showNameButton: Boolean = false,
    val nameButtonText: String = "",
    val nameButtonAction: ToolbarEvent = ToolbarEvent.None,
    val enableNameButton: Boolean = true,
    val closeButtonAction: ToolbarEvent = ToolbarEvent.None
) {
    companion object {
        @JvmField
        val DEFAULT = ToolbarSettings("")
    }
}
