package app.repository

import com.fenrolin.mobile.data.api.response.EventResponse
import com.fenrolin.mobile.data.model.EventKey

/**
 * Resolved continuation for EventRepositoryImpl.eventDetail
 * Resume point: saveSingleEvent
 */
private suspend fun EventRepositoryImpl.eventDetail(key: EventKey, response: EventResponse) {
    // Only response is stored; key is not passed to saveSingleEvent.
    saveSingleEvent(response)
}
