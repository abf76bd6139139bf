/*
 * Stores a LocalDate as epoch milliseconds, fixed to the America/New_York zone in both directions.
 * Writing takes the start of the date in that zone, and reading takes the instant's calendar date
 * in that zone, so the date survives a round trip.
 */
package com.fenrolin.mobile.data.api.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

class TimestampDateAdapter : TypeAdapter<LocalDate>() {

    override fun read(`in`: JsonReader): LocalDate {
        val jsonString = `in`.nextString()
        // Text that is not a whole number makes toLong throw NumberFormatException.
        val instant = Instant.ofEpochMilli(jsonString.toLong())
        val dateTime = LocalDateTime.ofInstant(instant, ZoneId.of("America/New_York"))
        return dateTime.toLocalDate()
    }

    override fun write(out: JsonWriter, value: LocalDate) {
        val zonedDateTime = value.atStartOfDay(ZoneId.of("America/New_York"))
        out.value(zonedDateTime.toInstant().toEpochMilli().toString())
    }


}
