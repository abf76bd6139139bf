/*
 * Shows a schedule screen that pairs a month calendar with a scrolling list of schedule items and
 * keeps the two in step through ScheduleViewModel. Flows and LiveData from the view model feed the
 * list, which is diffed into EventsAdapter. They also feed the per-date counts in eventsByDate and
 * the selected date, and each of these changes redraws the affected calendar cells through
 * refreshDayEvents. When the user scrolls the list, the first visible day is written back to the
 * view model, and past or future events are requested at either end. handleUIAction turns actions
 * coming from the view model into scrolls, redraws, navigation and dialogs. The scroll code and
 * the scroll listener share isProgrammaticScroll, so scrolls the fragment starts itself do not
 * move the selected date.
 */
package com.fenrolin.mobile.client.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import app.binding.ScheduleBaseBinding
import app.di.PageView
import app.editevent.messages.UiAction
import app.home.TournamentDetailsParams
import app.ui.RsvpDialogs
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.tournaments.activity.TournamentDetailActivity
import com.fenrolin.mobile.data.model.TimeFrame
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.rsvp.ShowRsvpDialogArgs
import schedule.ActionScheduleToEventType
import schedule.ActionScheduleToGameType
import schedule.EventChangedAction
import schedule.EventsAdapter
import schedule.EventsDiffCallback
import schedule.HeaderTitleUpdater
import schedule.HiltBindingFragment
import schedule.RefreshScheduleAction
import schedule.ScheduleBottomSheetFragment
import schedule.ScheduleCallbacks
import schedule.ScheduleItem
import schedule.ScheduleLayoutManager
import schedule.ScheduleResetAction
import schedule.ScrollToDate
import com.google.android.material.transition.MaterialElevationScale
import java.time.YearMonth
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Hilt injects eventScheduleAdapter before onCreate runs, and onCreate relies on this when it
 * wires the adapter's listeners.
 */
@AndroidEntryPoint
class ScheduleFragment : HiltBindingFragment<ScheduleBaseBinding>() {

    companion object {
        // Read into unused locals by ScheduleDayBinder and the calendar animator listeners.
        const val DEFAULT_INDEX = 0
        const val DEFAULT_OFFSET = 0
    }

    lateinit var dayAdapter: CalendarMonth

    /**
     * Assigned in onViewCreated; the ScrollToDate branch and the scroll listener both read visible
     * positions from it, so it must be set before either runs.
     */
    lateinit var scheduleLayoutManager: LinearLayoutManager

    override val viewModel: ScheduleViewModel by viewModels()

    /**
     * Its items list is changed in place by the dayRows collector in onViewCreated rather than
     * replaced.
     */
    @Inject lateinit var eventScheduleAdapter: EventsAdapter

    /**
     * The fragment's copy of the selected day. It is seeded in onCreate and replaced by the
     * selectedDateLive observer, which uses the previous value to redraw the old cell. The month
     * arrows step from it.
     */
    lateinit var selectedDate: LocalDate
    /**
     * Event count per date, rebuilt in full on each eventCounts emission.
     */
    @JvmField val eventsByDate = mutableMapOf<LocalDate, Int>()
    /**
     * True from the start of an animated ScrollToDate until the list next goes idle. While it is
     * set, the scroll listener neither changes the selected date nor asks for more events.
     */
    private var isProgrammaticScroll = false

