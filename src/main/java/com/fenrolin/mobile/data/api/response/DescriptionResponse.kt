/*
 * Wraps a single description string returned in a response.
 */
package com.fenrolin.mobile.data.api.response

data class DescriptionResponse(val description: String)
