/*
 * Converts RepeatingFrequency values to and from JSON for Gson, where NONE has no string form of
 * its own. Reading maps the three known keys and turns any other text into NONE. Writing emits the
 * key, or a JSON null for NONE.
 */
package com.fenrolin.mobile.data.api.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.fenrolin.mobile.data.model.RepeatingFrequency

class RepeatingFrequencyAdapter : TypeAdapter<RepeatingFrequency>() {

    /**
     * Matching is exact and case-sensitive, so a known key written in different letter case also
     * yields NONE.
     */
    override fun read(`in`: JsonReader): RepeatingFrequency = when (`in`.nextString()) {
        RepeatingFrequency.DAILY.key -> RepeatingFrequency.DAILY
        RepeatingFrequency.WEEKLY.key -> RepeatingFrequency.WEEKLY
        RepeatingFrequency.MONTHLY.key -> RepeatingFrequency.MONTHLY
        else -> RepeatingFrequency.NONE
    }

    override fun write(out: JsonWriter, value: RepeatingFrequency) {
        when (value) {
            // NONE is written as a JSON null
            RepeatingFrequency.NONE -> out.nullValue()
            RepeatingFrequency.DAILY -> out.value(RepeatingFrequency.DAILY.key)
            RepeatingFrequency.WEEKLY -> out.value(RepeatingFrequency.WEEKLY.key)
            RepeatingFrequency.MONTHLY -> out.value(RepeatingFrequency.MONTHLY.key)
            else -> {/* no-op */ }
        }
    }
}
