/*
 * Chains a second request after each successful upstream fetch and emits both results as a pair.
 * The collector calls transform with the fixed argument and the fetched data, converts the
 * Response, and pairs the outcome with the upstream data. A failure from either stage is rewrapped
 * with the pair type and emitted instead, one item out per item in.
 */
package app.fetch

import app.flow.Flow
import app.flow.FlowCollector
import app.model.FetchResult
import app.net.Response

internal class ThenFetchResponseFlow<T, R>(
    private val upstream: Flow<FetchResult<T>>,
    private val transform: suspend (R, T) -> Response<R>,
    private val argument: R,
) : Flow<FetchResult<Pair<T, R>>> {

    override suspend fun collect(collector: FlowCollector<FetchResult<Pair<T, R>>>) {
        upstream.collect(ThenFetchResponseCollector(collector, transform, argument))
    }

    class ThenFetchResponseCollector<T, R>(
        private val downstream: FlowCollector<FetchResult<Pair<T, R>>>,
        private val transform: suspend (R, T) -> Response<R>,
        private val argument: R,
    ) : FlowCollector<FetchResult<T>> {

        override suspend fun emit(value: FetchResult<T>) {
            downstream.emit(
                when (value) {
                    is FetchResult.Success<T> -> {
                        // Only upstream successes trigger the call. If transform throws, the
                        // exception is not converted and propagates out of collect. For example,
                        // upstream Success(user) plus a successful response carrying r becomes
                        // Success(user to r).
                        transform(argument, value.data)
                            .toResult<R>()
                            .let { result: FetchResult<R> ->
                                when (result) {
                                    is FetchResult.Success<R> -> FetchResult.Success(
                                        value.data to result.data
                                    )

                                    is FetchResult.Failure.Exception<R> ->
                                        FetchResult.Failure.Exception<Pair<T, R>>(result.error)

                                    is FetchResult.Failure.Message<R> ->
                                        FetchResult.Failure.Message<Pair<T, R>>(result.message)
                                }
                            }
                    }

                    is FetchResult.Failure.Exception<T> ->
                        FetchResult.Failure.Exception(value.error)

                    is FetchResult.Failure.Message<T> ->
                        FetchResult.Failure.Message<Pair<T, R>>(value.message)
                }
            )
        }
    }
}
