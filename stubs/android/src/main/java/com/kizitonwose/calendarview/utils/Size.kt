// Stand-in for com.kizitonwose.calendarview.utils.Size (kizitonwose CalendarView 1.x, not served by Maven
// Central): the size of a day cell, as CalendarView.daySize gives it.
package com.kizitonwose.calendarview.utils

data class Size(val width: Int, val height: Int)
