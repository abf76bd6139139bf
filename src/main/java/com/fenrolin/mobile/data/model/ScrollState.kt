/*
 * Pairs scroll states numbered 0 to 2 with names, plus ERROR at -1.
 */
package com.fenrolin.mobile.data.model

enum class ScrollState(val state: Int, val value: String) {
    IDLE(0, "SCROLL_STATE_IDLE"),
    DRAGGING(1, "SCROLL_STATE_DRAGGING"),
    SETTLING(2, "SCROLL_STATE_SETTLING"),
    ERROR(-1, "err")
}
