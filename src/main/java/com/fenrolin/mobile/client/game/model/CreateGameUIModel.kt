/*
 * Immutable state for a screen that creates or edits a game: display texts, date-times and flags,
 * with datesAreValid checking the start against the end.
 */
package com.fenrolin.mobile.client.game.model

import com.fenrolin.mobile.client.App
import com.fenrolin.mobile.client.R
import java.time.LocalDateTime

/**
 * Defaults are read when the object is built. location and subLocation take the add_location
 * string while the app context is still held, or empty otherwise. startDateTime is the current
 * moment, so an unset end passes the check. Equal times, such as both at 10:00, fail because
 * isBefore is strict.
 */
data class CreateGameUIModel(

    val gameTypeTitle: Int = R.string.create_game_content_game_type,
    val gameTypeName: String = "",
    val siteName: String = "",
    val programName: String = "",
    val homeTeamName: String = "",
    val awayTeamName: String = "",
    val title: String = "",
    val startDate: String = "",
    val startTime: String = "",
    val endDate: String = "",
    val endTime: String = "",
    val location: String = App.appContext.get()?.getString(R.string.add_location) ?: "",
    val subLocation: String = App.appContext.get()?.getString(R.string.add_location) ?: "",
    val official: String = "",
    val note: String = "",
    val startDateTime: LocalDateTime? = LocalDateTime.now(),
    val endDateTime: LocalDateTime? = null,
    val canChangeGameOption: Boolean = true,
    val canEdit: Boolean = false,
    val isCanceled: Boolean = false,
    val isEnableButton: Boolean = true,
    val isSubLocationEnabled: Boolean =false
) {

    // Valid when there is no end yet, or the start lies before the end
    fun datesAreValid(): Boolean =
        (endDateTime == null) || (startDateTime != null && startDateTime.isBefore(endDateTime))

}
