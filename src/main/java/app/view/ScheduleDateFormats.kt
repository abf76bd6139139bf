package app.view

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

// Written from its callers (ScheduleUiMapper, CreateEventViewModel, the tournament view models):
// the date and time texts of the schedule screens.
object ScheduleDateFormats {
    /** A day heading, e.g. "monday, march 3" before ScheduleUiMapper capitalises it. */
    @JvmField
    val headingDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d")

    @JvmField
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    @JvmField
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, MMM d")

    @JvmField
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a")

    private val fullDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, MMM d, yyyy")

    @JvmStatic
    fun formatDate(date: TemporalAccessor): String = fullDateFormatter.format(date)

    @JvmStatic
    fun formatTime(time: TemporalAccessor): String = timeFormatter.format(time)

    @JvmStatic
    fun formatDateRange(start: TemporalAccessor, end: TemporalAccessor): String =
        dateFormatter.format(start) + " - " + fullDateFormatter.format(end)
}
