// Stand-in for the model classes of the kizitonwose CalendarView library (com.github.kizitonwose:CalendarView 1.x),
// which Maven Central does not serve: only the members the app's schedule calls.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

/** Which month a day cell belongs to, relative to the month it is shown in. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

/** Which months show the days of the previous month in their first row. */
enum class InDateStyle { ALL_MONTHS, FIRST_MONTH, NONE }

/** Whether the calendar scrolls freely or snaps a month (page) at a time. */
enum class ScrollMode { CONTINUOUS, PAGED }

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

/** One page of the calendar: the rows of days shown for [yearMonth]. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
