/*
 * Removes every stored event feed item through the repository's event DAO.
 */
package app.repository

private class EventDetailLambda(
    private val repository: EventRepositoryImpl,
) {
    suspend operator fun invoke() {
        repository.eventDao.deleteAllEventFeedItems()
    }
}
