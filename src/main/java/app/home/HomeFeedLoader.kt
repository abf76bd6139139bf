/*
 * Loads the home feed for one category, hands the cards to the use case for partitioning, then
 * records one analytics impression per card. Failures from the API are reported through onError;
 * thrown exceptions are only logged.
 */
package app.home

import app.di.HomeFeedImpression
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.data.model.Card
import timber.log.Timber as Logger

class HomeFeedLoader(
    private val category: String,
    private val repository: HomeFeedCardsUseCaseImpl,
    private val onError: (Int, String?) -> Unit
) {
    suspend fun load() {
        try {
            var cards = emptyList<Card>()
            // An empty category skips the network call, so partitionCards still runs, but with an
            // empty list.
            if (category.isNotEmpty()) {
                val apiResponse = repository.siteRepository.getHomeFeed(category)

                if (apiResponse.isSuccessful()) {
                    // A successful response with no body yields an empty list, not an error.
                    cards = apiResponse.body()?.cards ?: emptyList()
                } else {
                    // The HTTP status code and error body text go to onError, and the early return
                    // skips partitioning and tracking.
                    onError(apiResponse.raw().code, apiResponse.errorBody()?.string())
                    return
                }

            }
            repository.partitionCards(cards, onError)
            // Impressions are tracked only after partitionCards returns, so an exception there
            // means no impressions are sent.
            cards.forEach { card ->
                AnalyticsTracker.trackAction(
                    HomeFeedImpression(
                        mapOf(
                            "row" to card.row.toString(),
                            "column" to card.column.toString(),
                            "type" to card.type
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // The catch only logs; it does not call onError itself.
            Logger.e(e, "Error loading home feed data")
        }
    }
}