    override suspend fun handleUIAction(action: UiAction) {
        when(action) {
            is ScrollToDate -> {
                val index = action.index
                // An empty adapter has no position to scroll to.
                if (eventScheduleAdapter.itemCount != 0) {
                    val newAdapter = (binding as ScheduleBaseBinding).scheduleRecycler.adapter
                    if (newAdapter is EventsAdapter) {
                        // If the target row is already at the top, no scroll is started.
                        if (index != scheduleLayoutManager.findFirstVisibleItemPosition()) {
                            if (action.isAnimated) {
                                isProgrammaticScroll = true
                                // This ScheduleLayoutManager instance is the smooth scroller
                                // handed to startSmoothScroll, aimed at index.
                                val smoothScroller = ScheduleLayoutManager(requireContext())
                                smoothScroller.targetPosition = index
                                scheduleLayoutManager.startSmoothScroll(smoothScroller)
                            } else {
                                (binding as ScheduleBaseBinding).scheduleRecycler.post {
                                    // Posted so the jump runs after any pending layout, and offset
                                    // 0 puts the row at the top. A jump leaves the scroll state
                                    // idle, so the listener ignores it without needing
                                    // isProgrammaticScroll.
                                    scheduleLayoutManager.scrollToPositionWithOffset(index, 0)
                                }
                            }
                        }
                    }
                }
            }
            is EventChangedAction -> {
                // Every row whose event id matches is rebound, not just the first. Because
                // itemAnimator is null, the row redraws with no change animation.
                eventScheduleAdapter.items.forEachIndexed { position, item ->
                    if (item is ScheduleItem.EventItem &&
                        item.event.baseEvent.eventKey.eventId == action.eventId
                    ) {
                        eventScheduleAdapter.notifyItemChanged(position)
                    }
                }
            }
            is ScheduleResetAction -> {
                (binding as ScheduleBaseBinding).eventsList.stopScroll()
            }
            is TournamentDetailsParams -> {
                TournamentDetailActivity.Launcher.start(requireActivity(), action.input)
            }
            is RefreshScheduleAction -> {
                // Asks for both past and future events again, the same request onViewCreated makes
                // first.
                viewModel.setTimeFrame(TimeFrame.BOTH)
            }
            is ShowRsvpDialogArgs -> {
                // Using the child fragment manager ties the dialog to this fragment.
                RsvpDialogs.showRsvpDialog(childFragmentManager, action.rsvps, action.hydratedEvent)
            }
            else -> {
                // Actions not matched above go to the base fragment.
                super.handleUIAction(action)
            }
        }
    }

