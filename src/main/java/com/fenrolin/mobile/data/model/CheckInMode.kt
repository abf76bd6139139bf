/*
 * Check-in access levels: editable, view-only or hidden.
 */
package com.fenrolin.mobile.data.model

enum class CheckInMode {
    EDIT, VIEW, HIDDEN
}
