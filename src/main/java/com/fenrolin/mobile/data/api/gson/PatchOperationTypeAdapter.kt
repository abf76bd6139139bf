/*
 * Maps PatchOperationType values to and from their value strings for Gson. Reading compares the
 * raw text exactly, with no case folding, and rejects anything else. Writing emits the value of
 * the matching constant.
 */
package com.fenrolin.mobile.data.api.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.fenrolin.mobile.data.api.dto.PatchOperationType
import com.google.gson.JsonParseException as ParseException

class PatchOperationTypeAdapter : TypeAdapter<PatchOperationType>() {

    override fun read(`in`: JsonReader): PatchOperationType {
        val value = `in`.nextString()
        return when (value) {
            PatchOperationType.REPLACE.value -> PatchOperationType.REPLACE
            PatchOperationType.REMOVE.value -> PatchOperationType.REMOVE
            PatchOperationType.ADD.value -> PatchOperationType.ADD
            else -> {
                // An unrecognised operation stops parsing with a JsonParseException that names the
                // text, rather than falling back to some default operation.
                throw ParseException("Unknown PatchOperationType: $value")
            }
        }
    }

    override fun write(out: JsonWriter, value: PatchOperationType) {
        out.value(
            when (value) {
                PatchOperationType.REPLACE -> PatchOperationType.REPLACE.value
                PatchOperationType.REMOVE -> PatchOperationType.REMOVE.value
                PatchOperationType.ADD -> PatchOperationType.ADD.value
            }
        )
    }

}
