/*
 * Shows a list of options and sends each tap to the view model. When the view model emits a
 * RefreshGameOption action, the chosen option is posted as a fragment result under the key
 * GAME_OPTION, and the screen navigates back. initView must run before initSubscription, because
 * render uses the adapter that initView creates; onViewCreated keeps that order.
 */
package com.fenrolin.mobile.client.game.option

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameOptionBinding
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModels
import com.fenrolin.mobile.client.game.model.RefreshGameOption
import dagger.hilt.android.AndroidEntryPoint
import app.editevent.messages.UiAction
import app.view.SpacingItemDecoration
import app.view.observe

@AndroidEntryPoint
class GameOptionFragment : Hilt_GameOptionFragment<GameOptionBinding>() {

    private lateinit var optionAdapter: GameOptionAdapter
    override val viewModel: GameOptionViewModel by viewModels()
    private val args: GameOptionFragmentArgs by navArgs()

    override suspend fun handleUIAction(action: UiAction) {
        when (action) {
            is RefreshGameOption -> {
                // The result is set on the activity's fragment manager, so a listener registered
                // there under the same key receives it. It is set before navigating away.
                requireActivity().supportFragmentManager.setFragmentResult("GAME_OPTION",
                    bundleOf(
                        "GAME_OPTION" to action.gameOption
                    )
                )
                findNavController().navigate(
                    GameOptionFragmentDirections.actionGameOptionPopToCreateGame()
                )
            }
            else -> super.handleUIAction(action)
        }
    }

    override fun inflateBinding(): GameOptionBinding {
        return GameOptionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewModel.init(args.optionType, args.optionLandingType, args.gameOption, args.siteId)
        val optionLandingType = args.optionLandingType
        // The description text is shown only for landing types 6 and 7; any other value hides it.
        binding.descriptionText.isVisible =
            optionLandingType == 6 || optionLandingType == 7
        optionAdapter = GameOptionAdapter { item -> viewModel.onItemClicked(item) }
        binding.optionList.apply {
            val offset = resources.getDimensionPixelSize(R.dimen.padding_default)
            addItemDecoration(SpacingItemDecoration(offset))
            adapter = optionAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Only the Data state updates the list; any other state leaves the current rows as they are.
     */
    private fun render(models: EventOptionUIModels) {
        if (models is EventOptionUIModels.Data) {
            optionAdapter.updateOptions(models.options)
        }
    }

    override fun initSubscription() {
        observe(viewLifecycleOwner, viewModel.uiState, ::render)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            gameOption = viewModel
        }
        initView()
        initSubscription()
    }
}
