/*
 * Moshi adapter for PushRequest: fromJson reads fields by their index in options, and toJson
 * always writes both keys, with test_id as JSON null when token is null.
 */
package com.seldevel.data.remote.seldevel.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PushRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_id", "test_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "deviceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<PushRequest>? = null

  override fun fromJson(reader: JsonReader): PushRequest {
    var deviceId: String? = null
    var token: String? = null
    // Each set bit marks a constructor parameter still to be defaulted; bit 1 (value 2) stands for
    // token. Reading test_id clears it, turning -1 into 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null device_id fails here; an absent one fails at construction with
          // missingProperty.
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
        }
        1 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Every defaultable parameter was supplied, so the primary constructor is used; an explicit
    // "test_id": null still counts as supplied.
    if (mask0 == 0xfffffffd.toInt()) {
      return PushRequest(
        deviceId = deviceId
          ?: throw Util.missingProperty("deviceId", "device_id", reader),
        token = token
      )
    } else {
      // Otherwise Kotlin's synthetic constructor takes the mask and applies the default null for
      // token; it is looked up once and kept in the volatile field, and two concurrent first calls
      // may each look it up.
      val localConstructor = constructorRef
          ?: PushRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
          constructorRef = it }
      return localConstructor.newInstance(
        deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        token,
        mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PushRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("test_id")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PushRequest").append(')') }
}
