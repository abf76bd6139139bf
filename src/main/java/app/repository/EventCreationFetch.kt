/*
 * Sends a create-event request to the data API, passing the request's siteId along with the full
 * request.
 */
package app.repository

import com.fenrolin.mobile.data.api.dto.CreateEventRequest

internal class EventCreationFetch(
    private val repository: EventRepositoryImpl,
    private val request: CreateEventRequest,
) {
    suspend fun fetch() = repository.dataApi.createEvents(request.siteId, request)
}
