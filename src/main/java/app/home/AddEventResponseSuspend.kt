/*
 * Fills each event card's data with the event it links to: the fetched response is first saved
 * through eventRepository, then stored on the card as JSON. A failed response goes to onError,
 * other exceptions are logged, and the loop moves on to the next card.
 */
package app.home

import com.fenrolin.mobile.data.api.response.EventResponse
import com.fenrolin.mobile.data.model.Card
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun HomeFeedCardsUseCaseImpl.addEventResponseSuspend(cards: List<Card>, onError: (code: Int, errorBody: String?) -> Unit) {
    for (card in cards) {
        try {
            // Every occurrence of "/v3/member/" is removed from the card's uri to form the request
            // path.
            val result = siteRepository.fetchEventResponse(card.uri.replace("/v3/member/", ""))

            if (result.isSuccessful()) {
                result.body()?.let { eventResponse: EventResponse ->
                    eventRepository.saveEventResponse(eventResponse)

                    card.data = eventResponse.toJson()
                }
            } else {
                onError(result.code(), result.errorBody()?.string())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e("Api exception: ${e.message}")
        }
    }
}
