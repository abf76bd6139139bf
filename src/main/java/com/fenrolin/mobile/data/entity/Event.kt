/*
 * Holds one calendar event for a user as a parcelable data class, with display and sorting values
 * derived once in init from the constructor arguments. The derived fields are body properties, so
 * Parcelize writes only the primary constructor values, and rebuilding an event from a parcel
 * reruns init. clone builds a fresh instance through the constructor, which recomputes those
 * fields the same way.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.data.model.EventType
import com.fenrolin.mobile.data.model.LocationKey
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.parcelize.Parcelize
import com.fenrolin.mobile.data.model.isGame

@Parcelize
data class Event(val eventKey: EventKey, val userId: Int,  val eventType: EventType,
                 val title: String? = null, val teamKey: TeamKey? = null, val description: String,
                 val eventState: EventState,
                 var date: LocalDate,
                 val startTime: LocalDateTime? = null,
                 val endTime: LocalDateTime? = null, val timeZone: ZoneId,
                 val isRecurringEvent: Boolean = false,
                 val organizationId: Int, val organizationName: String, val programKey: ProgramKey,
                 val locationKey: LocationKey? = null, val subLocationId: Int? = null,
                 val siteId: Int = eventKey.siteId,
                 val userFamilyIds: List<Int> = listOf(),
                 val programDescription: String? = null,
                 val programStartDate: LocalDateTime? = null,
                 val programEndDate: LocalDateTime? = null,
                 val masterProgramId: Int? = null,
                 val masterProgramType: String? = null,
                 val masterProgramName: String? = null,
                 val label: String? = null,
                 val prevGame1Label: String? = null,
                 val prevGame2Label: String? = null,
                 val readOnly: Boolean

                 ) : Parcelable, Cloneable {

    /**
     * These are initialized before init runs, so init reads both as 0. Later assignments do not
     * recompute multidayText, multiDayTime or transitionTag, and neither clone nor parceling
     * carries these values over.
     */
    var multiDayEventNumber: Int = 0
    var multiDayEventTotal: Int = 0
    var multidayText: String
    val multiDayTime: String
    val transitionTag: String
    val eventCategory: String
    val sortDateTime: LocalDateTime

    init {
        multidayText = if (multiDayEventNumber > 0 && multiDayEventTotal > 0) " (Day $multiDayEventNumber / $multiDayEventTotal)" else ""

        // First day shows the start time, last day shows the end time, days in between show nothing
        if (multiDayEventNumber == 1 && multiDayEventTotal > 0) {
            // With a total of 3, day 1 gets the start time, day 2 gets an empty string, and day 3
            // gets "Until" plus the end time. With a total of 1, day 1 takes this first branch.
            multiDayTime = startTime.toString()
        } else if (multiDayEventTotal > 0 && multiDayEventNumber in 2 until multiDayEventTotal) {
            multiDayTime = ""
        } else if (multiDayEventNumber == multiDayEventTotal && multiDayEventTotal > 0) {
            multiDayTime = "Until $endTime"
        } else {
            multiDayTime = ""
        }
        // Joins the event id and the day number, so an event with id 42 on day 0 gives "42.0" and
        // each day of a multi-day event gets its own tag.
        transitionTag = "${eventKey.eventId}.$multiDayEventNumber"

        eventCategory = if (eventType.isGame()) "games" else "events"

        // Uses the start time if present, then the end time, then midnight of date, so events with
        // no times sort at the start of their day.
        sortDateTime = startTime ?: endTime ?: date.atStartOfDay()
    }

    public override fun clone(): Event {
        // The shallow copy only supplies field values. The returned event comes from a new
        // constructor call, and its userFamilyIds points to the same list object.
        val event = super.clone() as Event
        return Event(event.eventKey, event.userId, event.eventType, event.title, event.teamKey, event.description, event.eventState, event.date, event.startTime, event.endTime, event.timeZone, event.isRecurringEvent, event.organizationId, event.organizationName, event.programKey, event.locationKey, event.subLocationId, event.siteId, event.userFamilyIds, event.programDescription, event.programStartDate, event.programEndDate, event.masterProgramId, event.masterProgramType, event.masterProgramName, event.label, event.prevGame1Label, event.prevGame2Label, event.readOnly)
    }
}
