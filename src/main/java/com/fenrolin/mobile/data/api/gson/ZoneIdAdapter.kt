/*
 * Converts a ZoneId to and from its ID string for Gson; ZoneId.of throws DateTimeException when
 * the text is not a valid region or offset ID.
 */
package com.fenrolin.mobile.data.api.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.ZoneId

class ZoneIdAdapter : TypeAdapter<ZoneId>() {

    override fun read(`in`: JsonReader): ZoneId {
        val timeZoneString = `in`.nextString()
        return ZoneId.of(timeZoneString)
    }

    override fun write(out: JsonWriter, value: ZoneId) {
        out.value(value.toString())
    }

}
