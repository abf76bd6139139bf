/*
 * Converts EventState values to and from their key strings when Gson reads or writes JSON. Writing
 * emits the value's own key, while reading lowercases the incoming text and compares it with each
 * key. Any text that matches no key becomes DEFAULT instead of failing.
 */
package com.fenrolin.mobile.data.api.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.fenrolin.mobile.data.model.EventState
import java.util.Locale

class EventStateAdapter : TypeAdapter<EventState>() {

    override fun write(out: JsonWriter, value: EventState) {
        // Each branch returns the same constant it matched, so state always equals value and the
        // key written is value's own.
        val state = when (value) {
            EventState.SCHEDULED -> EventState.SCHEDULED
            EventState.RESCHEDULED -> EventState.RESCHEDULED
            EventState.CANCELED -> EventState.CANCELED
            EventState.PLAYED_REGULAR_TIME -> EventState.PLAYED_REGULAR_TIME
            EventState.PLAYED_OVERTIME -> EventState.PLAYED_OVERTIME
            EventState.FORFEIT -> EventState.FORFEIT
            EventState.DEFAULT -> EventState.DEFAULT
        }
        out.value(state.key)
    }

    override fun read(`in`: JsonReader): EventState {
        // Lowercasing uses Locale.US so that the device's locale cannot change any letters before
        // the keys are compared.
        return `in`.nextString().lowercase(Locale.US).let {
            when (it) {
                EventState.SCHEDULED.key -> EventState.SCHEDULED
                EventState.RESCHEDULED.key -> EventState.RESCHEDULED
                EventState.CANCELED.key -> EventState.CANCELED
                EventState.PLAYED_REGULAR_TIME.key -> EventState.PLAYED_REGULAR_TIME
                EventState.PLAYED_OVERTIME.key -> EventState.PLAYED_OVERTIME
                EventState.FORFEIT.key -> EventState.FORFEIT
                EventState.DEFAULT.key -> EventState.DEFAULT
                else -> EventState.DEFAULT
            }
        }
    }
}
