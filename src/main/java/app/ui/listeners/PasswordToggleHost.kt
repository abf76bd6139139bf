package app.ui.listeners

import android.widget.EditText

/** A screen with a password field whose mask ViewClickHandler (kind 0) toggles. */
interface PasswordToggleHost {
    val passwordField: EditText?
    fun refresh()
}
