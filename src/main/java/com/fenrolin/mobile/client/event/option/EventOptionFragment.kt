/*
 * Shows a list of event options from EventOptionViewModel and passes an updated option back to the
 * previous screen. onViewCreated binds the view model, then initView sets up the view model from
 * the navigation arguments and attaches the list, then initSubscription feeds uiState into render.
 * Only Data states change the adapter's contents. When the view model emits RefreshEventOption,
 * the option is posted under KEY_EVENT_OPTION and this screen is popped.
 */
package com.fenrolin.mobile.client.event.option

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EventOptionBaseBinding as FragmentEventOptionBinding
import app.editevent.messages.UiAction
import app.view.SpacingItemDecoration
import app.view.observe
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModels
import com.fenrolin.mobile.client.event.option.model.RefreshEventOption
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import com.fenrolin.mobile.client.event.create.KEY_EVENT_OPTION

@AndroidEntryPoint
class EventOptionFragment : Hilt_EventOptionFragment<FragmentEventOptionBinding>() {
    override val viewModel: EventOptionViewModel by viewModels()
    private val optionAdapter by lazy { EventOptionAdapter(viewModel) }
    private val args by navArgs<EventOptionFragmentArgs>()

    override suspend fun handleUIAction(action: UiAction) {
        when (action) {
            // Hands the refreshed option back as a fragment result and leaves this screen
            is RefreshEventOption -> {
                // The result goes to the activity's fragment manager, so only a listener
                // registered there under KEY_EVENT_OPTION receives it. It is set before the pop.
                requireActivity().supportFragmentManager.setFragmentResult(KEY_EVENT_OPTION,
                    bundleOf(
                        "EVENT_OPTION" to action.eventOption
                    )
                )
                findNavController().popBackStack()
            }
            else -> super.handleUIAction(action)
        }
    }

    override fun inflateBinding(): FragmentEventOptionBinding {
        return FragmentEventOptionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // When the bundle lacks optionType or optionLandingType, these arguments arrive as 1.
        viewModel.init(
            args.optionType,
            args.optionLandingType,
            args.eventOption
        )
        binding.optionsList.run {
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_default)))
            adapter = optionAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Empty and Init leave the adapter's current list as it is.
     */
    fun render(models: EventOptionUIModels) {
        when (models) {
            is EventOptionUIModels.Data -> optionAdapter.submitList(models.options)
            is EventOptionUIModels.Empty -> {}
            EventOptionUIModels.Init -> {}
        }
    }

    override fun initSubscription() {
        observe(viewLifecycleOwner, viewModel.uiState, ::render)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle as owner, layout bindings stop observing when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // initView sets up the view model before initSubscription starts observing its uiState.
        initView()
        initSubscription()
    }
}
