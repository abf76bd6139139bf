/*
 * Shows an event's about text and a team matchup, which the view model loads when the view is
 * created and the fragment fills from two observed LiveData. A game shows both of its teams with
 * logos or initials and scores, while any other event shows only its own team in the away row, and
 * an event with no team hides both rows. A tapped row passes a team key back to the view model,
 * which resolves it against the current event and dispatches navigation.
 */
package com.fenrolin.mobile.client.eventdetails

import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import androidx.core.text.util.LinkifyCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.TabView
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import androidx.viewbinding.ViewBinding
import com.fenrolin.mobile.data.model.HydratedEvent
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TeamMatchupBinding
import app.eventdetails.AboutFragmentArgs
import app.eventdetails.HiltAboutBaseFragment
import coil.ImageLoader
import javax.inject.Inject
import util.isValidUrl
import util.toInitials
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.model.isGame

@AndroidEntryPoint
class AboutFragment: HiltAboutBaseFragment<ViewBinding>() {
    @Inject
    lateinit var eventTracker: ImageLoader

    var viewReference: View? = null

    // Set by the event-details pager; a team tapped on this page goes to it.
    @JvmField
    var teamCallback: app.ui.TeamCallback? = null

    override val viewModel: AboutViewModel by viewModels()
    private val args: AboutFragmentArgs by navArgs()

    /**
     * The base class is typed with ViewBinding, so the binding is cast back to TeamMatchupBinding
     * wherever its views are used.
     */
    override fun inflateBinding() =
        TeamMatchupBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view starts a fresh load, and both
        // observers use viewLifecycleOwner so they stop when this view is destroyed.
        viewModel.loadAbout(args.eventKey)
        viewModel.aboutTextLive.observe(viewLifecycleOwner, ::setAbout)
        viewModel.event.observe(viewLifecycleOwner, ::setupEvent)
    }

    override fun onDestroyView() {
        viewReference = null
        super.onDestroyView()
    }

    private fun setAbout(aboutText: String) {
        (binding as TeamMatchupBinding).aboutText.text = aboutText
        // Link detection works on the text already set, so it must follow the assignment;
        // Linkify.ALL marks web addresses, email addresses and phone numbers.
        LinkifyCompat.addLinks((binding as TeamMatchupBinding).aboutText, Linkify.ALL)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first, so coming back to this tab counts again.
        AnalyticsTracker.trackAction(TabView("About"))
    }

    private fun setupEvent(event: HydratedEvent?) {
        val binding = binding as TeamMatchupBinding
        LinkifyCompat.addLinks(binding.aboutText, Linkify.ALL)
        if (event != null) {
            if (event.baseEvent.eventType.isGame()) {
                binding.apply {
                    awayTeamLayout.apply {
                        itemCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        val teamName = event.gameState?.awayTeam?.teamName ?: getString(R.string.tbd)
                        itemCode.text = teamName
                        val logoUrl = event.gameState?.awayTeam?.logoUrl ?: ""
                        // When the logo URL is missing or isValidUrl rejects it, initials of the
                        // shown name, possibly the TBD text, are drawn instead.
                        if (logoUrl.isValidUrl()) {
                            itemLogo.setUrl(logoUrl)
                        } else {
                            itemLogo.setInitials(teamName.toInitials())
                        }
                        // With both scores present the numeric score is shown, otherwise the
                        // result field; for example home 3 and away 1 gives this row 1 and the
                        // home row 3, and a null result leaves the label empty.
                        val score = event.gameState?.baseGameState?.let {
                            return@let if (it.homeTeamScore != null && it.awayTeamScore != null)
                                it.awayTeamScore ?: 0
                            else
                                it.awayResult
                        }
                        teamScoreLabel.text = score?.toString() ?: ""
                        teamScoreLabel.text = score?.toString() ?: ""
                    }
                    homeTeamLayout.apply {
                        itemCode.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_home_team_indicator, 0, 0, 0
                        )
                        val teamName = event.gameState?.homeTeam?.teamName ?: getString(R.string.tbd)
                        itemCode.text = teamName
                        val logoUrl = event.gameState?.homeTeam?.logoUrl ?: ""
                        if (logoUrl.isValidUrl()) {
                            itemLogo.setUrl(logoUrl)
                        } else {
                            itemLogo.setInitials(teamName.toInitials())
                        }
                        teamScoreLabel.text =
                            event.gameState?.baseGameState?.let {
                                return@let if (it.homeTeamScore != null && it.awayTeamScore != null)
                                    it.homeTeamScore ?: 0
                                else
                                    it.homeResult
                            }?.toString() ?: ""
                    }
                }
            } else event.team?.let {
                // The let block yields Unit, never null, so the run branch below runs only when
                // the event has no team; here the team fills the away row with its score hidden,
                // and the home row is removed.
                binding.awayTeamLayout.apply {
                    itemCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    val teamName = event.team?.teamName ?: getString(R.string.unknown_event)
                    itemCode.text = teamName
                    val logoUrl = event.team?.logoUrl ?: ""
                    if (logoUrl.isValidUrl()) {
                        itemLogo.setUrl(logoUrl)
                    } else {
                        itemLogo.setInitials(teamName.toInitials())
                    }
                    teamScoreLabel.visibility = View.INVISIBLE
                }
                binding.homeTeamLayout.root.visibility = View.GONE
            } ?: kotlin.run {
                binding.awayTeamLayout.root.visibility = View.GONE
                binding.homeTeamLayout.root.visibility = View.GONE
            }
        }
        // A null event still gets listeners, which then do nothing; for a non-game event the away
        // row opens event.team, or the game state's away team when there is no team.
        binding.awayTeamLayout.itemLayout.setOnClickListener { event?.team?.let { team -> viewModel.navToTeamDetails(team.teamKey) } ?: kotlin.run { event?.gameState?.awayTeam?.teamKey?.let { teamKey -> viewModel.navToTeamDetails(teamKey) } } }
        // A game's away row shows the game's away team, so it opens that team (a game's own team is the user's side).
        if (event?.baseEvent?.eventType?.isGame() == true) binding.awayTeamLayout.itemLayout.setOnClickListener { event?.gameState?.awayTeam?.teamKey?.let { teamKey -> viewModel.navToTeamDetails(teamKey) } }
        // This opens only the game state's home team, so with no game state the tap does nothing.
        binding.homeTeamLayout.itemLayout.setOnClickListener { event?.gameState?.homeTeam?.teamKey?.let { teamKey -> viewModel.navToTeamDetails(teamKey) } }
    }

}
