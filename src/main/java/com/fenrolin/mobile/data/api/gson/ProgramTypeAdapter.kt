/*
 * Translates ProgramType values to and from their key strings for Gson. read takes the next JSON
 * string and compares it exactly with each key, and write emits the key of the given constant.
 */
package com.fenrolin.mobile.data.api.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.fenrolin.mobile.data.model.ProgramType
import com.google.gson.JsonParseException as ParseException

class ProgramTypeAdapter : TypeAdapter<ProgramType>() {

    override fun read(`in`: JsonReader): ProgramType {
        val value = `in`.nextString()
        return when (value) {
            ProgramType.LEAGUE.key -> ProgramType.LEAGUE
            ProgramType.TOURNAMENT.key -> ProgramType.TOURNAMENT
            ProgramType.EVENT.key -> ProgramType.EVENT
            ProgramType.CAMP.key -> ProgramType.CAMP
            ProgramType.CLUB_TEAM.key -> ProgramType.CLUB_TEAM
            ProgramType.CLASS.key -> ProgramType.CLASS
            else -> {
                // Text that matches no key stops parsing with a JsonParseException carrying that
                // text, even when it differs from a key only in letter case.
                throw ParseException("Unknown ProgramType: $value")
            }
        }
    }

    override fun write(out: JsonWriter, value: ProgramType) {
        // This when has no else, so adding a ProgramType constant stops it compiling until a
        // branch is added. read would instead reject the new key until it is listed there.
        out.value(
            when (value) {
                ProgramType.LEAGUE -> ProgramType.LEAGUE.key
                ProgramType.TOURNAMENT -> ProgramType.TOURNAMENT.key
                ProgramType.EVENT -> ProgramType.EVENT.key
                ProgramType.CAMP -> ProgramType.CAMP.key
                ProgramType.CLUB_TEAM -> ProgramType.CLUB_TEAM.key
                ProgramType.CLASS -> ProgramType.CLASS.key
            }
        )
    }
}
