package com.fenrolin.mobile.data.api.response

import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {

    companion object {
        fun <T> from(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 204 counts as empty even if a body object was produced.
                if (body == null || response.raw().code == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                // Blank error bodies fall back to the HTTP status message, giving e.g. "404 - Not
                // Found".
                val errorMsg = response.errorBody()?.string()?.takeIf { it.isNotBlank() }
                    ?: response.raw().message
                ApiErrorResponse("${response.raw().code} - $errorMsg", response.raw().code)
            }
        }

        fun <T> error(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }
    }
}
