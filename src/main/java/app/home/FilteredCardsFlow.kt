/*
 * Wraps an upstream card-list flow so each collect call goes through a new FilteredCardsCollector.
 * That collector passes a list on only while getCardTimestamps returns non-null.
 */
package app.home

import com.fenrolin.mobile.data.model.Card
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredCardsFlow(
    private val upstream: Flow<List<Card>>,
    private val repository: HomeFeedCardsUseCaseImpl
) : Flow<List<Card>> {
    override suspend fun collect(collector: FlowCollector<List<Card>>) {
        upstream.collect(FilteredCardsCollector(collector, repository))
    }
}
