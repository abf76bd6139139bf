/*
 * Fetches event details from the data API by the key's site id, category and event id, and returns
 * the result unchanged.
 */
package app.repository

import com.fenrolin.mobile.data.model.GetEventKey

class EventLambda(private val repository: EventRepositoryImpl) {

    suspend fun invoke(key: GetEventKey) = repository.dataApi.getEventDetails(
            key.eventKey.siteId,
            key.eventKey.eventCategory,
            key.eventKey.eventId
    )
}
