/*
 * Turns a JSON value into a ZoneId by reading the string under its "id" entry. America/New_York is
 * returned when that entry is missing or anything throws.
 */
package com.fenrolin.mobile.client.home

import com.google.gson.g_2
import com.google.gson.h_2
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.l_2
import java.time.ZoneId
import sm.a_2

class ZoneIdGsonDeserializer : g_2<ZoneId> {

    override fun b(json: h_2, context: TreeTypeAdapter.a_2): ZoneId? {
        return try {
            val id = (json.b().a)["id"] as l_2?
            val zoneId = id?.j()
            if (zoneId != null) {
                ZoneId.of(zoneId)
            } else {
                ZoneId.of("America/New_York")
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so a malformed zone never fails the whole parse.
            a_2.a.e(e, "GsonBuilder exception")
            ZoneId.of("America/New_York")
        }
    }
}
