package app.data.dao

import com.fenrolin.mobile.data.entity.EventFeedEntity
import com.fenrolin.mobile.data.entity.EventFeedInfoItem
import com.fenrolin.mobile.data.entity.EventRsvp
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.api.response.EventFeedResponseItem
import com.fenrolin.mobile.data.entity.CheckIn
import com.fenrolin.mobile.data.model.EventFeedItem
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.GetEventKey
import com.fenrolin.mobile.data.model.HydratedCheckIn
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.HydratedRsvp
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.flow.Flow

interface EventFeedDao {

    // ------------------------------------------------------------------
    // EVENTS
    // ------------------------------------------------------------------

    suspend fun insertEvents(events: List<Event>)

    /**
     * This is not a suspend function, so the lookup runs on the calling thread and holds it until
     * it returns.
     */
    fun getEvents(eventKey: EventKey): List<Event>

    suspend fun deleteAllEvents()

    suspend fun deleteAllEventFeedItems()

    suspend fun insertEventFeed(entity: EventFeedEntity): Long

    suspend fun insertEventRsvps(rsvps: List<EventRsvp>)

    suspend fun deleteEventRsvps(eventKey: EventKey)

    suspend fun deleteAllEventRsvps()

    suspend fun insertEventFeedInfoItems(items: List<EventFeedInfoItem>)

    // ------------------------------------------------------------------
    // EVENT FEEDS
    // ------------------------------------------------------------------

    fun observeEventFeed(eventKey: EventKey, limit: Int): Flow<EventFeedEntity?>

    suspend fun deleteEventFeed(eventKey: EventKey)

    suspend fun clearEventFeeds()

    // ------------------------------------------------------------------
    // EVENT RSVPs
    // ------------------------------------------------------------------

    fun getEventRsvps(eventKey: EventKey): List<HydratedRsvp>

    suspend fun clearEventRsvps()

    // ------------------------------------------------------------------
    // PAGINATION
    // ------------------------------------------------------------------

    suspend fun updateEventFeedPage(eventKey: EventKey, next: Int)

    // ------------------------------------------------------------------
    // AGGREGATION / RANGE QUERIES
    // ------------------------------------------------------------------

    fun observeEventFeedCount(): Flow<Int>

    fun observeEventRsvpCount(eventKey: EventKey): Flow<Int>

    fun observeEventsByKeys(keys: List<EventKey>): Flow<List<Event>>

    // ------------------------------------------------------------------
    // OBSERVERS
    // ------------------------------------------------------------------

    fun observeEvent(eventKey: EventKey): Flow<Event?>

    fun observeEventsPage(limit: Int, offset: Int): Flow<List<Event>>

    fun observeEventRsvps(eventKey: EventKey, limit: Int): Flow<List<EventRsvp>>

    // ------------------------------------------------------------------
    // USER REFERENCES
    // ------------------------------------------------------------------

    suspend fun getEventFeedUsers(userKeys: List<UserKey>): List<UserKey>

    suspend fun insertEventFeedUsers(users: List<UserKey>)

    suspend fun deleteEventsPage(limit: Int, offset: Int)

    suspend fun deleteEventFeedItemsBefore(limit: Int, offset: Int)

    // ------------------------------------------------------------------
    // FEED WITH ITEMS
    // ------------------------------------------------------------------

    // Inserts the feed, then its items linked to the new feed's row id
    suspend fun insertEventFeedWithItems(entity: EventFeedEntity, items: List<EventFeedInfoItem>) {
        // The Long row id is narrowed with toInt(), so an id above Int.MAX_VALUE would wrap to a
        // wrong key. The two inserts are not run as one unit, so if the item insert fails the feed
        // row stays.
        val feedId = insertEventFeed(entity).toInt()
        // Every item's feedEntityId is overwritten with the new feed id, whatever it held before. An
        // empty items list still inserts the feed and then passes an empty list on.
        insertEventFeedInfoItems(items.map { it.copy(feedEntityId = feedId) })
    }

    // Named as app/repository/EventRepositoryImpl calls them.
    fun observeHydratedEventByRequest(key: GetEventKey): Flow<HydratedEvent?>

    suspend fun deleteEventByRequest(key: GetEventKey)

    fun observeHydratedEvent(key: EventKey): Flow<HydratedEvent?>

    suspend fun deleteEvent(key: EventKey)

    fun observeEvent(eventKey: EventKey, userId: Int): Flow<Event?>

    suspend fun getHydratedEvent(key: EventKey, userId: Int): HydratedEvent?

    fun observeSchedule(userKeys: List<UserKey>): Flow<List<HydratedEvent>>

    suspend fun deleteSchedule(userKeys: List<UserKey>)

    fun observeEventFeedItems(key: EventKey): Flow<List<EventFeedItem>>

    suspend fun insertEventFeedItems(key: EventKey, items: List<EventFeedResponseItem>)

    suspend fun deleteEventFeedItems(key: EventKey)

    fun observeCheckIns(key: EventKey): Flow<List<HydratedCheckIn>>

    suspend fun insertCheckIns(checkIns: List<CheckIn>)

    suspend fun deleteCheckIns(key: EventKey)

    suspend fun deleteAllCheckIns()
}
