/*
 * Shows a tournament's games in a vertical schedule list alongside a date list, and keeps the two
 * in step. On view creation it stores the navigation ids on the view model, launches the schedule
 * init coroutine, wires both lists, and then observes the schedule and date states, handing each
 * Content state to its adapter. As the schedule scrolls, the date of the top visible game becomes
 * the selected date: the scroll listener rewrites the view model's date items and date state and
 * dispatches ScrollDateToPos, which handleUIAction turns into a jump of the date list. A
 * ScrollToPos action smooth-scrolls the schedule and pauses this date syncing until the list comes
 * to rest.
 */
package com.fenrolin.mobile.client.tournaments.schedule

import app.di.PageView
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.tournaments.schedule.model.SchedulesDateUIModel
import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentSchedulesUIModel
import app.editevent.messages.UiAction as UIAction
import app.binding.RecyclerPairBinding as FragmentTourmentScheduleBinding
import schedule.ScheduleLayoutManager as SnapSmoothScroller
import app.view.observe
import kotlinx.coroutines.launch
import app.tournament.schedule.ScheduleInitCoroutine
import app.tournament.schedule.ScrollDateToPos
import app.tournament.schedule.ScrollToPos
import app.tournament.schedule.TournamentDateAdapter
import app.tournament.schedule.TournamentScheduleAdapter
import app.tournament.schedule.TournamentScheduleBaseFragment
import app.tournament.schedule.TournamentScheduleFragmentArgs
import java.time.LocalDate

internal class TournamentScheduleFragment :
    TournamentScheduleBaseFragment<FragmentTourmentScheduleBinding>() {

    /**
     * Set by ScrollToPos and cleared when the schedule list goes idle; while it is true, scroll
     * events do not move the date selection.
     */
    private var isUserScrolling = false
    private val scheduleAdapter by lazy { TournamentScheduleAdapter(viewModel) }
    private val dateAdapter by lazy { TournamentDateAdapter(viewModel) }
    private val args by navArgs<TournamentScheduleFragmentArgs>()
    /**
     * viewModels() scopes this to the fragment, so its fields and flows outlive recreation of the
     * view.
     */
    override val viewModel: TournamentScheduleViewModel by viewModels()

    override suspend fun handleUIAction(action: UIAction) {
        when (action) {
            is ScrollToPos -> {
                // Raised before the scroll starts so the onScrolled callbacks of this animated
                // scroll skip date syncing; the idle state at the end clears it again.
                isUserScrolling = true
                binding.scheduleList.run {
                    val smoothScroller: RecyclerView.SmoothScroller = SnapSmoothScroller(context)
                    smoothScroller.targetPosition = action.pos
                    // If the list has no layout manager, nothing scrolls.
                    layoutManager?.startSmoothScroll(smoothScroller)
                }
            }
            is ScrollDateToPos -> {
                // Jumps without animation, so the date list follows the schedule at once.
                binding.dateList.scrollToPosition(action.pos)
            }
            else -> {
                // Any other action falls through to the base fragment's handling.
                super.handleUIAction(action)
            }
        }
    }

    override fun inflateBinding(): FragmentTourmentScheduleBinding =
        FragmentTourmentScheduleBinding.inflate(layoutInflater)

    override fun initSubscription() {
        observe(viewLifecycleOwner, viewModel.schedulesStateAlias, ::render)
        observe(viewLifecycleOwner, viewModel.dateStateAlias, ::renderDate)
    }

    override fun initView() = with(binding) {
        // The scroll listener below reads this same manager to find the top visible row.
        val layoutManager = LinearLayoutManager(requireContext())
        scheduleList.layoutManager = layoutManager
        scheduleList.adapter = scheduleAdapter
        scheduleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Remembers the last synced date so scrolling among games of one day changes nothing;
            // only a new top date rewrites the date state.
            private var lastDate: LocalDate? = null
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isUserScrolling = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isUserScrolling) {
                    val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                    // The first visible row picks the selection: a top row dated D3 marks the date
                    // item whose date is D3 as selected and clears every other item.
                    val scheduledDate = scheduleAdapter.getItem(firstVisibleItemPos).date
                    if (scheduledDate != lastDate) {
                        lastDate = scheduledDate
                        if (scheduledDate != null) {
                            // Mark the visible date as selected and scroll the date list to it
                            with(viewModel) {
                                val content = dateItems.map {
                                    if (it.date == scheduledDate) {
                                        it.copy(isSelected = true)
                                    } else {
                                        it.copy(isSelected = false)
                                    }
                                }
                                    .apply {
                                        // Stored back on the view model so later lookups and later
                                        // scrolls map over the updated selection.
                                        dateItems = this
                                    }
                                    .let { SchedulesDateUIModel.Content(it) }
                                // Writing the view model's flow directly makes renderDate submit
                                // the new selection to the date adapter.
                                dateState.value = content
                                // Searches the list just stored, so the index matches the list the
                                // date adapter receives.
                                val scrollIndex = dateItems.indexOfFirst { it?.date == scheduledDate }
                                // handleUIAction above handles this by scrolling the date list to
                                // the index.
                                dispatchUIAction(
                                    ScrollDateToPos(
                                        scrollIndex
                                    )
                                )
                            }
                        }
                    }
                }
            }
        })

        dateList.adapter = dateAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewModel) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.updateRecyclers()
        // The navigation ids are stored on the view model before the init coroutine starts, and
        // the coroutine is also passed the same two values.
        val seasonId = this@TournamentScheduleFragment.args.siteId
        val teamId = args.programId
        this.tournamentId = seasonId
        this.teamId = teamId
        // Runs in viewModelScope, so it is not cancelled with the view, and each new view starts
        // another run.
        viewModelScope.launch {
            ScheduleInitCoroutine(this@with, seasonId, teamId).run()
        }
        // The adapters and the scroll listener are set before the subscriptions, so the first
        // states delivered reach lists that are already attached.
        initView()
        initSubscription()
    }

    private fun render(model: TournamentSchedulesUIModel) {
        when (model) {
            is TournamentSchedulesUIModel.Content -> {
                scheduleAdapter.submitList(model.items)
            }
            // Empty and Init leave the list as it is.
            TournamentSchedulesUIModel.Empty -> {
            }
            TournamentSchedulesUIModel.Init -> {
            }
        }
    }

    private fun renderDate(model: SchedulesDateUIModel) {
        when (model) {
            is SchedulesDateUIModel.Content -> {
                dateAdapter.submitList(model.items)
            }
            SchedulesDateUIModel.Empty -> {
            }
            SchedulesDateUIModel.Init -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first time the screen is shown.
        AnalyticsTracker.trackAction(PageView("Tournament Detail"))
    }
}
