package app.home

import com.fenrolin.mobile.data.api.response.ChatThreadResponse
import com.fenrolin.mobile.data.model.Card
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun HomeFeedCardsUseCaseImpl.addChatResponseSuspend(cards: List<Card>, onError: (code: Int, errorBody: String?) -> Unit) {
    // Cards are fetched one at a time; an unsuccessful response goes to onError, an exception is
    // only logged, and the loop moves on.
    // A cancellation is rethrown.
    for (card in cards) {
        try {
            val result =siteRepository.fetchChatThread(card.uri.replace("/v3/member/", ""))

            if (result.isSuccessful()) {
                // card.data is replaced only when the body is present; otherwise it keeps its old
                // value.
                result.body()?.let { chatThreadResponse: ChatThreadResponse ->
                    card.data = chatThreadResponse.toJson()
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
