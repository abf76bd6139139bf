/*
 * Deletes stored event feed items through the event DAO.
 */
package app.repository

suspend fun EventRepositoryImpl.userEventScheduleContinuation3() {
    eventDao.deleteAllEventFeedItems()
}
