/*
 * Check states with integer codes 0 to 3, plus -1 for an unknown state.
 */
package com.fenrolin.mobile.data.model

enum class CheckState(val state: Int, val value: String) {
    CHECK_STATE_UNCHECKED(0, "CHECKED"),
    CHECK_STATE_INDETERMINATE(1, "INDETERMINATE"),
    CHECK_STATE_CHECKED(2, "UNCHECKED"),
    CHECK_STATE_ALL(3, "ALL"),
    CHECK_STATE_UNKNOWN(-1, "Unknown!");
}