    override fun inflateBinding(): ScheduleBaseBinding {
        return ScheduleBaseBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Receives the new-event bottom sheet's callbacks. Each one dismisses the sheet first, and
     * onRefresh and onClear then navigate from this fragment's nav controller.
     */
    class SiteChoiceCallback(
        private val fragment: ScheduleFragment,
        private val sheet: ScheduleBottomSheetFragment
    ) : ScheduleCallbacks {

        override fun onScrollToTop() {
            sheet.dismiss()
        }

        override fun onRefresh() {
            // Takes the site of the first checked user key, and -1 when none is checked. For
            // example, checked keys with sites 7 then 9 give 7.
            val siteId = with(fragment.viewModel) {
                val userKeys = userFilter.userCheckState.value.checkedUserKeys
                if(userKeys.isNotEmpty()) userKeys[0].siteId
                else -1
            }
            sheet.dismiss()
            fragment.findNavController().navigate(ActionScheduleToGameType(1, 1, null, siteId))
        }

        override fun onClear() {
            sheet.dismiss()
            fragment.findNavController().navigate(ActionScheduleToEventType(1, null))
        }
    }

    private fun refreshDayEvents(date: LocalDate) {
        // In six-row months a date can also show as a previous- or next-month cell, so the cell
        // for each owner is redrawn. Otherwise only this month's cell is redrawn.
        if (isSixRowMonth) {
            calendarView.notifyDateChanged(date, DayOwner.PREVIOUS_MONTH)
            calendarView.notifyDateChanged(date, DayOwner.NEXT_MONTH)
            calendarView.notifyDateChanged(date, DayOwner.THIS_MONTH)
        } else {
            calendarView.notifyDateChanged(date, DayOwner.THIS_MONTH)
        }
    }

    val isSixRowMonth: Boolean get() = calendarView.maxRowCount == 6

    val calendarView: CalendarView get() = (binding as ScheduleBaseBinding).scheduleCalendar

    /**
     * Holds the views of one calendar day cell, each looked up once when the container is created.
     */
    class DayViewHolder(view: View) : ViewContainer(view) {
        @JvmField val dayText: TextView
        @JvmField val selectedIndicator: ImageView
        @JvmField val eventIndicator1: ImageView
        @JvmField val eventIndicator2: ImageView
        @JvmField val eventIndicatorPlus: ImageView

        init {
            // A missing child view fails at once with a NullPointerException that names the
            // resource, rather than later at bind time.
            val indicator1 = ViewBindings.findChildViewById<View>(view, R.id.calendar_day_event_indicator_1) as ImageView?
                ?: throw missingView(view, R.id.calendar_day_event_indicator_1)
            val indicator2 = ViewBindings.findChildViewById<View>(view, R.id.calendar_day_event_indicator_2) as ImageView?
                ?: throw missingView(view, R.id.calendar_day_event_indicator_2)
            val indicatorPlus = ViewBindings.findChildViewById<View>(view, R.id.calendar_day_event_indicator_plus) as ImageView?
                ?: throw missingView(view, R.id.calendar_day_event_indicator_plus)
            val selected = ViewBindings.findChildViewById<View>(view, R.id.calendar_day_selected_indicator) as ImageView?
                ?: throw missingView(view, R.id.calendar_day_selected_indicator)
            val text = ViewBindings.findChildViewById<View>(view, R.id.calendar_day_text) as TextView?
                ?: throw missingView(view, R.id.calendar_day_text)
            // the day cell's root is expected to be a FrameLayout
            view as FrameLayout
            dayText = text
            selectedIndicator = selected
            eventIndicator1 = indicator1
            eventIndicator2 = indicator2
            eventIndicatorPlus = indicatorPlus
        }

        /**
         * The message carries the full resource name, for example the package, "id/" and the
         * entry, as given by getResourceName.
         */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The view model's current selection wins, and today is used only when it has none yet.
        selectedDate = viewModel.selectedDateLive.value ?: LocalDate.now()
        // These are wired before any view exists, so clicks reach the view model as soon as the
        // list is attached.
        eventScheduleAdapter.apply {
            listener = viewModel.eventActions
            eventClickListener = viewModel.eventClickListener
            teamClickListener = viewModel.teamClickListener
            locationClickListener = viewModel.locationClickListener
        }
        // Elevation-scale transitions run when this screen is left and when it is returned to.
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The postponed enter transition started below resumes at the recycler's first pre-draw,
        // or after the 1-second timeout if that never comes.
        super.onViewCreated(view, savedInstanceState)
        //delay to post until all transitions sets up properly
        postponeEnterTransition(1, TimeUnit.SECONDS)

        (binding as ScheduleBaseBinding).lifecycleOwner = viewLifecycleOwner
        (binding as ScheduleBaseBinding).viewModel = viewModel
        val today = LocalDate.now()
        // The calendar spans 25 months: 12 before and 12 after the current one. For example, with
        // today in March it runs from March of last year to March of next year.
        val firstMonth = YearMonth.from(today).minusMonths(12)
        val lastMonth = YearMonth.from(today).plusMonths(12)
        // The first day of the week follows the device locale, for example Sunday for the US and
        // Monday for Germany.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        calendarView.setup(firstMonth, lastMonth, firstDayOfWeek)
        calendarView.scrollToDate(today)

        // The day binder receives this fragment and today's date, fixed at view creation.
        calendarView.dayBinder = ScheduleDayBinder(this, today)

        val headerTitleUpdater = HeaderTitleUpdater(this)
        calendarView.monthScrollListener = headerTitleUpdater
        // The flag stops a second click from entering clickCalendar while the first is still
        // running. It is reset right after the call, so later clicks go through.
        val isNavigating = AtomicBoolean(false)

        (binding as ScheduleBaseBinding).monthText.setOnClickListener {
            if (isNavigating.compareAndSet( false, true)) {
                headerTitleUpdater.clickCalendar()
                isNavigating.compareAndSet(true, false)
            }
        }

        scheduleLayoutManager = LinearLayoutManager(context)

        (binding as ScheduleBaseBinding).scheduleRecycler.apply {
            // With no item animator, rows that the diff and notifyItemChanged update are redrawn
            // without animation.
            itemAnimator = null
            layoutManager = scheduleLayoutManager
            adapter = eventScheduleAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Holds the last reported state, because onScrolled does not receive it. An idle
                // state during onScrolled means a jump or a layout change, not a drag or fling.
                var scrollState = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    this.scrollState = newState
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isProgrammaticScroll) {
                        isProgrammaticScroll = false
                    }
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!isProgrammaticScroll && this.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        with(viewModel) {
                            // Inside with(viewModel), noIndex, days, selectedDate and setTimeFrame
                            // resolve to the view model's members, not this fragment's
                            // selectedDate. Positions index days one to one.
                            val firstDateVisible = scheduleLayoutManager.findFirstVisibleItemPosition()
                            if (
                                firstDateVisible != noIndex &&
                                days.getOrNull(firstDateVisible) != null
                            ) {
                                selectedDate.value = days[firstDateVisible].date
                            }
                            // Reaching the bottom while moving down asks for future events, and
                            // reaching the top asks for past ones. A dy of 0 takes the second
                            // branch.
                            if (dy > 0) {
                                if (!recyclerView.canScrollVertically(1)) {
                                    setTimeFrame(TimeFrame.FUTURE)
                                }
                            } else {
                                if (!recyclerView.canScrollVertically(-1)) {
                                    setTimeFrame(TimeFrame.PAST)
                                }
                            }
                        }
                    }
                }
            })
        }

        // Captured by the dayRows collector to select today once, when the first non-empty list
        // arrives.
        var isInitialLoad = true
        /** dayRow view model*/
        viewModel.dayRows
            .onEach {
                (binding as ScheduleBaseBinding).scheduleRecycler.visibility =  if(it.isEmpty()) View.GONE else View.VISIBLE
                (binding as ScheduleBaseBinding).emptyEventView.root.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
                // oldItems is the adapter's own list. The diff must run before it is cleared,
                // because the callback reads that same list object.
                val oldItems = eventScheduleAdapter.items
                val diff = EventsDiffCallback(oldItems, it)
                val diffResult = DiffUtil.calculateDiff(diff)
                oldItems.clear()
                oldItems.addAll(it)
                // Sends only the changed ranges to the adapter instead of redrawing the whole
                // list.
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(eventScheduleAdapter))
                if(isInitialLoad) viewModel.selectDate(LocalDate.now())
                isInitialLoad = false
                // An empty list (no events stored yet, as right after sign-in) is no load: today is selected again with the first events.
                if (it.isEmpty()) isInitialLoad = true
            }
            .flowWithLifecycle(lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        /**event view model*/
        viewModel.eventCounts
            .onEach { eventCounts ->
                with(eventsByDate) {
                    // Counts are rebuilt from scratch on each emission. Only dates present in the
                    // new map are refreshed in the loop; dates that left it are redrawn after it.
                    val oldDates = keys.toList()
                    clear()
                    eventCounts.forEach {
                        this[it.key] = it.value
                        refreshDayEvents(it.key)
                    }
                    // For example, old counts {d1: 2, d2: 1} and new counts {d2: 3}: d2 is stored
                    // and redrawn in the loop, and d1 is redrawn here so its indicators clear.
                    oldDates.filterNot { it in eventCounts }.forEach { refreshDayEvents(it) }
                }
            }
            .flowWithLifecycle(lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Both the old and the new cell are redrawn so the selection indicator moves, and the
        // calendar scrolls to show the new date.
        viewModel.selectedDateLive.observe(viewLifecycleOwner) { date ->
            val oldDate = selectedDate
            selectedDate = date
            refreshDayEvents(oldDate)
            refreshDayEvents(date)
            calendarView.scrollToDate(date)
        }
        viewModel.monthTitleLive.observe(viewLifecycleOwner) { title ->
            (binding as ScheduleBaseBinding).monthText.text = title
        }
        // The alerts value drives only the loading indicator here.
        viewModel.alerts.observe(viewLifecycleOwner) { isLoading ->
            (binding as ScheduleBaseBinding).scheduleLoading.visibility =  if (isLoading) View.VISIBLE else View.GONE
        }

        (binding as ScheduleBaseBinding).scheduleRecycler.doOnPreDraw { startPostponedEnterTransition() }
        (binding as ScheduleBaseBinding).nextArrow.setOnClickListener { viewModel.selectDate(selectedDate.plusMonths(1)) }
        (binding as ScheduleBaseBinding).previousArrow.setOnClickListener { viewModel.selectDate(selectedDate.minusMonths(1)) }
        (binding as ScheduleBaseBinding).buttonNewEvent.setOnClickListener {
            // Each click builds a new sheet wired to a new callback, shown without a tag.
            val sheet = ScheduleBottomSheetFragment()
            sheet.viewModel = SiteChoiceCallback(this, sheet)
            sheet.show(childFragmentManager, null)
        }
        // The add button appears only while the view model allows adding events.
        viewModel.canAddEvent.observe(viewLifecycleOwner){
            (binding as ScheduleBaseBinding).buttonNewEvent.visibility = if(it) View.VISIBLE else View.GONE
        }
        // Requested after all collectors and observers above are registered, so the first results
        // reach them.
        viewModel.setTimeFrame(TimeFrame.BOTH)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another page view.
        AnalyticsTracker.trackAction(PageView("Schedule"))
    }
}

// The schedule layout's views under the names this fragment reads them by; ScheduleBaseBinding
// holds them as eventsList, calendarView, loadingBar, addButton and calendarHeader.
private val ScheduleBaseBinding.scheduleRecycler get() = eventsList
private val ScheduleBaseBinding.scheduleCalendar get() = calendarView
private val ScheduleBaseBinding.scheduleLoading get() = loadingBar
private val ScheduleBaseBinding.buttonNewEvent get() = addButton
/**
 * The root of this view is what the dayRows collector shows when the list is empty and hides
 * otherwise.
 */
private val ScheduleBaseBinding.emptyEventView get() = calendarHeader
