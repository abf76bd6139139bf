/*
 * Clears every stored event and then every event RSVP through the repository's event DAO.
 */
package app.repository

class EventFeedLambda2(
    private val eventRepository: EventRepositoryImpl
) {
    suspend operator fun invoke() {
        eventRepository.eventDao.deleteAllEvents()
        eventRepository.eventDao.deleteAllEventRsvps()
    }
}
