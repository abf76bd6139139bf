package com.fenrolin.mobile.client.score

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentEditScoreBinding
import e8.m_2
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import observers.observeState
import app.score.flow.EditScoreAdapter
import app.score.flow.EditScoreFragmentArgs
import app.score.flow.HiltFragmentBase
import java.util.concurrent.atomic.AtomicBoolean

class EditScoreFragment : HiltFragmentBase<EditScoreViewModel, FragmentEditScoreBinding>() {

    private val adapter by lazy {
        EditScoreAdapter(viewModel)
    }

    private val args: EditScoreFragmentArgs by navArgs()

    override val viewModel by viewModels<EditScoreViewModel>()

    override fun inflateBinding() = FragmentEditScoreBinding.inflate(layoutInflater)

    override fun initSubscription() {
        observeState(viewModel.uiState, ::render)
    }

    override fun initView() {
        with(binding) {
            scoresList.adapter = adapter
            scoresList.layoutManager = LinearLayoutManager(requireContext())
            // Animations are off because every state change rebinds the whole list.
            scoresList.itemAnimator = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Binds observable fields to the view lifecycle, and the view model is assigned before
            // views and subscriptions are set up.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditScoreFragment.viewModel
            initView()
            initSubscription()
        }
        viewModel.apply {
            // Must be set before the stream below reads eventKey.
            eventKey = args.eventKey
            scoreIndex = args.from
            // Streams the event from the store and fills the score items from each distinct value.
            try {
                val stream = eventRepo.observeAllEvents().b(m_2.a_2.a(false, eventKey))
                val firstResponse = AtomicBoolean(false)
                val responses = stream.onEach { response ->
                    if (!firstResponse.getAndSet(true)) {
                        handleFirstResponse(response)
                    }
                }
                // Nulls are dropped and equal consecutive events are skipped, so initEvent reruns
                // only when the event actually changes.
                val events = dataDistinctUntilChanged(responses.filterNotNull())
                viewModelLaunch(handleErrors(events.onEach { initEvent(it) }))
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    private fun render(state: EditScoreUIState) {
        when (state) {
            is EditScoreUIState.Loaded -> {
                // selectItem publishes the same items list each time. The adapter is therefore
                // cleared, refilled and fully rebound rather than diffed against itself.
                adapter.submitList(emptyList())
                adapter.submitList(state.items)
                adapter.notifyDataSetChanged()
            }
            EditScoreUIState.Empty -> {

            }
            EditScoreUIState.Loading -> {

            }
        }
    }

}
