package pickers

import app.editevent.messages.UiAction
import java.time.LocalDate

/** Asks the create-event screen for a date picker that ends a daily series. */
data class ShowDailyUntilPicker(val selectedDate: LocalDate) : UiAction
