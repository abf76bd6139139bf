/*
 * Expands each edited event into one copy per user listed in its stored feed info, then saves the
 * whole expanded list with a single saveEvents call.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.EventResponse
import com.fenrolin.mobile.data.model.EventKey

class EditEventLambda(
    private val repository: EventRepositoryImpl
) {

    suspend operator fun invoke(events: List<EventResponse>) {
        val list = mutableListOf<EventResponse>()
        events.forEach {
            val key = EventKey(it.siteId, it.type, it.id)
            val feedInfo = repository.eventDao.getEventFeedInfo(key)
            // Three info rows give three copies that differ only in userId; no rows keeps the
            // event once.
            if (feedInfo.isNotEmpty()) {
                feedInfo.forEach { info ->
                    list += it.copy(userId = info.userId)
                }
            } else list += it
        }
        repository.saveEvents(list)
    }
}
