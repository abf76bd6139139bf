/*
 * Hosts a tabbed tournament screen. It reads a TournamentDetailsInput from the launching intent,
 * hands it to the view model, and rebuilds the pager and tab strip each time siteName emits. The
 * tab list always holds schedule, brackets and standings, with a details tab placed first only
 * when siteName is non-empty. View model effects either close the screen or, on a BackAction,
 * relaunch it with the same intent. Launcher writes the intent extra under the same key that
 * onCreate reads.
 */
package com.fenrolin.mobile.client.tournaments.activity

import app.main.TournamentDetailsAction
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.binding.TournamentDetailsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.tournaments.TournamentDetailsViewModel
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailsInput
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import detail.BaseBindingActivity
import app.tournaments.ui.TournamentTabsAdapter as TournamentDetailsPagerAdapter
import app.editevent.messages.BackAction
import app.editevent.messages.UiAction
import app.editevent.messages.WindowSettings

class TournamentDetailActivity : BaseBindingActivity() {

    /**
     * Null when the launching intent carries no extra under the expected key; then neither view
     * model init nor pager setup happens.
     */
    private var details: TournamentDetailsInput? = null

    override val viewModel by viewModels<TournamentDetailsViewModel>()

    private var tags: List<String> = listOf()
    /**
     * Holds the last non-empty siteName, which is passed to the adapter as the selected tag; it
     * starts empty.
     */
    private var selectedTag = ""

    /**
     * Kept so the previous mediator can be detached before a new one is bound to the same tab
     * layout and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun inflateBinding(): ViewBinding = TournamentDetailsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as TournamentDetailsBinding).apply {
            lifecycleOwner = this@TournamentDetailActivity
            setVm(this@TournamentDetailActivity.viewModel)
        }
        // This key must match the one Launcher.start writes, or details stays null.
        details = intent.extras?.getParcelable("ExtraKey:TournamentDetails")
        details?.let { viewModel.init(it) }
        // Every emission rebuilds the whole pager. For example, siteName "X" gives tags Details,
        // Schedule, Brackets, Standings, so tab 0 is titled from R.string.details. A null or empty
        // value gives three tabs, with schedule at position 0.
        viewModel.siteName.observe(this) {
            tags = mutableListOf<String>().apply {
                if (!it.isNullOrEmpty()) {
                    add("Tag:TournamentDetails")
                    selectedTag = it
                }
                add("Tag:TournamentSchedule")
                add("Tag:Brackets")
                add("Tag:Standings")
            }
            val input = details
            if (input != null) {
                val adapter = TournamentDetailsPagerAdapter(
                    tags,
                    input,
                    this@TournamentDetailActivity,
                    selectedTag
                )

                (binding as TournamentDetailsBinding).pager.isSaveEnabled = false
                (binding as TournamentDetailsBinding).pager.adapter = adapter
                (binding as TournamentDetailsBinding).pager.isUserInputEnabled = false
                (binding as TournamentDetailsBinding).pager.offscreenPageLimit = 1
                // The old mediator is detached first so it stops syncing tabs against the adapter
                // being replaced.
                tabMediator?.detach()
                // Tab titles are looked up by the tag at each position, so titles stay correct
                // whether or not the details tab is present; an unmapped tag throws.
                tabMediator = TabLayoutMediator(
                    (binding as TournamentDetailsBinding).tabLayout,
                    (binding as TournamentDetailsBinding).pager,
                ) { tab, position ->
                    tab.text = getString(when (tags[position]) {
                        "Tag:TournamentSchedule" -> R.string.schedule
                        "Tag:TournamentDetails" -> R.string.details
                        "Tag:Brackets" -> R.string.brackets
                        "Tag:Standings" -> R.string.tournament_standings
                        else -> throw IllegalStateException("Unknown tab position $position, something went wrong setting up the event details tab mediator")
                    })
                }.also { it.attach() }
                (binding as TournamentDetailsBinding).pager.invalidate()
            }
        }
    }

    /**
     * Detaches the adapter from the pager and clears the cached tags and input before the base
     * class tears down.
     */
    override fun onDestroy() {
        (binding as TournamentDetailsBinding).pager.adapter = null
        tags = listOf()
        details = null
        super.onDestroy()
    }

    override fun onSettingsChanged(newSettings: WindowSettings) {
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override suspend fun handleEffect(effect: UiAction) {
        when (effect) {
            // Close ends the screen without starting anything new.
            TournamentDetailsAction.Close -> {
                finish()
            }

            is BackAction -> {
                // Restart this screen without an animation
                startActivity(intent)
                // The new instance is started before this one finishes, so the screen is replaced
                // rather than just closed.
                finish()
                // Zero for both animations suppresses the transition for the start and finish just
                // issued.
                overridePendingTransition(0, 0)
            }

            else -> super.handleEffect(effect)
        }
    }

    override fun setupToolbar(toolbarSettings: ToolbarSettings) {
    }

    /**
     * Callers use start instead of building the intent themselves, so the extra key stays in one
     * place.
     */
    object Launcher {
        fun start(context: FragmentActivity, input: TournamentDetailsInput) {
            val intent = Intent(context, TournamentDetailActivity::class.java)
            intent.putExtra("ExtraKey:TournamentDetails", input)
            context.startActivity(intent)
        }
    }
}
