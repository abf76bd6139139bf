/*
 * Shows a team's roster and RSVP stats in two RecyclerViews, fed by LiveData on a RosterViewModel.
 * onCreate reads team, event and program keys from the arguments and, once per view model,
 * launches two store streams: roster users, which end up in rosterUsers, and program permissions.
 * onViewCreated wires the adapters, and its observers rebuild the adapters' contents on each
 * LiveData change; taps on a roster user become a navigation action. A static weak set records
 * which view models already have streams running, so a recreated fragment that gets the same view
 * model does not launch duplicates.
 */
package app.eventdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import app.di.TabView
import app.binding.RosterBinding
import androidx.databinding.DataBindingUtil
import app.main.NavigateAction as NavigateTo
import app.stats.StatItemsAdapter
import store.StoreRequest as KeyedRequest
import com.dropbox.android.external.store4.Store as KeyedStore
import store.Resource
import coil.ImageLoader
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.eventdetails.RosterViewModel
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class RosterFragment : RosterHiltFragment<RosterBinding>() {

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes,
     * which is why startedViewModels can see the same one again.
     */
    override val viewModel: RosterViewModel by viewModels()
    private val statItemsAdapter = StatItemsAdapter()

    override fun inflateBinding(): RosterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.roster_stats, null, false)

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var rosterAdapter: RosterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // imageLoader is an injected lateinit field, so the adapter is built here rather than at
        // construction, when the field is not yet set.
        rosterAdapter = RosterAdapter(imageLoader)
        arguments?.let {
            it.getBoolean("is_past_event")
            rosterAdapter
        }
        // Any missing key ends onCreate early and leaves the view model without streams; the event
        // key is only checked for presence.
        val teamKey = arguments?.getParcelable<TeamKey>("team_key") ?: return
        arguments?.getParcelable<EventKey>("event_key") ?: return
        val programKey = arguments?.getParcelable<ProgramKey>("program_key")
            ?: return
        viewModel.programKey = programKey
        // add returns false when the view model is already in the set, so a later fragment
        // instance bound to it skips relaunching both streams.
        if (!startedViewModels.add(viewModel)) return
        with(viewModel) {
        try {
            val rosterStore: KeyedStore<TeamKey, List<RosterUser>> = teamRepo.observeTeamRosterUsers()
            // The flag makes the loading action go out only when the loading state changes.
            val rosterLoaded = AtomicBoolean(false)
            // The loading collector sees every response, including non-success ones, before the
            // filter lets only Success responses through.
            val rosterData = (
                rosterStore.stream(KeyedRequest.cached(true, teamKey)).handleErrors()
                    .onEach { response ->
                        RosterLoadingCollector(rosterLoaded, viewModel).handle(response)
                    }
                    .filter { it is Resource.Success }
            ).dataDistinctUntilChanged()
            // Each roster list reaching this point is written to rosterUsers, which the observer
            // in onViewCreated sorts and displays.
            viewModelLaunch(rosterData.onEachData { users -> rosterUsers.value = users })
        } catch (e: Exception) {
            // A failure while setting up the roster stream goes here and does not stop the
            // permissions stream below from being set up.
            handleApiException(e)
        }
        val permissionsStore: KeyedStore<Any, List<ProgramAndTeamsPermissions>> =
            userDataRepo.permissionsStore()
        // This flag is kept apart from rosterLoaded so each stream tracks its own loading state.
        val permissionsLoaded = AtomicBoolean(false)
        // RosterSetDataCollector applies each emission before the loading toggle below sees it.
        viewModelLaunch(
            (
                permissionsStore.stream(KeyedRequest.cached(false, Any())).handleErrors().dataDistinctUntilChanged()
                    .onEach { permissions -> RosterSetDataCollector(null, viewModel, programKey).collect(permissions) }
                    .onEach { response ->
                        RosterLoadingCollector2(permissionsLoaded, viewModel)(response)
                    }
                    .filter { it is Resource.Success }
            )
        )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The program key is read at tap time, so the navigation uses whatever key the view model
        // holds then.
        rosterAdapter.clickListener = object : RosterUserListener {
            override fun onRosterUserSelected(rosterUser: RosterUser) {
                val programKey = viewModel.programKey
                viewModel.dispatchUIAction(NavigateTo(AlbeTroNavArgs(rosterUser, programKey)))
            }
        }

        with (binding.rosterRecycler) {
            adapter = rosterAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // View type 0 keeps up to 10 recycled views, and 10 off-screen rows are cached, so
            // short scrolls reuse rows that are already bound.
            recycledViewPool.setMaxRecycledViews(0, 10)
            setItemViewCacheSize(10)
        }

        with(binding.secondaryRecycler) {
            adapter = statItemsAdapter
        }

        viewModel.rosterUsers.observe(
                viewLifecycleOwner,
                Observer<List<RosterUser>> { users ->
                    rosterAdapter.users.clear()
                    // Rows are fully replaced and re-sorted with RosterUserComparator on every
                    // emission, and notifyDataSetChanged then rebinds all of them.
                    rosterAdapter.users.addAll(users.sortedWith(RosterUserComparator<RosterUser>()))
                    rosterAdapter.notifyDataSetChanged()
                }
        )

        viewModel.rsvpCounts.observe(
            viewLifecycleOwner,
            Observer { displayItems ->
                statItemsAdapter.items.clear()
                statItemsAdapter.items.addAll(displayItems)
                statItemsAdapter.notifyDataSetChanged()
            }
        )

        viewModel.hydratedRsvps.observe(
            viewLifecycleOwner,
            Observer { rsvps ->
                rosterAdapter.rsvpsByUserId.clear()
                // distinctBy keeps the first RSVP per user id, so if user 7 has two RSVPs, only
                // the earlier one in the list is mapped; clearing first leaves exactly one entry
                // per user.
                rosterAdapter.rsvpsByUserId.putAll(
                    rsvps.distinctBy { it.baseRsvp.userKey.userId }
                        .map {
                            it.baseRsvp.userKey.userId to it
                        }
                )
                rosterAdapter.notifyDataSetChanged()
            }
        )
        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer { isLoading ->
                if (rosterAdapter.showRsvps != isLoading) {
                    rosterAdapter.showRsvps = isLoading
                    rosterAdapter.notifyDataSetChanged()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The tab view is reported on every resume, so coming back to this screen logs it again.
        AnalyticsTracker.trackAction(TabView("Roster"))
    }

    /**
     * Backing the set with a WeakHashMap lets a view model be garbage collected once nothing else
     * references it, so the set does not keep cleared view models alive.
     */
    companion object {
        // View models whose streams have already been launched.
        private val startedViewModels: MutableSet<RosterViewModel> =
            Collections.newSetFromMap(WeakHashMap<RosterViewModel, Boolean>())
    }
}
