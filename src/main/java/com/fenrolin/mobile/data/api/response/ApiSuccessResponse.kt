/*
 * ApiResponse.from builds this for successful non-204 responses that have a non-null body.
 */
package com.fenrolin.mobile.data.api.response

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
