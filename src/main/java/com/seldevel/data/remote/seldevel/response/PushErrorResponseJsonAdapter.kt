/*
 * Moshi adapter for PushErrorResponse that reads and writes a single "error" key.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PushErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "error")

  override fun toJson(writer: JsonWriter, value_: PushErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PushErrorResponse {
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "error" throws unexpectedNull here; a missing key is only caught after
        // endObject, at construction.
        0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        -1 -> {
          // Keys outside options are skipped together with their values, so extra fields in the
          // body do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PushErrorResponse(
      error = error ?: throw Util.missingProperty("error", "error", reader),
    )
  }

  /**
   * The capacity 39 is exactly the length of "GeneratedJsonAdapter(PushErrorResponse)": 21 plus 17
   * plus 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PushErrorResponse").append(')') }
}
