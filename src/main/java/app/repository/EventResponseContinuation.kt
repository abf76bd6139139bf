/*
 * Forwards a fetched event response to the event repository's single-event save and returns
 * whatever that save returns.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.EventResponse
import com.fenrolin.mobile.data.model.GetEventKey

class EventResponseContinuation(private val repository: EventRepositoryImpl) {
    suspend operator fun invoke(key: GetEventKey, response: EventResponse) =
        repository.saveSingleEvent(response)
}
