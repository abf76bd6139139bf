/*
 * Shows a list of team scores for one event and keeps it in step with the store. When the view is
 * created, it binds the layout and passes the navigation key and index to the view model. It then
 * collects the cached event stream for the view's lifetime and feeds each changed event to
 * initEvent. render resubmits the list whenever the view model emits Loaded.
 */
package com.fenrolin.mobile.client.score

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EditScoreBinding2 as FragmentEditScoreBinding
import app.eventdetails.EventDetailsIsLoadingAction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import app.view.observe
import store.StoreRequest
import store.toResource
import app.score.flow.EditScoreAdapter
import app.score.flow.EditScoreFragmentArgs
import app.score.flow.HiltFragmentBase

class EditScoreFragment : HiltFragmentBase<FragmentEditScoreBinding>() {

    private val adapter by lazy {
        EditScoreAdapter(viewModel)
    }

    private val args: EditScoreFragmentArgs by navArgs()

    override val viewModel by viewModels<EditScoreViewModel>()

    override fun inflateBinding() = FragmentEditScoreBinding.inflate(layoutInflater)

    override fun initSubscription() {
        observe(this, viewModel.uiState, ::render)
    }

    override fun initView() {
        with(binding) {
            scoresList.adapter = adapter
            scoresList.layoutManager = LinearLayoutManager(requireContext())
            // Animations are off because each render replaces the whole list.
            scoresList.itemAnimator = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@EditScoreFragment.viewModel)
            initView()
            initSubscription()
        }
        viewModel.apply {
            // Both must be set before the stream below is built, because the stream request reads
            // eventKey.
            eventKey = args.eventKey
            scoreIndex = args.from
            // Streams the event from the store and fills the score items from each distinct value.
            try {
                val stream = eventRepo.observeAllEvents().stream(StoreRequest.cached(false, eventKey))
                // Loading flips show or hide the progress; loading states go no further.
                val responses = stream.map { it.toResource() }.handleLoading { dispatchUIAction(EventDetailsIsLoadingAction(it)) }
                // Equal consecutive events are skipped, so initEvent reruns
                // only when the event actually changes.
                val events = responses.handleErrors().dataDistinctUntilChanged()
                events.onEachData { initEvent(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
            } catch (e: Exception) {
                // Only exceptions thrown while the stream is being built land here; failures
                // inside the collector started by launchIn are not caught by this block.
                handleApiException(e)
            }
        }
    }

    private fun render(state: EditScoreUIState) {
        when (state) {
            is EditScoreUIState.Loaded -> {
                // Clearing first and then notifying the whole data set makes every row rebind,
                // even when state.items is the same list object as before.
                adapter.submitList(emptyList())
                adapter.submitList(state.items)
                adapter.notifyDataSetChanged()
            }
            // Empty and Loading leave the shown list as it is.
            EditScoreUIState.Empty -> {

            }
            EditScoreUIState.Loading -> {

            }
        }
    }

}
