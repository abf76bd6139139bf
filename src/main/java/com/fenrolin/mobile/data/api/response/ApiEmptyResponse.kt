package com.fenrolin.mobile.data.api.response

/**
 * separate class for HTTP 204 responses and successful responses without a body
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
