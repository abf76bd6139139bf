/*
 * Lets the user pick a game event type from a wrapping grid of cards. Taps go from the adapter to
 * the view model, and the view model's gameTypeList LiveData refills the adapter. The navigation
 * arguments are handed to viewModel.init once the views are set up. When the view model emits
 * RefreshGameOption, the chosen option is posted as a fragment result under "GAME_OPTION" and the
 * screen pops itself.
 */
package com.fenrolin.mobile.client.game.type

import app.editevent.messages.UiAction
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.LinearRecyclerBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.game.model.RefreshGameOption
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GameTypeFragment : Hilt_GameTypeFragment<LinearRecyclerBinding>() {
    override val viewModel: GameTypeViewModel by viewModels()

    private val args by navArgs<GameTypeFragmentArgs>()

    override suspend fun handleUIAction(action: UiAction) {
        when (action) {
            is RefreshGameOption -> {
                // The result goes to the activity's supportFragmentManager, so the receiving
                // screen must register its listener on that same manager under the key
                // "GAME_OPTION". The bundle entry uses the same string as its key.
                requireActivity().supportFragmentManager.setFragmentResult("GAME_OPTION",
                    bundleOf("GAME_OPTION" to action.gameOption)
                )
                // Popping after posting lets the previous screen receive the result when it comes
                // back.
                findNavController().popBackStack()
            }
            else -> super.handleUIAction(action)
        }
    }


    override fun inflateBinding(): LinearRecyclerBinding {
        // With a null parent, the root's layout_ attributes are not applied to any container.
        val view = layoutInflater.inflate(R.layout.fragment_game_type, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_event_type)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rv_event_type))
            )
        // The cast requires the layout's root to be a LinearLayout.
        return LinearRecyclerBinding(view as LinearLayout, recyclerView)
    }

    override fun initView() {
        val adapter = GameTypeAdapter { eventType ->
            viewModel.onEventTypeClicked(eventType)
        }

        binding.recyclerView.adapter = adapter

        // ROW with FLEX_START lays the cards out left to right, wraps them onto new lines and
        // packs them toward the start.
        val flexBoxLayoutManager = FlexboxLayoutManager(requireContext())
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START

        binding.recyclerView.layoutManager = flexBoxLayoutManager

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.gameTypeList.observe(viewLifecycleOwner) { eventTypes ->
            adapter.updateGameTypes(eventTypes)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initSubscription()

        // Runs last, so the list observer from initView is already attached when the view model
        // gets its arguments.
        viewModel.init(args.createType, args.optionType, args.gameOption, args.siteId)
    }
}
