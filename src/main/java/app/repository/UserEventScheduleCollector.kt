/*
 * Stores the given event feed user entities through the repository's event DAO in a single insert
 * call.
 */
package app.repository

internal class UserEventScheduleCollector(private val repository: EventRepositoryImpl) {
    suspend fun collect(events: List<EventFeedUserEventEntity>) {
        repository.eventDao.insertEventFeedUsers(events)
    }
}
