package app.eventdetails

import app.di.TabView
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import bindings.FragmentEventDetailsFeedBinding
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.fenrolin.mobile.client.eventdetails.EventFeedViewModel
import com.fenrolin.mobile.client.trackAction
import com.fenrolin.mobile.data.model.EventFeedItem
import com.fenrolin.mobile.data.model.EventKey
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class EventFeedFragment : BaseFragment<FragmentEventDetailsFeedBinding, EventFeedViewModel>() {

    /**
     * Must be assigned before onViewCreated, or reading it throws.
     */
    lateinit var adapter: EventFeedAdapter

    override val viewModel: EventFeedViewModel by viewModels()

    override fun inflateBinding(): FragmentEventDetailsFeedBinding {
        return FragmentEventDetailsFeedBinding.inflate(layoutInflater, null, false)
    }

    /**
     * The stream starts in onCreate, not onViewCreated, so recreating the view does not start it
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an "event_key" argument nothing is loaded, and feedItems is never set here.
        arguments?.getParcelable<EventKey>("event_key")?.let { eventKey ->
            viewModel.run {
                try {
                    viewModelLaunch(
                        eventRepository.eventFeedStore()
                            .stream(StoreRequest.a(true, eventKey))
                            .handleErrors()
                            .filter { it !is StoreResponse.Error }
                            .run {
                                // Dispatches the loading state only when it changes
                                val loadingToggle = AtomicBoolean(false)
                                onEach { state ->
                                    val isLoading = state is StoreResponse.Loading
                                    // The flag starts false, so Loading, Data dispatches true,
                                    // then false. Repeated states of the same kind dispatch
                                    // nothing.
                                    if (loadingToggle.compareAndSet(!isLoading, isLoading)) {
                                        dispatchUIAction(EventDetailsIsLoadingAction(isLoading))
                                    }
                                }
                                    .filter { it !is StoreResponse.Loading }
                            }
                            .onEach { result ->
                                if (result is StoreResponse.Data) {
                                    feedItems.value = result.value
                                }
                            }
                    )
                } catch (e: Exception) {
                    handleApiException(e)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
            feedList.adapter = adapter
            // Tied to the view lifecycle, so a recreated view does not keep the old observer.
            viewModel.feedItems.observe(viewLifecycleOwner, ::applyFeedItems)
        }
    }

    private fun applyFeedItems(items: List<EventFeedItem>) {
        adapter.items.run {
            // Each emission replaces the whole list, sorted by date, so repeated emissions never
            // add duplicates.
            clear()
            addAll(items.sortedWith(EventFeedDateComparator<EventFeedItem>()))
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        trackAction(TabView("Event feed"))
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
