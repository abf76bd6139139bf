/*
 * Converts a flow of FetchResult items into a flow of Resource items, each tagged with
 * FetchSource.Fetcher. Collecting FetcherFlow collects the upstream through a
 * FetcherFlowCollector, which maps each item and passes it downstream within the same emit call.
 * On success, firstTransform runs on the raw data, and then secondTransform produces the data that
 * is emitted. Failures pass through without either transform running.
 */
package app.fetch

import app.flow.Flow
import app.flow.FlowCollector
import app.model.FetchResult
import app.model.FetchSource
import app.model.Resource

internal class FetcherFlow<T>(
    private val upstream: Flow<FetchResult<T>>,
    private val firstTransform: suspend (T) -> Unit,
    private val secondTransform: suspend (T) -> T,
) : Flow<Resource<T>> {

    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        upstream.collect(FetcherFlowCollector(collector, firstTransform, secondTransform))
    }

    class FetcherFlowCollector<T>(
        private val downstream: FlowCollector<Resource<T>>,
        private val firstTransform: suspend (T) -> Unit,
        private val secondTransform: suspend (T) -> T,
    ) : FlowCollector<FetchResult<T>> {

        override suspend fun emit(value: FetchResult<T>) {
            downstream.emit(
                when (value) {
                    is FetchResult.Success<T> -> {
                        // The result is discarded and this step runs before secondTransform. If
                        // either transform throws, nothing is emitted for this item and the
                        // exception leaves collect.
                        firstTransform(value.data)

                        val data = secondTransform(value.data)

                        Resource.Success(data, FetchSource.Fetcher)
                    }

                    is FetchResult.Failure.Exception<T> ->
                        Resource.Failure.Exception(value.error, FetchSource.Fetcher)

                    is FetchResult.Failure.Message<T> ->
                        Resource.Failure.Message(value.message, FetchSource.Fetcher)
                }
            )
        }
    }
}
