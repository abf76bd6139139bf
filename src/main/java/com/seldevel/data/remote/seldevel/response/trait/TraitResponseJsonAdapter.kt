/*
 * Converts TraitResponse to and from JSON, with type required and config as an optional map from
 * string keys to arbitrary values. fromJson records in a bit mask whether config was seen. It then
 * picks either the ordinary constructor or a reflective one that lets Kotlin apply the parameter
 * default. The reflective constructor is looked up once and cached in constructorRef for later
 * calls.
 */
package com.seldevel.data.remote.seldevel.response.trait

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class TraitResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TraitResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "config")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Values inside config are decoded by Moshi's built-in adapter for Any, so they arrive as
     * strings, numbers, booleans, lists or nested maps.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
            "config")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TraitResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TraitResponse {
        var type: String? = null
        var config: Map<String, Any>? = null
        // All bits start set; bit 1 (value 2) stands for the config parameter and is cleared once
        // config is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    config = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // Clearing bit 1 turns -1 into -3, marking config as supplied even when its
                    // JSON value was null.
                    mask0 = mask0 and (0x00000002.inv())
                }
            }
        }
        reader.endObject()
        // -3 means config was present, so the plain constructor runs and an explicit null stays
        // null.
        if (mask0 == -3) {
            return TraitResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                config = config
            )
        } else {
            // "config" was absent: go through the synthetic constructor so its default value applies
            val localConstructor: Constructor<TraitResponse> = this.constructorRef
                ?: TraitResponse::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed through so the synthetic constructor fills in config's default
            // wherever its bit is still set; type is still required on this path.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                config,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TraitResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("config")
        // config is written even when null; whether that null reaches the output depends on the
        // writer's serializeNulls setting.
        nullableMapOfStringAnyAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing here
     * at worst both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<TraitResponse>? = null
}
