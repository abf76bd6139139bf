/*
 * Shows a team's detail screen from TeamDetailFragmentArgs. In onCreate it sets the view model's
 * programKey and starts one teamJob, which collects hydrated users to set the team key and also
 * loads the roster. In onViewCreated it binds the tab pager layout and attaches observer classes
 * to the loading, content and refreshing LiveData for the lifetime of the view. It then fills the
 * title, team name and avatar from the args. The action button launches the team chat handling in
 * the view model's scope.
 */
package com.fenrolin.mobile.client.main.teamdetails

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.fenrolin.mobile.client.R
import app.binding.TabPagerBinding as TeamDetailBindingBase
import store.StoreRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import strings.initials
import strings.isNotPlaceholderKey
import teamdetail.state.CallbackLiveDataObserver
import teamdetail.state.ChatButtonVisibilityObserver
import teamdetail.state.handleTeamChat
import teamdetail.state.loadTeamRoster
import teamdetail.state.setTeamKeyCollector
import teamdetail.state.TeamDetailBaseFragment
import teamdetail.state.TeamDetailFragmentArgs
import teamdetail.state.TeamDetailLoadingObserver
import teamdetail.state.TeamDetailTabsObserver

class TeamDetailFragment : TeamDetailBaseFragment<TeamDetailBindingBase>() {
    @Inject
    lateinit var loader: coil.ImageLoader
    override val viewModel: TeamDetailViewModel by viewModels()

    val args: TeamDetailFragmentArgs by navArgs()

    override fun inflateBinding(): TeamDetailBindingBase = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.fragment_team_detail,
        null,
        false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run {
            val arg = args
            val teamId = arg.teamKey
            val team = arg.team

            // A null team leaves programKey null, replacing any value set by an earlier instance.
            programKey = team?.programKey

            // The ViewModel can outlive a recreated fragment, so an earlier load may still be
            // running. It is cancelled first so only one team job is active.
            // reload whenever the hydrated users change
            val users = userDataRepository.hydratedUsers().stream(StoreRequest.cached(false, Any())).handleErrors()
            teamJob?.cancel()
            teamJob = viewModelScope.launch {
                // This collection runs inside teamJob, so the cancel above also stops it.
                users.onEach { setTeamKeyCollector(it, null, this@run, teamId) }.launchIn(this)
                // launchIn returns at once, so roster loading starts without waiting, and user
                // updates keep arriving alongside it in the same job.
                loadTeamRoster(teamId, team)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast relies on the base class holding the binding that inflateBinding produced.
        val binding = binding as TeamDetailBindingBase

        binding.lifecycleOwner = viewLifecycleOwner

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // while the view model keeps its data for the next view.
        viewModel.loading.observe(viewLifecycleOwner, CallbackLiveDataObserver(TeamDetailLoadingObserver(this)))

        viewModel.content.observe(viewLifecycleOwner, CallbackLiveDataObserver(TeamDetailTabsObserver(this)))

        viewModel.refreshing.observe(viewLifecycleOwner, CallbackLiveDataObserver(ChatButtonVisibilityObserver(this)))

        binding.title.text = args.programName
        val team = args.team
        binding.loaderText.text = team?.teamName

        val teamAvatarUrl = team?.logoUrl
        // A null logoUrl goes to the check as is, and only the load call below replaces it with an
        // empty string.
        if (isNotPlaceholderKey(teamAvatarUrl)) {
            binding.avatar.loadUrlOrInitials(teamAvatarUrl ?: "", loader, null)
        } else {
            binding.avatar.setInitials(team?.teamName.initials)
        }

        // The click launches in viewModelScope, so the chat handling is not cancelled when the
        // view goes away, and args.team is read when the button is clicked.
        binding.actionButton.setOnClickListener { viewModel.viewModelScope.launch { handleTeamChat(viewModel, args.team) } }
    }
}
