/*
 * Stores a fetched event feed one entry at a time: it makes sure the entry's user and that user's
 * family exist, then writes the feed entry together with its extra key-value items through the
 * event DAO.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.EventFeedResponse
import com.fenrolin.mobile.data.entity.EventFeedEntity
import com.fenrolin.mobile.data.entity.EventFeedInfoItem
import com.fenrolin.mobile.data.entity.Family
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.UserKey

class EventFeedLambda(private val repository: EventRepositoryImpl) {
    suspend operator fun invoke(key: EventKey, response: EventFeedResponse) {
        response.feed.forEach { info ->
            val userKey = UserKey(key.siteId, info.user.id)
            // Create a new family for the user when none is stored yet
            val userFamilyId = repository.userDao.getFamilyIdForUser(userKey)
                ?: repository.userDao.insertFamily(Family(siteId = key.siteId)).toInt()
            // The family id has to be resolved before this line, because the user row is built
            // with it.
            val user = info.user.toUser(key.siteId, false, userFamilyId)
            repository.userDao.insertUser(user)
            val feed = EventFeedEntity(
                siteId = key.siteId,
                eventId = key.eventId,
                datetime = info.dateTime,
                title = info.title,
                userId = info.userId
            )
            // Null extra values are stored as empty strings, so each item always has a non-null
            // value.
            val feedInfoItems = info.additionalInfo.map {
                EventFeedInfoItem(
                    key = it.key,
                    value = it.value.orEmpty()
                )
            }
            repository.eventDao.insertEventFeedWithItems(feed, ArrayList(feedInfoItems))
        }
    }
}
