/*
 * Clears stored event RSVPs through the event DAO.
 */
package app.repository

suspend fun EventRepositoryImpl.eventCheckInsContinuation3() {
    eventDao.clearEventRsvps()
}
