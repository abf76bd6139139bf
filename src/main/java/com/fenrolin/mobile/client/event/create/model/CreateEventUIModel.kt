/*
 * Holds the state of the event create or edit screen as one immutable data class, so a blank form
 * comes from the no-argument constructor and each change can be made with copy. The repeat,
 * location and sub-location defaults are string resources read through App.appContext, and they
 * become empty strings when that context is null. The start time defaults to now and the end is
 * unset. datesAreValid checks the order of start and end.
 */
package com.fenrolin.mobile.client.event.create.model

import com.fenrolin.mobile.client.App
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.RepeatingFrequency
import java.time.LocalDateTime

/**
 * Each default is worked out again on every construction that leaves it out, so startDateTime gets
 * a fresh now(); isBefore is strict, so a start and end both at 10:00 make datesAreValid false, as
 * does a null start with an end set.
 */
data class CreateEventUIModel(
        val eventTypeTitle: Int = R.string.create_event_content_event_type,
        val eventTypeName: String = "",
        val siteName: String = "",
        val programName: String = "",
        val teamName: String = "",
        val title: String = "",
        val startDate: String = "",
        val startTime: String = "",
        val endDate: String = "",
        val endTime: String = "",
        val repeat: String = App.appContext.get()?.getString(R.string.never)
                .orEmpty(),
        val location: String = App.appContext.get()?.getString(R.string.add_location)
                .orEmpty(),
        val hasSubLocation: Boolean = false,
        val subLocation: String = App.appContext.get()?.getString(R.string.add_sub_location)
                .orEmpty(),
        val note: String = "",
        val startDateTime: LocalDateTime? = LocalDateTime.now(),
        val endDateTime: LocalDateTime? = null,
        val showRepeatOption: Boolean = false,
        val numberOfInstances: Int = 0,
        val repeatingFrequency: RepeatingFrequency = RepeatingFrequency.NONE,
        val canChangeEventOption: Boolean = true,
        val canChangeRepeat: Boolean = true,
        val canEdit: Boolean = false,
        val isCanceled: Boolean = false,
        val isEnableButton: Boolean = true
) {
    // Without an end the dates are valid; otherwise the start must come before the end.
    fun datesAreValid(): Boolean =
            if (endDateTime != null) startDateTime != null && startDateTime.isBefore(endDateTime)
            else true
}
