package app.fetch

import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.ResponseOrigin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import store.Resource

/**
 * Written from the repositories' callers (resourceFlow, requestFlow): one request as a flow of
 * Resource. Loading first; then, for a 2xx body, [save] runs and the result of [map] is the
 * Success; an error status or a thrown call is the Error.
 */
fun <T : Any, R> resourceFlow(
    fetch: suspend () -> Response<T>,
    save: suspend (T) -> Unit,
    map: suspend (T) -> R,
): Flow<Resource<R>> = flow {
    emit(Resource.Loading(ResponseOrigin.Fetcher))
    val result = try {
        resultFromResponse(fetch())
    } catch (e: Exception) {
        FetcherResult.Error.Exception(e)
    }
    when (result) {
        is FetcherResult.Data -> {
            save(result.value)
            emit(Resource.Success(map(result.value), ResponseOrigin.Fetcher))
        }
        is FetcherResult.Error.Exception -> emit(Resource.Error.Exception(result.error, ResponseOrigin.Fetcher))
        is FetcherResult.Error.Message -> emit(Resource.Error.Message(result.message, ResponseOrigin.Fetcher))
    }
}

/** A request whose body is not kept: Success(Unit) once it succeeds, a 2xx without a body (204) too. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> requestFlow(fetch: suspend () -> Response<T>): Flow<Resource<Unit>> =
    resourceFlow({ fetch().let { if (it.isSuccessful && it.body() == null) Response.success(Unit) else it } as Response<Any> }, {}, {})
