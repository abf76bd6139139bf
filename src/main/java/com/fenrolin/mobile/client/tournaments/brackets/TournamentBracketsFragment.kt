/*
 * Shows a tournament bracket inside a plain frame. onViewCreated adds a TournamentBracketView
 * built in code to the binding's frame, copies the navigation args into the view model, and
 * launches initBrackets in the view model's scope. render then handles each state emitted on
 * uiStateAlias: Content items are pushed into the bracket view, and Init and Empty change nothing.
 */
package com.fenrolin.mobile.client.tournaments.brackets

import app.di.PageView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.binding.FrameBinding2 as FrameBinding
import app.bracket.TournamentBracketView
import brackets.BaseBindingFragment
import app.tournaments.brackets.initBrackets
import brackets.TournamentBracketsArgs
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.tournaments.brackets.model.TournamentBracketsUIModel
import com.fenrolin.mobile.common.BaseViewModel
import extension.observe
import kotlinx.coroutines.launch

class TournamentBracketsFragment : BaseBindingFragment() {
    override val viewModel by viewModels<TournamentBracketsViewModel>()

    /**
     * Non-null only between onViewCreated and onDestroyView; render's safe call skips any update
     * outside that window.
     */
    private var bracketsView: TournamentBracketView? = null
    private val args by navArgs<TournamentBracketsArgs>()

    override fun inflateBinding(): ViewBinding = FrameBinding.inflate(LayoutInflater.from(context))

    /**
     * Does nothing; all view setup happens in onViewCreated.
     */
    override fun initView() = Unit

    override fun initSubscription() {
        observe(viewModel.uiStateAlias, ::render)
    }

    private fun render(uiState: TournamentBracketsUIModel) {
        when (uiState) {
            TournamentBracketsUIModel.Init -> {
            }

            is TournamentBracketsUIModel.Content -> {
                // Failures while laying out the bracket are ignored
                try {
                    bracketsView?.setBracketItems(uiState.items)
                } catch (e: Exception) {
                }
            }

            TournamentBracketsUIModel.Empty -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FrameBinding).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TournamentBracketsFragment.viewModel
            val bracketsView = TournamentBracketView(requireContext())
            this@TournamentBracketsFragment.bracketsView = bracketsView
            frame.addView(bracketsView)
        }
        // The args are stored on the view model before initBrackets is launched, because the
        // launch reads them back from there.
        viewModel.selectedRoundIndex = args.selectedRoundIndex
        viewModel.retryCount = args.retryCount
        // Runs in viewModelScope, so the loading work is tied to the view model's lifetime rather
        // than the view's.
        viewModel.viewModelScope.launch(
            block = { initBrackets(viewModel, viewModel.selectedRoundIndex, viewModel.retryCount) }
        )
        // The subscription starts only after bracketsView exists, so the first Content state can
        // reach the view.
        initSubscription()
    }

    override fun onDestroyView() {
        bracketsView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view on every resume, so returning to this fragment counts again.
        AnalyticsTracker.trackAction(PageView("Tournament Detail"))
    }
}
