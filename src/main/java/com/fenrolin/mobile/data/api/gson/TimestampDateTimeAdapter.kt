/*
 * Reads a LocalDateTime from either formatted text or epoch milliseconds, and always writes epoch
 * milliseconds. Wall-clock values are interpreted in America/New_York.
 */
package com.fenrolin.mobile.data.api.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class TimestampDateTimeAdapter : TypeAdapter<LocalDateTime>() {

    override fun read(`in`: JsonReader): LocalDateTime {
        val jsonString = `in`.nextString()
        val localDateTime: LocalDateTime

        // Formatted date-time text, otherwise epoch milliseconds
        if (jsonString.contains("T") or jsonString.contains("-")) {
            // The pattern requires seconds and allows no fraction or offset, so text in any other
            // shape throws DateTimeParseException.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            val dateTime = LocalDateTime.from(formatter.parse(jsonString))
            // The zone is attached and then dropped again, so the parsed wall-clock value is
            // returned unchanged.
            val zonedDateTime = ZonedDateTime.of(dateTime, ZoneId.of("America/New_York"))
            localDateTime = zonedDateTime.toLocalDateTime()
        } else {
            val instant = Instant.ofEpochMilli(jsonString.toLong())
            localDateTime = LocalDateTime.ofInstant(instant, ZoneId.of("America/New_York"))
        }
        return localDateTime
    }

    override fun write(out: JsonWriter, value: LocalDateTime) {
        val zonedDateTime = value.atZone(ZoneId.of("America/New_York"))
        // The milliseconds are written as a JSON string. read still accepts them, because
        // nextString also returns numeric tokens as text.
        out.value(zonedDateTime.toInstant().toEpochMilli().toString())
    }

}
