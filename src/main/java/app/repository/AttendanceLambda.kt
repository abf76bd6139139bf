/*
 * Fetches attendance for an event through the event repository's data API, narrowing the request
 * to one team when a team key is supplied.
 */
package app.repository

import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.TeamKey

internal suspend fun AttendanceLambda(
    eventRepositoryImpl: EventRepositoryImpl,
    teamKey: TeamKey?,
    eventKey: EventKey
) = when (teamKey) {
    // A null team key means no team filter, so only the event-wide request is made.
    null -> {
        eventRepositoryImpl.dataApi.getEventAttendance(
            siteId = eventKey.siteId,
            eventType = eventKey.eventCategory,
            eventId = eventKey.eventId
        )
    }
    else -> {
        // Falls back to the event-wide attendance when the team request yields nothing
        eventRepositoryImpl.dataApi.getEventAttendanceForTeam(
            siteId = eventKey.siteId,
            eventType = eventKey.eventCategory,
            eventId = eventKey.eventId,
            teamId = teamKey.teamId
        ) ?: eventRepositoryImpl.dataApi.getEventAttendance(
            siteId = eventKey.siteId,
            eventType = eventKey.eventCategory,
            eventId = eventKey.eventId
        )
    }
}
