/*
 * Shows an event's attendance for check-in, with four count cards for yes, no, maybe and waiting
 * replies above a list of attendances. onCreate starts the view model's init job from the "event"
 * argument. onViewCreated then wires the adapter's listeners to the view model, feeds the adapter
 * each attendanceList emission as an AttendanceState, and lets the connectivity flow toggle
 * check-in. The adapter is the shared state: the observers rewrite its attendances and canCheckIn,
 * and every write is followed by a full redraw.
 */
package com.fenrolin.mobile.client.eventdetails

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.DataCountCardBinding
import app.binding.FourTabBinding
import network.connected
import app.di.TabView
import app.eventdetails.CheckInAdapter
import app.eventdetails.CheckInInitJob
import app.eventdetails.HiltEventDetailsBaseFragment
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.HydratedEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckInFragment : HiltEventDetailsBaseFragment<ViewBinding>() {
    @Inject
    lateinit var adapter: CheckInAdapter
    override val viewModel: CheckInViewModel by viewModels()

    // Inflates the layout and binds its views, failing on the first one that is missing.
    override fun inflateBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.fragment_event_details_checkin, null, false)
        // missingId is advanced just before each lookup, so when the chain falls through it names
        // the first absent view; for example, with the recycler and count layout present but
        // maybe_count absent, the error names maybe_count.
        var missingId = R.id.checkin_recycler
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.checkin_recycler)
        if (recyclerView != null) {
            missingId = R.id.data_count_layout
            // The count layout is only checked for presence and is not passed into the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.data_count_layout) != null) {
                missingId = R.id.maybe_count
                val maybeView = ViewBindings.findChildViewById<View>(root, R.id.maybe_count)
                if (maybeView != null) {
                    // Cards bind in layout order maybe, no, unanswered, yes as tabOne to tabFour,
                    // and onViewCreated relies on this order when labelling them.
                    val tabOne = DataCountCardBinding.bind(maybeView)
                    missingId = R.id.no_count
                    val noView = ViewBindings.findChildViewById<View>(root, R.id.no_count)
                    if (noView != null) {
                        val tabTwo = DataCountCardBinding.bind(noView)
                        missingId = R.id.unanswered_count
                        val unansweredView = ViewBindings.findChildViewById<View>(root, R.id.unanswered_count)
                        if (unansweredView != null) {
                            val tabThree = DataCountCardBinding.bind(unansweredView)
                            missingId = R.id.yes_count
                            val yesView = ViewBindings.findChildViewById<View>(root, R.id.yes_count)
                            if (yesView != null) {
                                val tabFour = DataCountCardBinding.bind(yesView)
                                // The inflated root must be a ConstraintLayout for this cast to
                                // hold.
                                return FourTabBinding(
                                    root as ConstraintLayout,
                                    recyclerView,
                                    tabOne,
                                    tabTwo,
                                    tabThree,
                                    tabFour
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an "event" argument no init job runs; the job runs in viewModelScope, so it
        // belongs to the view model rather than to this fragment.
        arguments?.getParcelable<HydratedEvent>("event")?.let { params ->
            viewModel.viewModelScope.launch { CheckInInitJob(viewModel, params).init() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row actions are routed to the view model's observers, set before the adapter is attached
        // to the recycler.
        adapter.checkInListener = viewModel.eventObserver
        adapter.attendanceListener = viewModel.rsvpObserver
        (binding as FourTabBinding).recyclerView.adapter = adapter

        arguments?.getParcelable<HydratedEvent>("event")?.let {
            adapter.event = it
        }

        // Each attendanceList emission becomes an AttendanceState, which supplies the four counts
        // and the list shown below them.
        val results = viewModel.attendanceList.map { CheckInViewModel.AttendanceState(it) }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched afterwards.
        results.observe(viewLifecycleOwner) { state ->
            val bind = (binding as FourTabBinding)

            bind.tabFour.label.text = getString(R.string.yes)
            bind.tabFour.value.text = state.goingCount.toString()

            bind.tabTwo.label.text = getString(R.string.no)
            bind.tabTwo.value.text = state.notAttendingCount.toString()

            bind.tabOne.label.text = getString(R.string.maybe)
            bind.tabOne.value.text = state.maybeCount.toString()

            bind.tabThree.label.text = getString(R.string.waiting)
            bind.tabThree.value.text = state.noResponseCount.toString()

            // The adapter's list is replaced wholesale on each emission, and every row is redrawn.
            adapter.attendances.clear()
            adapter.attendances.addAll(state.attendanceList)
            adapter.notifyDataSetChanged()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each connectivity emission sets whether rows allow check-in and redraws all rows;
            // collection ends with the view's lifecycle scope.
            connected.onEach { connected ->
                adapter.canCheckIn = connected
                adapter.notifyDataSetChanged()
            }.launchIn(this)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to this tab is logged as a new view.
        AnalyticsTracker.trackAction(TabView("Check in"))
    }
}
