/*
 * Shows event types in a wrapping list backed by EventTypeViewModel. The view model is seeded from
 * the navigation arguments, and its uiState is observed and rendered into a RecyclerView laid out
 * with Flexbox. A RefreshEventOption action sends the chosen option back as a fragment result
 * under KEY_EVENT_OPTION, then pops this screen off the back stack.
 */
package com.fenrolin.mobile.client.event.type

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.RecyclerViewBinding
import app.editevent.messages.UiAction
import app.view.observe
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenrolin.mobile.client.event.option.model.RefreshEventOption
import dagger.hilt.android.AndroidEntryPoint
import com.fenrolin.mobile.client.event.create.KEY_EVENT_OPTION

@AndroidEntryPoint
class EventTypeFragment :
    Hilt_EventTypeFragment<RecyclerViewBinding>() {

    /**
     * Built lazily on first use in initView; the adapter is handed the view model itself.
     */
    private val typeAdapter by lazy { TypeAdapter(viewModel) }

    private val args: EventTypeFragmentArgs by navArgs()
    override val viewModel: EventTypeViewModel by viewModels()

    override fun inflateBinding(): RecyclerViewBinding {
        return RecyclerViewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Seeds the view model with the option type and current option passed through navigation.
        viewModel.init(args.optionType, args.eventOption)
        binding.recyclerView.run {
            adapter = typeAdapter
            // Items run left to right, wrap onto new rows and are packed to the start of each row.
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
    }

    override fun initSubscription() {
        observe(viewLifecycleOwner, viewModel.uiState, ::render)
    }

    override suspend fun handleUIAction(action: UiAction) {
        when (action) {
            is RefreshEventOption -> {
                // Hands the chosen option back to the previous screen, then leaves
                requireActivity().supportFragmentManager.setFragmentResult(KEY_EVENT_OPTION,
                    bundleOf("EVENT_OPTION" to action.eventOption)
                )
                findNavController().popBackStack()
            }
            else -> {
                // Any other action falls back to the base fragment's handling.
                super.handleUIAction(action)
            }
        }
    }

    /**
     * Init draws nothing, so the list stays as it is until Data arrives.
     */
    fun render(model: EventTypeUIModel) {
        when (model) {
            is EventTypeUIModel.Data -> {
                typeAdapter.submitList(model.types)
            }
            is EventTypeUIModel.Init -> {
                // Ignored
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // initView runs before initSubscription, so the adapter is attached and the view model
        // seeded before the first state is rendered.
        initView()
        initSubscription()
    }

}
