/*
 * Maps Capture.Insets to and from a JSON object with four integer keys. fromJson collects each
 * value into a nullable local and builds the object only after the whole JSON object is read, so
 * key order in the input does not matter; toJson writes the keys in a fixed order.
 */
package com.seldevel.debugger.screencapture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Capture_InsetsJsonAdapter(moshi: Moshi) : JsonAdapter<Capture.Insets>() {
    /**
     * selectName returns the position in this list, so "top" yields 2; the when branches in
     * fromJson rely on this order.
     */
    private val options = JsonReader.Options.of("left", "right", "top", "bottom")
    /**
     * One Int adapter serves all four fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "left"
    )

    /**
     * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "Capture.Insets" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Capture.Insets").append(')')
    }

    override fun fromJson(reader: JsonReader): Capture.Insets {
      reader.beginObject()
      var left: Int? = null
      var right: Int? = null
      var top: Int? = null
      var bottom: Int? = null
      // A repeated key overwrites the earlier value, and a JSON null for a known key fails at
      // once.
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> left = intAdapter.fromJson(reader) ?: throw unexpectedNull("left", "left", reader)
            1 -> right = intAdapter.fromJson(reader) ?: throw unexpectedNull("right", "right", reader)
            2 -> top = intAdapter.fromJson(reader) ?: throw unexpectedNull("top", "top", reader)
            3 -> bottom = intAdapter.fromJson(reader) ?: throw unexpectedNull("bottom", "bottom", reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
      }
      reader.endObject()
      // An absent key is caught only here, after endObject, so missing fields surface once the
      // whole object has been consumed.
      return Capture.Insets(
          left = left ?: throw missingProperty("left", "left", reader),
          right = right ?: throw missingProperty("right", "right", reader),
          top = top ?: throw missingProperty("top", "top", reader),
          bottom = bottom ?: throw missingProperty("bottom", "bottom", reader)
      )
    }

    /**
     * A null value throws instead of being written as JSON null; the message points to nullSafe.
     */
    override fun toJson(writer: JsonWriter, insets: Capture.Insets?) {
      if (insets == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("left")
      intAdapter.toJson(writer, insets.left)
      writer.name("right")
      intAdapter.toJson(writer, insets.right)
      writer.name("top")
      intAdapter.toJson(writer, insets.top)
      writer.name("bottom")
      intAdapter.toJson(writer, insets.bottom)
      writer.endObject()
    }
}
