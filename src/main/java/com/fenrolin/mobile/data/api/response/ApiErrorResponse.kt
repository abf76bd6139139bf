/*
 * Error variant of ApiResponse; the code stays 0 when built from a thrown exception.
 */
package com.fenrolin.mobile.data.api.response

data class ApiErrorResponse<T>(val errorMessage: String, val code: Int = 0) : ApiResponse<T>()
