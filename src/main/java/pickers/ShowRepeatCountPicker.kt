package pickers

import app.editevent.messages.UiAction

/** Asks the create-event screen for a repeat count from 1 to maxCount. */
data class ShowRepeatCountPicker(val maxCount: Int) : UiAction
