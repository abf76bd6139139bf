package app.fetch

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.fenrolin.mobile.data.api.response.ApiEmptyResponse
import com.fenrolin.mobile.data.api.response.ApiErrorResponse
import com.fenrolin.mobile.data.api.response.ApiResponse
import com.fenrolin.mobile.data.api.response.ApiSuccessResponse
import retrofit2.Response

/**
 * Written from the repositories' stores (responseFetcher, toResult, ResponseToResult, fetcherOf
 * stand for this one helper): a Store fetcher over an API call that returns a retrofit Response.
 * A 2xx body becomes the fetched data; an error status reaches the store's reader as
 * StoreResponse.Error with "code - body" (ApiResponse.from), and a thrown call as its exception.
 */
fun <K : Any, T : Any> responseFetcher(call: suspend (K) -> Response<T>): Fetcher<K, T> =
    Fetcher.ofResult { key ->
        try {
            resultFromResponse(call(key))
        } catch (e: Exception) {
            FetcherResult.Error.Exception(e)
        }
    }

fun <T : Any> resultFromResponse(response: Response<T>): FetcherResult<T> =
    when (val result = ApiResponse.from(response)) {
        is ApiSuccessResponse -> FetcherResult.Data(result.body)
        is ApiErrorResponse -> FetcherResult.Error.Message(result.errorMessage)
        is ApiEmptyResponse -> FetcherResult.Error.Message("${response.code()} - empty response")
    }
