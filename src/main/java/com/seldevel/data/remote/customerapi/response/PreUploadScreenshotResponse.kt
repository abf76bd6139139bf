/*
 * Holds the pre-upload reply: a presigned URL nested under upload, plus a top-level url string.
 */
package com.seldevel.data.remote.customerapi.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PreUploadScreenshotResponse(
    val upload: Upload,
    val url: String
) {
    @JsonClass(generateAdapter = true)
    internal data class Upload(
        val presignedUrl: String
    )
}
