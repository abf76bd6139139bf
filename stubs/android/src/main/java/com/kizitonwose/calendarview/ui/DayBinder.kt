// Stand-in for com.kizitonwose.calendarview.ui.{ViewContainer, DayBinder} of the kizitonwose CalendarView
// library (not served by Maven Central).
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

open class ViewContainer(val view: View)

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
