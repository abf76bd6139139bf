/*
 * Shows an event's feed, starting once per view model a stream of feed items for the event key
 * passed in the arguments. Successful results are stored in the view model's feedItems. The view
 * binds to the view model and observes feedItems, re-sorting each new list into the adapter.
 * Loading changes are dispatched only when they flip, and errors are dropped after handleErrors. A
 * weakly keyed companion set records which view models already run their stream.
 */
package app.eventdetails

import app.di.TabView
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.EventFeedBinding as FragmentEventDetailsFeedBinding
import com.fenrolin.mobile.client.R
import com.dropbox.android.external.store4.StoreRequest
import com.fenrolin.mobile.client.eventdetails.EventFeedViewModel
import com.fenrolin.mobile.client.AnalyticsTracker.trackAction
import store.Resource
import com.fenrolin.mobile.data.model.EventFeedItem
import com.fenrolin.mobile.data.model.EventKey
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class EventFeedFragment : GenericHiltFragment<FragmentEventDetailsFeedBinding>() {

    /**
     * Must be assigned before onViewCreated attaches it to feedList, or that access throws.
     */
    lateinit var adapter: EventFeedAdapter

    override val viewModel: EventFeedViewModel by viewModels()

    override fun inflateBinding(): FragmentEventDetailsFeedBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.event_feed, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing starts without an event_key argument. add returns false for a view model already
        // in the set, so a recreated fragment that gets the same view model from viewModels() does
        // not launch a second stream.
        arguments?.getParcelable<EventKey>("event_key")
            ?.takeIf { startedViewModels.add(viewModel) }
            ?.let { eventKey ->
            viewModel.run {
                try {
                    // StoreRequest.cached(eventKey, true) asks the store for cached data and also
                    // for a fresh fetch.
                    viewModelLaunch(
                        eventRepository.observeEventFeedItems()
                            .stream(StoreRequest.cached(eventKey, true))
                            .handleErrors()
                            .filter { it !is Resource.Error }
                            .run {
                                // Dispatches the loading state only when it changes
                                val loadingToggle = AtomicBoolean(false)
                                // Works like the check-in loading flag: it flips to true on the
                                // first Loading and back to false on the first later non-Loading
                                // value.
                                onEach { state ->
                                    val isLoading = state is Resource.Loading
                                    if (loadingToggle.compareAndSet(!isLoading, isLoading)) {
                                        dispatchUIAction(EventDetailsIsLoadingAction(isLoading))
                                    }
                                }
                                    .filter { it !is Resource.Loading }
                            }
                            .onEach { result ->
                                if (result is Resource.Success) {
                                    feedItems.value = result.data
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
            // Lets LiveData expressions in the layout update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@EventFeedFragment.viewModel)
            feedList.adapter = adapter
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so recreated views do not stack observers.
            viewModel.feedItems.observe(viewLifecycleOwner, ::applyFeedItems)
        }
    }

    private fun applyFeedItems(items: List<EventFeedItem>) {
        adapter.items.run {
            clear()
            // sortedWith returns a new list, leaving the view model's list unsorted; the full
            // redraw then covers any reordering.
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

        // View models whose stream has already been launched.
        private val startedViewModels: MutableSet<EventFeedViewModel> =
            Collections.newSetFromMap(WeakHashMap<EventFeedViewModel, Boolean>())
    }
}
