/*
 * Sends a score edit for an event, passing the key's site and event ids to the data API.
 */
package app.repository

import com.fenrolin.mobile.data.api.dto.EditScoreRequest
import com.fenrolin.mobile.data.model.EventKey

internal suspend fun EventRepositoryImpl.editScoreContinuation(eventKey: EventKey, request: EditScoreRequest) =
        dataApi.editScore(eventKey.siteId, eventKey.eventId, request)
