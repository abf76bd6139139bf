/*
 * Pairs each list fetched upstream with the results of one response call per element, and fails as
 * a whole if any element fails. Each upstream item produces exactly one downstream item, emitted
 * as it arrives.
 */
package app.fetch

import app.flow.Flow
import app.flow.FlowCollector
import app.model.FetchResult
import app.net.Response

internal class FlatMapResponseFlow<T, R>(
    private val upstream: Flow<FetchResult<List<T>>>,
    private val transform: suspend (R, T) -> Response<T>,
    private val argument: R,
) : Flow<FetchResult<Pair<List<T>, List<T>>>> {

    override suspend fun collect(collector: FlowCollector<FetchResult<Pair<List<T>, List<T>>>>) {
        upstream.collect(FlatMapResponseCollector(collector, transform, argument))
    }

    class FlatMapResponseCollector<T, R>(
        private val downstream: FlowCollector<FetchResult<Pair<List<T>, List<T>>>>,
        private val transform: suspend (R, T) -> Response<T>,
        private val argument: R,
    ) : FlowCollector<FetchResult<List<T>>> {

        override suspend fun emit(value: FetchResult<List<T>>) {
            downstream.emit(
                when (value) {
                    is FetchResult.Success<List<T>> -> {
                        // Every transform call finishes before any response is checked, so each
                        // element is requested even when an earlier one will fail. For example,
                        // with [a, b, c] where b fails, transform runs three times, results holds
                        // only a's data, and the loop stops at b.
                        val responses = value.data.map { transform(argument, it) }
                        val results = ArrayList<T>()
                        var failure: FetchResult<Pair<List<T>, List<T>>>? = null

                        // Stops at the first response that fails.
                        for (response in responses) {
                            when (val result = response.toResult<T>()) {
                                is FetchResult.Success<T> -> results.add(result.data)

                                is FetchResult.Failure.Exception<T> -> {
                                    // Rewrapping changes the type parameter to the pair type, and
                                    // the error is kept unchanged.
                                    failure = FetchResult.Failure.Exception(result.error)
                                    break
                                }

                                is FetchResult.Failure.Message<T> -> {
                                    failure = FetchResult.Failure.Message(result.message)
                                    break
                                }
                            }
                        }

                        // The pair's first value is the original upstream list and its second
                        // holds the results in element order. An empty list gives
                        // Success(emptyList to emptyList).
                        failure ?: FetchResult.Success(value.data to results.toList())
                    }

                    is FetchResult.Failure.Exception<List<T>> ->
                        FetchResult.Failure.Exception(value.error)

                    is FetchResult.Failure.Message<List<T>> ->
                        FetchResult.Failure.Message<Pair<List<T>, List<T>>>(value.message)
                }
            )
        }
    }
}
