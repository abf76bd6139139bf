/*
 * Clears one event's locally stored feed data, using the site and event ids from the key.
 */
package app.repository

import com.fenrolin.mobile.data.model.EventKey

class EventFeedContinuation(
    private val repository: EventRepositoryImpl,
) {
    suspend operator fun invoke(eventKey: EventKey) {
        // Feed items are deleted first and the events page second, both in the caller's context.
        repository.eventDao.deleteEventFeedItemsBefore(eventKey.siteId, eventKey.eventId)
        repository.eventDao.deleteEventsPage(eventKey.siteId, eventKey.eventId)
    }
}
