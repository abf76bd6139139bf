/*
 * Parcelable bundle of the current choices for an event (type, site, program, team, location,
 * sub-location, event, recurrence). Every field has a default, so EventOption() is a valid empty
 * selection, and copy() changes one choice at a time.
 */
package com.fenrolin.mobile.client.event

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.fenrolin.mobile.data.entity.Program
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.SubLocation
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.HydratedLocation

@Parcelize
data class EventOption(
        val eventType: String = "",
        val site: Site? = null,
        val program: Program? = null,
        val team: Team? = null,
        val location: HydratedLocation? = null,
        val subLocation: SubLocation? = null,
        val event: HydratedEvent? = null,
        val isRecurringEvent: Boolean = false
) : Parcelable
