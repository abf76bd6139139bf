package app.home

import com.fenrolin.mobile.data.api.response.TournamentResponse
import com.fenrolin.mobile.data.model.Card
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun HomeFeedCardsUseCaseImpl.addTournamentResponseSuspend(cards: List<Card>, onError: (code: Int, errorBody: String?) -> Unit) {
    for (card in cards) {
        try {
            val result = chatRepository.saveTournament(card.uri.replace("/v3/member/", ""))
            // card.data changes only on success with a body; an unsuccessful response calls
            // onError with its code, and exceptions are only logged.
            // A cancellation is rethrown.
            if (result.isSuccessful()) {
                result.body()?.let { toJson: TournamentResponse ->
                    card.data = toJson.toJson()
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
