/*
 * Runs a response call on input and converts the response to a FetchResult. Anything thrown is
 * logged and returned as Failure.Exception.
 */
package app.fetch

import app.log.Logger2
import app.model.FetchResult
import app.net.Response

internal suspend inline fun <reified A, reified B> ofResponse(
    input: A,
    crossinline block: suspend (A) -> Response<B>
): FetchResult<B> {
    return kotlin.runCatching {
        block(input).toResult()
    }.getOrElse { throwable ->
        Logger2.logError(throwable)
        FetchResult.Failure.Exception(throwable)
    }
}
