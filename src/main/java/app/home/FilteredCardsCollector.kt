package app.home

import com.fenrolin.mobile.data.model.Card
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a collector so that a repository call made on every emission decides whether each list is
 * passed on.
 */
class FilteredCardsCollector(
    private val upstream: FlowCollector<List<Card>>,
    private val repository: HomeFeedCardsUseCaseImpl
) : FlowCollector<List<Card>> {
    override suspend fun emit(value: List<Card>) {
        // The whole list is passed on only when the call returns a result
        if (repository.cardsRepository.getCardTimestamps() != null) {
            upstream.emit(value)
        }
    }
}
