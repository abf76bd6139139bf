/*
 * Fetches an event's attendance users from dataApi, using the EventKey's site id, category and
 * event id.
 */
package app.repository

import com.fenrolin.mobile.data.model.EventKey

suspend fun EventRepositoryImpl.eventCheckIns(eventKey: EventKey) =
        dataApi.getEventAttendanceUsers(
            siteId = eventKey.siteId,
            type = eventKey.eventCategory,
            eventId = eventKey.eventId
        )
