/*
 * Shows a tournament's details as a pager of tabs. onViewCreated binds the view model, initializes
 * it with the navigation argument and builds the ordered list of tab tags. It then calls initView,
 * which creates the pager adapter and attaches a TabLayoutMediator that titles each tab from its
 * tag. tabNames must be filled before initView runs, because both the adapter and the mediator
 * read it. onDestroyView detaches the adapter before the base class tears the view down.
 */
package com.fenrolin.mobile.client.tournaments

import app.editevent.messages.UiAction as UIAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.fenrolin.mobile.common.BaseViewModel
import app.binding.TournamentDetailsBinding3 as TournamentDetailsBinding
import com.fenrolin.mobile.client.R
import app.tournaments.ui.ComponentFragment
import app.tournaments.ui.TournamentDetailsFragmentArgs
import app.tournaments.ui.TournamentTabsAdapter

class TournamentDetailsFragment : ComponentFragment<ViewBinding>() {

    private val args by navArgs<TournamentDetailsFragmentArgs>()
    override val viewModel: TournamentDetailsViewModel by viewModels()
    /**
     * Starts empty and is replaced in onViewCreated. The adapter gets whichever list is held when
     * initView runs.
     */
    private var tabNames: List<String> = emptyList()

    override suspend fun handleUIAction(action: UIAction) {
        super.handleUIAction(action)
    }

    override fun inflateBinding(): ViewBinding {
        val binding = TournamentDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        val binding = binding as TournamentDetailsBinding
        val tabAdapter = TournamentTabsAdapter(tabNames, args.input, this)
        // Swiping is disabled, so pages change only through the tabs. One page on each side of the
        // current one is kept created.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = tabAdapter
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tabNames[pos].run {
                tab.text = this.getStringForAnalytics()
            }
        }.attach()
        binding.viewPager.invalidate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as TournamentDetailsBinding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        setHasOptionsMenu(true)
        // The view model is initialized before the tabs and subscriptions are set up.
        viewModel.init(args.input)
        // The details tab is only shown when the tournament has a description
        val tabLabels = mutableListOf<String>()
        // An empty description gives three tabs: schedule, brackets and standings.
        if (args.input.description.isNotEmpty()) tabLabels.add("Tag:TournamentDetails")
        tabLabels.add("Tag:TournamentSchedule")
        tabLabels.add("Tag:Brackets")
        tabLabels.add("Tag:Standings")
        tabNames = tabLabels
        initView()
        initSubscription()
    }

    // Tab labels by tag, as the fragment's tab mediator case of app/color/MultiplexListener gives them.
    private fun String.getStringForAnalytics() = getString(when (this) {
        "Tag:TournamentSchedule" -> R.string.schedule
        "Tag:TournamentDetails" -> R.string.details
        "Tag:Brackets" -> R.string.brackets
        "Tag:Standings" -> R.string.tournament_standings
        else -> throw IllegalStateException("Unknown tab position, something went wrong setting up the event details tab mediator")
    })

    /**
     * Clears the pager's adapter while the binding is still reachable, before the base teardown.
     */
    override fun onDestroyView() {
        (binding as TournamentDetailsBinding).viewPager.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
