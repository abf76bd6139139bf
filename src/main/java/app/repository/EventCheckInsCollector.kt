/*
 * Removes the RSVP records stored for one event key through the repository's event DAO.
 */
package app.repository

import com.fenrolin.mobile.data.model.EventKey

internal class EventCheckInsCollector(private val repository: EventRepositoryImpl) {
    suspend fun collect(eventKey: EventKey) {
        repository.eventDao.deleteEventRsvps(eventKey)
    }
}
