/*
 * Runs a parameterless response call and converts it to a FetchResult. Anything thrown is logged
 * and returned as Failure.Exception.
 */
package app.fetch

import app.log.Logger2
import app.model.FetchResult
import app.net.Response

internal suspend inline fun <reified T> safeFetchCall(block: suspend () -> Response<T>): FetchResult<T> {
    return kotlin.runCatching {
        block().toResult<T>()
    }.getOrElse { throwable ->
        Logger2.logError(throwable)
        FetchResult.Failure.Exception<T>(throwable)
    }
}
