/*
 * Converts JSON objects to and from PreUploadScreenshotResponse using Moshi's streaming reader and
 * writer. fromJson reads the object in one pass. It matches keys against the options table, hands
 * the nested upload object to an adapter taken from the Moshi instance, and reads url with a
 * string adapter. The response is built only after endObject. toJson writes the same two keys in a
 * fixed order.
 */
package com.seldevel.data.remote.customerapi.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class PreUploadScreenshotResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreUploadScreenshotResponse>() {
    /**
     * selectName returns the index of the matching name here, 0 for upload and 1 for url, and the
     * when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upload", "url")

    private val uploadAdapter: JsonAdapter<PreUploadScreenshotResponse.Upload> =
        moshi.adapter(PreUploadScreenshotResponse.Upload::class.java, emptySet(), "upload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PreUploadScreenshotResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PreUploadScreenshotResponse {
        var upload: PreUploadScreenshotResponse.Upload? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, such as an extra expires field, are consumed and ignored
                    // rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> upload = uploadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upload", "upload", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local null, so missingProperty throws; an explicit
        // JSON null already threw unexpectedNull inside the loop.
        return PreUploadScreenshotResponse(
            upload = upload ?: throw Util.missingProperty("upload", "upload", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreUploadScreenshotResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upload")
        uploadAdapter.toJson(writer, value_.upload)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
