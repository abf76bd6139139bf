/*
 * Hosts the home feed: a pull-to-refresh list of cards drawn by a HomeFeedAdapter that is fed from
 * HomeViewModel. onViewCreated binds the view model, postpones the enter transition, then wires
 * the adapter in initView before initSubscription starts observing, so every listener is in place
 * before the first render. Cards are loaded from the program permissions in the view model's
 * state. That happens on each state emission while started, and again on swipe, on resume and
 * after an RSVP action. render submits the cards, releases the postponed transition and clears the
 * loading flag.
 */
package com.fenrolin.mobile.client.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshListBinding
import app.binding.RegistrationSiteDialogBinding
import app.chat2.NoOpListener
import app.di.PageView
import app.editevent.messages.UiAction
import app.home.BaseHiltFragment
import app.home.HomeFeedAdapter
import app.home.NoopAction
import app.home.OpenDashboardAdapter
import app.home.OpenRegistrationAdapter
import app.home.ProgramSelectHandler
import app.home.SiteSelectedHandler
import app.home.TournamentDetailsParams
import app.rsvp.NoOpRsvpListener
import app.rsvp.ShowRsvpDialogArgs
import app.ui.RsvpDialogs
import app.view.collectLifecycleFlow
import app.view.ContextExtensionsKt.resolveThemeAttr
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.tournaments.activity.TournamentDetailActivity
import com.fenrolin.mobile.data.api.response.ProgramBasic
import com.fenrolin.mobile.data.entity.Site
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class HomeFragment : BaseHiltFragment<RefreshListBinding>() {

    override val viewModel: HomeViewModel by viewModels()

    /**
     * Built on first use in initView and kept for the fragment's whole life. onDestroyView only
     * detaches it from the list, so a recreated view reuses this same instance.
     */
    private val adapterDelegate: HomeFeedAdapter by lazy { HomeFeedAdapter(viewModel) }

    /**
     * The state collector started in onStart; it is held so the next onStart can cancel it instead
     * of stacking a second collector.
     */
    private var stateJob: Job? = null

    override fun inflateBinding() = RefreshListBinding.inflate(layoutInflater)

    override suspend fun handleUIAction(action: UiAction) {
        // Dispatches by action type: NoOpListener only stops the swipe spinner, and RSVP dialogs
        // go to the child fragment manager. Any type not matched here falls through to the base
        // class.
        when (action) {
            is NoOpListener -> binding.refreshLayout.setRefreshing(false)
            is NoopAction -> Unit
            is TournamentDetailsParams -> {
                TournamentDetailActivity.Launcher.start(requireActivity(), action.input)
            }
            is ShowRsvpDialogArgs -> Unit.also {
                RsvpDialogs.showRsvpDialog(
                    childFragmentManager,
                    action.rsvps,
                    action.hydratedEvent
                )
            }
            is NoOpRsvpListener -> Unit.also {
                refreshHomeCardData()
            }
            else -> {
                super.handleUIAction(action)
            }
        }
    }

    override fun initSubscription() {
        super.initSubscription()
        // Every uiState emission is passed to render while the view's lifecycle allows collection.
        collectLifecycleFlow(viewModel.uiState, ::render)
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            Timber.d("isLoading: $isLoading")
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // Each emission builds and shows a fresh non-cancelable dialog. It closes only through the
        // submit button or whatever SiteSelectedHandler does with the dialog it is given.
        viewModel.openRegistrations.observe(viewLifecycleOwner) { openRegistrationList ->
            val dialogBinding = RegistrationSiteDialogBinding.inflate(LayoutInflater.from(requireContext()))
            val dialog = AlertDialog.Builder(requireContext())
                .setView(dialogBinding.root)
                .setCancelable(false)
                .create()
            // The window background is made transparent so that only the inflated layout's own
            // background is drawn.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            val registrationAdapter = OpenRegistrationAdapter(viewModel, SiteSelectedHandler(dialog, this))
            dialogBinding.siteList.apply {
                adapter = registrationAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            registrationAdapter.submitList(openRegistrationList)
            dialogBinding.submitButton.setOnClickListener { dialog.dismiss() }
        }
        // Reuses the registration dialog layout for site/program pairs and swaps its title to the
        // empty-state organization text.
        viewModel.siteProgramPairs.observe(viewLifecycleOwner) {
            val dialogBinding = RegistrationSiteDialogBinding.inflate(LayoutInflater.from(requireContext()))
            val dialog = AlertDialog.Builder(requireContext())
                .setView(dialogBinding.root)
                .setCancelable(false)
                .create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            @Suppress("UNCHECKED_CAST") // ProgramSelectHandler is a raw Function1 taking the pair
            val dashboardAdapter = OpenDashboardAdapter(it, ProgramSelectHandler(dialog, this) as (Pair<Site, ProgramBasic>) -> Unit)
            dialogBinding.titleText.text = getString(R.string.organization_title_empty_state)
            dialogBinding.siteList.apply {
                adapter = dashboardAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            dialogBinding.submitButton.setOnClickListener { dialog.dismiss() }
        }
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            refreshHomeCardData()
        }
        adapterDelegate.apply {
            permissionCallback = viewModel.rsvpListener
            eventClickListener = viewModel.eventClickListener
            teamClickListener = viewModel.teamClickListener
            locationClickListener = viewModel.locationClickListener
            itemListener = viewModel.chatClickListener
        }
        binding.list.apply {
            // With no item animator, a resubmitted card list updates in place without change
            // animations.
            itemAnimator = null
            adapter = adapterDelegate
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the page view is logged and the cards reload
        // each time, not just the first time.
        AnalyticsTracker.trackAction(PageView("Home"))
        refreshHomeCardData()
    }

    override fun onStart() {
        super.onStart()
        stateJob?.cancel()
        // Permissions go to the adapter before loadHomeCards, so cards that bind from the new load
        // already see the matching permissions.
        stateJob = viewModel.state.onEach { detail ->
            adapterDelegate.programPermissions = detail.programPermissions
            viewModel.loadHomeCards(detail.programPermissions)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Reloads the home cards for the program permissions of the current state.
     */
    private fun refreshHomeCardData() {
        val viewModel = viewModel
        // This runs in the view model's scope, not the view's. firstOrNull takes only the current
        // state. If the flow ends without a value, or the permissions are null, nothing reloads
        // and the spinner stays as it is.
        viewModel.viewModelScope.launch {
            viewModel.state.firstOrNull()?.programPermissions?.let {
                // The cards bind with these permissions: onStart's collector may not have handed
                // them to the adapter yet (its rows read them on binding).
                adapterDelegate.programPermissions = it
                viewModel.loadHomeCards(it)
            }
        }
    }

    private fun render(uiState: HomeViewModel.UIState) {
        adapterDelegate.submitList(uiState.items)
        // The cards are in: the enter transition postponed in onViewCreated waits no longer (until
        // it starts, the Home it replaces, e.g. on a tap on Home, stays drawn under it).
        if (uiState.items.isNotEmpty()) startPostponedEnterTransition()
        // Loading is cleared on every render, including an empty list, so the progress bar hides
        // even when there are no cards.
        viewModel.isLoading.postValue(false)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it lets the old RecyclerView be released.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            this.lifecycleOwner = viewLifecycleOwner
            setVariable(11, this@HomeFragment.viewModel) // 11: the handler variable HomeBinding2 takes
        }
        setHasOptionsMenu(true)
        // Waits at most one second. render starts the transition sooner once a non-empty card list
        // arrives.
        postponeEnterTransition(1L, TimeUnit.SECONDS)
        context?.apply {
            // The refresh spinner takes the theme's colorSecondary.
            val accentColor = resolveThemeAttr(this, R.attr.colorSecondary)
            binding.refreshLayout.setColorSchemeColors(accentColor)
        }
        initView()
        initSubscription()
    }
}
