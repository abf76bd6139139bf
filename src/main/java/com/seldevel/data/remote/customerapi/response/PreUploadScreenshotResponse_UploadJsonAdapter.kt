/*
 * Reads and writes the nested upload object, whose only field is presignedUrl. fromJson loops over
 * the keys, keeps the presignedUrl string and skips everything else. It then requires that the key
 * was seen. toJson emits just that one key.
 */
package com.seldevel.data.remote.customerapi.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class PreUploadScreenshotResponse_UploadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreUploadScreenshotResponse.Upload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("presignedUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "presignedUrl")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PreUploadScreenshotResponse.Upload").append(')')
    }

    override fun fromJson(reader: JsonReader): PreUploadScreenshotResponse.Upload {
        var presignedUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A presignedUrl that is present but null fails right at this key, and the
                // exception names the field and the reader's path.
                0 -> presignedUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presignedUrl",
                    "presignedUrl", reader)
            }
        }
        reader.endObject()
        // If presignedUrl never appeared, for example input {}, construction fails with
        // missingProperty instead of producing an empty value.
        return PreUploadScreenshotResponse.Upload(
            presignedUrl = presignedUrl ?: throw Util.missingProperty("presignedUrl", "presignedUrl", reader)
        )
    }

    /**
     * Writes exactly one key. A null value throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PreUploadScreenshotResponse.Upload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("presignedUrl")
        stringAdapter.toJson(writer, value_.presignedUrl)
        writer.endObject()
    }
}
