/*
 * Moshi-parsed error body carrying one required "error" string.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PushErrorResponse(val error: String)
