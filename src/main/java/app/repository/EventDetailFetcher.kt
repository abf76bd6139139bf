/*
 * Deletes the stored event feed for the given key through the repository's eventDao.
 */
package app.repository

import com.fenrolin.mobile.data.model.EventKey

class EventDetailFetcher(
    private val repository: EventRepositoryImpl
) {
    suspend fun fetch(key: EventKey) {
        repository.eventDao.deleteEventFeed(key)
    }
}
