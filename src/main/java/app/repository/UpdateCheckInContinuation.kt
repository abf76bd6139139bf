/*
 * Sends a check-in request to dataApi for the event named by the EventKey's site id, category and
 * event id, returning the call's result.
 */
package app.repository

import com.fenrolin.mobile.data.api.dto.CheckInRequest
import com.fenrolin.mobile.data.model.EventKey

suspend fun EventRepositoryImpl.updateUserCheckIn(eventKey: EventKey, request: CheckInRequest) =
        dataApi.checkInToEvent(
            siteId = eventKey.siteId,
            type = eventKey.eventCategory,
            eventId = eventKey.eventId,
            request = request
        )
