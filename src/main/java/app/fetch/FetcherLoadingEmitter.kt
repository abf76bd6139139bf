/*
 * Sends one Loading resource tagged with FetchSource.Fetcher to the given collector.
 */
package app.fetch

import app.flow.FlowCollector
import app.model.FetchSource
import app.model.Resource

internal suspend inline fun <reified T> emitLoading(collector: FlowCollector<Resource<T>>) {
    collector.emit(
        Resource.Loading(FetchSource.Fetcher)
    )
}
