package app.repository

import com.fenrolin.mobile.data.model.GetEventKey

/**
 * Deletes cached feed items for an event.
 */
internal suspend fun EventRepositoryImpl.loadEventKey(
    getEventKey: GetEventKey
) {
    // Only this event's feed rows are removed; nothing is fetched.
    eventDao.deleteEventFeed(getEventKey.eventKey)
}
