/*
 * Fragment that shows the chat members of a roster user passed in navigation arguments. onCreate
 * copies the arguments onto the view model and starts fetching the user's family, or leaves the
 * screen when the user has no member id. onViewCreated binds the views and then subscribes to the
 * state flow, whose Members states fill the list adapter. A ToggleEnabledAction shows or hides the
 * container, which starts hidden.
 */
package com.fenrolin.mobile.client.chat.member

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.fenrolin.mobile.client.R
import app.binding.ChatMembersBinding
import kotlinx.coroutines.launch
import app.main.PopBackStackAction
import app.chat.member.BindingHiltFragment
import app.chat.member.ChatMemberAdapter
import app.chat.member.ChatMemberFragmentArgs
import app.chat.member.FetchUserFamilyCoroutine
import app.editevent.messages.UiAction as UIAction
import app.chat.ChatMembersState as ChatMemberUIModel
import app.chat.ToggleEnabledAction
import app.view.observe
import androidx.core.view.isVisible

class ChatMemberFragment : BindingHiltFragment<ChatMembersBinding>() {
    private val viewModelDelegate = viewModels<ChatMemberViewModel>()
    override val viewModel: ChatMemberViewModel
        get() = viewModelDelegate.value

    /**
     * Lazy so one adapter instance is shared by initView and render and is created only on first
     * use.
     */
    private val adapterLazy = lazy {
        ChatMemberAdapter(viewModel)
    }

    private val args by navArgs<ChatMemberFragmentArgs>()

    /**
     * Any action other than ToggleEnabledAction is passed to the base class handler.
     */
    override suspend fun handleUIAction(action: UIAction) = when (action) {
        is ToggleEnabledAction -> binding.container.isVisible = action.enabled
        else -> super.handleUIAction(action)
    }

    override fun inflateBinding(): ChatMembersBinding = ChatMembersBinding.inflate(layoutInflater)

    override fun initSubscription() = observe(viewLifecycleOwner, viewModel.uiStateFlow, ::render)

    private fun render(model: ChatMemberUIModel) {
        // An Empty state leaves the adapter untouched, so a list submitted earlier stays on
        // screen.
        when (model) {
            is ChatMemberUIModel.Members -> adapterLazy.value.submitList(model.members)
            is ChatMemberUIModel.Empty -> Unit
        }
    }

    override fun initView() {
        binding.membersList.adapter = adapterLazy.value
        val user = args.user
        binding.statusText.text = user.name
        binding.emptyText.text = getString(R.string.chat_member_sub_title, user.name)
        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.action_chatMemberFragment_to_chatMessagesFragment)
        }
        // The container stays hidden until a ToggleEnabledAction arrives with enabled set to true.
        binding.container.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // user is lateinit in the view model and must be set here, before the fetch is launched or
        // any chat is opened, or reading it throws.
        viewModel.user = args.user
        viewModel.programKey = args.programKey

        // A null memberId means there is nothing to fetch, so the screen pops itself off the back
        // stack instead.
        args.user.memberId?.let {
            val memberId = it.toInt()
            viewModel.viewModelScope.launch {
                FetchUserFamilyCoroutine(viewModel, memberId)(this)
            }
        } ?: kotlin.run {
            viewModel.dispatchUIAction(PopBackStackAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initSubscription so the adapter is attached before the first state
        // is rendered.
        initView()
        initSubscription()
    }
}
