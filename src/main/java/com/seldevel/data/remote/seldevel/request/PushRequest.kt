/*
 * Moshi-serialized body with the device id and an optional token sent under "test_id".
 */
package com.seldevel.data.remote.seldevel.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PushRequest(
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "test_id") val token: String? = null
)
