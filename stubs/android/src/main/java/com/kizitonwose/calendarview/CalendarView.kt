// Stand-in for com.kizitonwose.calendarview.CalendarView (kizitonwose CalendarView 1.x, not served by Maven
// Central): a horizontal RecyclerView of month pages, each a column of week rows of day cells inflated from
// the layout named by the cv_dayViewResource attribute (or dayViewResource) and bound by dayBinder. Only the
// members the app calls.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.model.ScrollMode
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var dayViewResource: Int = 0
    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null
    var maxRowCount: Int = 6
        private set
    /** The size of a day cell: a seventh of the width, as tall as the first week row laid out (square before layout). */
    val daySize: Size
        get() {
            val row = (getChildAt(0) as? ViewGroup)?.getChildAt(0)
            return Size(width / 7, if (row != null && row.height > 0) row.height else width / 7)
        }
    var inDateStyle: InDateStyle = InDateStyle.ALL_MONTHS
        private set
    var hasBoundaries: Boolean = true
        private set
    var scrollMode: ScrollMode = ScrollMode.CONTINUOUS
        set(value) { field = value; snapHelper.attachToRecyclerView(if (value == ScrollMode.PAGED) this else null) }

    /** RecyclerView.HORIZONTAL (0) or VERTICAL (1): the direction the months scroll. */
    var orientation: Int = HORIZONTAL
        set(value) { field = value; (layoutManager as LinearLayoutManager).orientation = value }

    private val snapHelper = PagerSnapHelper()
    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY
    private var months: List<CalendarMonth> = emptyList()
    private var lastReported: CalendarMonth? = null

    init {
        // Only cv_dayViewResource is read from the layout XML. The library's other cv_ attributes,
        // such as cv_orientation, cv_scrollMode or cv_maxRowCount, are ignored, so those settings
        // keep the defaults below unless they are changed in code.
        val attr = context.resources.getIdentifier("cv_dayViewResource", "attr", context.packageName)
        if (attrs != null && attr != 0) {
            val a = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            dayViewResource = a.getResourceId(0, 0)
            a.recycle()
        }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = MonthAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportMonth()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        rebuild()
    }

    fun updateMonthConfiguration(inDateStyle: InDateStyle, maxRowCount: Int, hasBoundaries: Boolean) {
        this.inDateStyle = inDateStyle
        this.maxRowCount = maxRowCount
        this.hasBoundaries = hasBoundaries
        rebuild()
    }

    @JvmOverloads
    fun scrollToDate(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        val index = indexOf(date, owner)
        if (index >= 0) scrollTo(index)
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollTo(index)
    }

    @JvmOverloads
    fun notifyDateChanged(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        // A changed date rebinds its whole month page, which re-inflates every cell on it, where
        // the library rebinds only that day's cell.
        months.forEachIndexed { i, m ->
            if (m.weekDays.any { w -> w.any { it.date == date && it.owner == owner } }) adapter?.notifyItemChanged(i)
        }
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun findFirstVisibleDay(): CalendarDay? = visibleMonth()?.weekDays?.firstOrNull()?.firstOrNull()

    fun findLastVisibleDay(): CalendarDay? = visibleMonth()?.weekDays?.lastOrNull()?.lastOrNull()

    private fun visibleMonth(): CalendarMonth? {
        val lm = layoutManager as LinearLayoutManager
        val pos = lm.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 } ?: lm.findFirstVisibleItemPosition()
        return months.getOrNull(if (pos >= 0) pos else 0)
    }

    private fun indexOf(date: LocalDate, owner: DayOwner): Int =
        months.indexOfFirst { m -> m.weekDays.any { w -> w.any { it.date == date && it.owner == owner } } }

    private fun scrollTo(index: Int) {
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        post { reportMonth() }
    }

    private fun reportMonth() {
        val month = visibleMonth() ?: return
        if (month != lastReported) {
            lastReported = month
            monthScrollListener?.invoke(month)
        }
    }

    private fun rebuild() {
        val start = startMonth ?: return
        val end = endMonth ?: return
        months = if (hasBoundaries) boundedMonths(start, end) else continuousWeeks(start, end)
        lastReported = null
        adapter?.notifyDataSetChanged()
    }

    private fun weekStart(date: LocalDate): LocalDate {
        val back = (date.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        return date.minusDays(back.toLong())
    }

    private fun ownerOf(date: LocalDate, month: YearMonth): DayOwner = when {
        YearMonth.from(date) < month -> DayOwner.PREVIOUS_MONTH
        YearMonth.from(date) > month -> DayOwner.NEXT_MONTH
        else -> DayOwner.THIS_MONTH
    }

    /** Each month on its own pages of maxRowCount rows, in-dates per inDateStyle, out-dates to fill the grid. */
    private fun boundedMonths(start: YearMonth, end: YearMonth): List<CalendarMonth> {
        val result = ArrayList<CalendarMonth>()
        var month = start
        while (month <= end) {
            val first = month.atDay(1)
            val withInDates = inDateStyle == InDateStyle.ALL_MONTHS ||
                (inDateStyle == InDateStyle.FIRST_MONTH && month == start)
            val weeks = ArrayList<List<CalendarDay>>()
            var day = weekStart(first)
            while (YearMonth.from(day) <= month) {
                weeks.add((0 until 7).map { day.plusDays(it.toLong()) }.filter { withInDates || !it.isBefore(first) }
                    .map { CalendarDay(it, ownerOf(it, month)) })
                day = day.plusWeeks(1)
            }
            // No out-date style can be chosen: whole weeks of next-month days are always added
            // until the rows fill a multiple of maxRowCount, which the library does only for its
            // END_OF_GRID out-date style.
            while (weeks.size % maxRowCount != 0) {
                weeks.add((0 until 7).map { day.plusDays(it.toLong()) }.map { CalendarDay(it, DayOwner.NEXT_MONTH) })
                day = day.plusWeeks(1)
            }
            weeks.chunked(maxRowCount).forEach { result.add(CalendarMonth(month, it)) }
            month = month.plusMonths(1)
        }
        return result
    }

    /** Weeks run on across months (no boundaries): pages of maxRowCount rows, every day owned by its month. */
    private fun continuousWeeks(start: YearMonth, end: YearMonth): List<CalendarMonth> {
        val weeks = ArrayList<List<CalendarDay>>()
        var day = weekStart(start.atDay(1))
        val last = end.atEndOfMonth()
        while (!day.isAfter(last)) {
            weeks.add((0 until 7).map { day.plusDays(it.toLong()) }.map { CalendarDay(it, DayOwner.THIS_MONTH) })
            day = day.plusWeeks(1)
        }
        return weeks.chunked(maxRowCount).map { page ->
            CalendarMonth(YearMonth.from(page.first().first().date), page)
        }
    }

    private class MonthHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {
        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = RecyclerView.LayoutParams(this@CalendarView.width.takeIf { it > 0 }
                ?: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return MonthHolder(root)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            val inflater = LayoutInflater.from(holder.root.context)
            // Each bind clears the page, inflates every cell and calls create for it again, where
            // the library inflates a page's cells and creates their containers once and afterwards
            // only calls bind.
            holder.root.removeAllViews()
            for (week in months[position].weekDays) {
                val row = LinearLayout(holder.root.context)
                row.orientation = LinearLayout.HORIZONTAL
                val pad = 7 - week.size
                for (i in 0 until pad) row.addView(View(row.context), LinearLayout.LayoutParams(0, 1, 1f))
                for (day in week) {
                    val cell = inflater.inflate(dayViewResource, row, false)
                    // the cell keeps the height its layout gives it (the library's day size)
                    row.addView(cell, LinearLayout.LayoutParams(0, cell.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    binder.bind(binder.create(cell), day)
                }
                holder.root.addView(row)
            }
        }
    }
}
