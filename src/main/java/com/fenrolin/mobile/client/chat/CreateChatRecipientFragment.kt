/*
 * Lets the user pick chat recipients for the team passed in the navigation arguments, with the
 * state held by CreateChatRecipientViewModel. onViewCreated stores the team on the view model and
 * starts loading its chat feed. While the view is started, the recipients flow is rendered into
 * the adapter. Taps toggle selection in the shared recipient source, which feeds the updated list
 * back to the adapter. Dismissing starts team chat creation, which needs the team to have been
 * stored first.
 */
package com.fenrolin.mobile.client.chat

import screens.ShowLoading
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import app.binding.ChatCreateBinding as FragmentCreateChatRecipientBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.chat2.CreateChatRecipientArgs as CreateChatRecipientFragmentArgs
import app.chat2.ItemActionListener as OnRecipientClickListener
import app.chat2.ChatRecipientFragmentBase
import com.fenrolin.mobile.client.R

class CreateChatRecipientFragment : ChatRecipientFragmentBase<ViewBinding>() {
    override val viewModel: CreateChatRecipientViewModel by viewModels()
    private val args: CreateChatRecipientFragmentArgs by navArgs()

    @Inject
    lateinit var chatRecipientAdapter: ChatRecipientAdapter

    /**
     * The binding is returned as a plain ViewBinding, so every use below casts it back to
     * FragmentCreateChatRecipientBinding.
     */
    override fun inflateBinding(): ViewBinding =
        DataBindingUtil.inflate<FragmentCreateChatRecipientBinding>(layoutInflater, R.layout.chat_create, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is installed in onCreate, before any view exists. Each callback launches in
        // viewModelScope, so its work is not cancelled when the fragment's view is destroyed.
        chatRecipientAdapter.pendingSelection = object : OnRecipientClickListener {
            override fun onItemClick(index: Int) {
                val viewModel = viewModel
                viewModel.viewModelScope.launch {
                    viewModel.recipientSource.toggleSelection(index)
                }
            }

            // ShowLoading is sent before the key checks below, so it is dispatched whether or not
            // a chat launch follows.
            override fun onDismiss() {
                val viewModel = viewModel
                viewModel.dispatchUIAction(ShowLoading)
                // The team chat can only be opened once both keys of the team are known.
                val teamKey = viewModel.team?.teamKey ?: return
                val programKey = viewModel.team?.programKey ?: return
                viewModel.viewModelScope.launch {
                    viewModel.createTeamChatLauncher(teamKey, programKey)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentCreateChatRecipientBinding).chatRecipientList.adapter = chatRecipientAdapter
        ((binding as FragmentCreateChatRecipientBinding).chatRecipientList.itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )

        val viewModel = viewModel
        val team = args.team
        // The team is set again on every view creation. onDismiss returns without launching while
        // team is still null.
        viewModel.team = team
        viewModel.viewModelScope.launch {
            // Results from this load come back through the source's items flow and reach the list
            // via the collector below.
            viewModel.recipientSource.loadChatFeed(team.siteId, team.teamKey.teamId)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on restart, when the shared flow's
            // replayed latest list refills the adapter.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@CreateChatRecipientFragment.viewModel.recipients.collect {
                    chatRecipientAdapter.submitList(it)

                    // The action buttons are shown only while a direct-message recipient is selected.
                    (binding as FragmentCreateChatRecipientBinding).buttonLayout.visibility =
                        if (it.any { data ->
                                data.type is ChatRecipientAdapter.ListItem.ListItemType.DirectMessage && data.type.isSelected
                            })
                            // A list with no selected DirectMessage item, including an empty list,
                            // gives GONE; a list with one selected DirectMessage gives VISIBLE.
                            View.VISIBLE
                        else View.GONE
                }
            }
        }

        // The MutableLiveData starts with no value, so the bar keeps its layout visibility until a
        // value is first set.
        this.viewModel.loaderVisibility.observe(viewLifecycleOwner) {
            (binding as FragmentCreateChatRecipientBinding).loadingBar.visibility =
                if (it) View.VISIBLE
                else View.GONE
        }
    }
}
