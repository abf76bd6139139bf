/*
 * Converts RsvpResponse values to and from key strings for Gson. Writing emits each constant's own
 * key, but reading recognises only some keys and maps all other text onto UNANSWERED.
 */
package com.fenrolin.mobile.data.api.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.fenrolin.mobile.data.api.response.RsvpResponse

class RsvpResponseAdapter : TypeAdapter<RsvpResponse>() {

    override fun read(`in`: JsonReader): RsvpResponse {
        return when (`in`.nextString()) {
            RsvpResponse.GOING.key -> RsvpResponse.GOING
            RsvpResponse.NOT_ATTENDING.key -> RsvpResponse.NOT_ATTENDING
            RsvpResponse.MAYBE_ATTENDING.key -> RsvpResponse.MAYBE_ATTENDING
            // The NO_RESPONSE key is read as UNANSWERED. Any unlisted text also becomes
            // UNANSWERED, for example the key written for DID_NOT_ATTEND, unless it equals one of
            // the listed keys.
            RsvpResponse.NO_RESPONSE.key -> RsvpResponse.UNANSWERED
            else -> RsvpResponse.UNANSWERED
        }
    }

    override fun write(out: JsonWriter, value: RsvpResponse) {
        out.value(
            when (value) {
                RsvpResponse.GOING -> RsvpResponse.GOING.key
                RsvpResponse.NOT_ATTENDING -> RsvpResponse.NOT_ATTENDING.key
                RsvpResponse.MAYBE_ATTENDING -> RsvpResponse.MAYBE_ATTENDING.key
                RsvpResponse.UNANSWERED -> RsvpResponse.UNANSWERED.key
                RsvpResponse.DID_NOT_ATTEND -> RsvpResponse.DID_NOT_ATTEND.key
                RsvpResponse.NO_RESPONSE -> RsvpResponse.NO_RESPONSE.key
            }
        )
    }

}
