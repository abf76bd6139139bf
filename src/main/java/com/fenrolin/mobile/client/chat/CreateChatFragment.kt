/*
 * Fragment screen for creating a chat: it inflates the create_chat_2 layout, binds it to
 * CreateChatViewModel, and shows teams through an injected TeamsAdapter whose listener is the view
 * model. After the view exists, it feeds the view model's teams and teamWithUsers data to helper
 * observers and registers a back-press handler, all tied to the view's lifecycle.
 */
package com.fenrolin.mobile.client.chat

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenrolin.mobile.client.R
import app.teams.TeamsAdapter
import app.binding.CreateChatBinding
import javax.inject.Inject
import app.chat2.CreateChatBackHandler
import app.chat2.CreateChatFragmentBase
import app.chat2.SetTeamsReference
import app.chat2.TeamAndFamiliesObserver

class CreateChatFragment : CreateChatFragmentBase<CreateChatBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun inflateBinding(): CreateChatBinding = DataBindingUtil.inflate(layoutInflater, R.layout.create_chat_2, null, false)
    override val viewModel: CreateChatViewModel by viewModels()

    @Inject lateinit var teamsAdapter: TeamsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so adapter events go to the view model from
        // the start.
        teamsAdapter.listener = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, binding expressions would not update when observable view
        // model data changes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.recyclerView.adapter = teamsAdapter
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.teams.observe(viewLifecycleOwner, SetTeamsReference(teamsAdapter)::invoke)
        viewModel.teamWithUsers.observe(viewLifecycleOwner, TeamAndFamiliesObserver(this)::invoke)

        // The callback is removed along with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            CreateChatBackHandler(this)
        )
    }

}
