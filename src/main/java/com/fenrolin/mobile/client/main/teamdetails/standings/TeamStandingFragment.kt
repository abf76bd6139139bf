/*
 * Shows a site's standings in a recycler view backed by RalreRelViewModel. onViewCreated observes
 * the standings for the view's lifetime, starts loading with a key built from the navigation
 * arguments, then attaches the adapter. On each resume, a page view is tracked only when the
 * arguments mark the screen as opened from a tournament.
 */
package com.fenrolin.mobile.client.main.teamdetails.standings

import app.di.PageView
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.data.model.SiteKey
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PlainRecyclerBinding
import javax.inject.Inject
import coil.ImageLoader
import app.ralrerel.HiltViewBindingFragment
import app.ralrerel.TeamStandingFragmentArgs
import app.ralrerel.RalreRelAdapter
import app.ralrerel.RalreRelMapper

@AndroidEntryPoint
class TeamStandingFragment : HiltViewBindingFragment<ViewBinding>() {
    override val viewModel by viewModels<RalreRelViewModel>()
    /**
     * Lazy, so the adapter is built on first use in onViewCreated, after Hilt has injected
     * imageLoader; building it at construction would read the lateinit too early.
     */
    val adapter by lazy {
        RalreRelAdapter(viewModel, imageLoader)
    }

    private val navArgs: TeamStandingFragmentArgs by navArgs()

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun inflateBinding(): ViewBinding {
        return PlainRecyclerBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        if (navArgs.fromTournament) {
            AnalyticsTracker.trackAction(PageView("Tournament Detail"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.standings.observe(viewLifecycleOwner) { standings -> RalreRelMapper(this).invoke(standings) }
        viewModel.setSiteKey(SiteKey(navArgs.siteId, navArgs.programId))
        (binding as PlainRecyclerBinding).recyclerView.adapter = adapter
    }

    companion object TeamStandingFragmentFactory {
        /**
         * Always sets fromTournament to true, so fragments made here log the page view; e.g.
         * TeamStandingFragment(5, 9) loads site 5, program 9.
         */
        operator fun invoke(siteId: Int, programId: Int) = TeamStandingFragment().apply {
            arguments = Bundle().apply {
                putInt("siteId", siteId)
                putInt("programId", programId)
                putBoolean("fromTournament", true)
            }
        }
    }
}
