/*
 * Receives each event feed resource and, for successes only, writes the loading state and the
 * items into the view model. Errors and loading values are ignored.
 */
package app.eventdetails

import app.resource.Resource
import com.fenrolin.mobile.client.eventdetails.EventFeedViewModel
import com.fenrolin.mobile.data.model.EventFeedItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Applies successful event feed data to the view model, on the given context when one is set.
 */
class OnEachEventFeedData(
    private val context: CoroutineContext?,
    private val viewModel: EventFeedViewModel
) {

    suspend operator fun invoke(data: Resource<List<EventFeedItem>>) {
        // withContext returns Unit, which is non-null, so the fallback runs only when context is
        // null. The update never runs twice, and with a context set this call suspends until the
        // update finishes.
        context
            ?.let {
                withContext(it) {
                    updateFeed(data)
                }
            }
            ?: updateFeed(data)
    }

    private fun updateFeed(data: Resource<List<EventFeedItem>>) {
        when (data) {
            is Resource.Success -> {
                // Loading is set to true for an empty successful list and false otherwise, and it
                // is written before the items.
                viewModel.loading.value = data.data.isEmpty()
                viewModel.feedItems.value = data.data
            }
            else -> {}
        }
    }
}
