/*
 * Holds a trait's type name and an optional free-form config map that defaults to null.
 */
package com.seldevel.data.remote.seldevel.response.trait

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TraitResponse(
    val type: String,
    val config: Map<String, Any>? = null
)
