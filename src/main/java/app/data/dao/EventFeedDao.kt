/*
 * Declares the storage operations for events, event feeds with their info items, RSVPs, check-ins
 * and user schedules. Operations are keyed by EventKey, by UserKey lists or by siteId/eventId
 * pairs. Writes and deletes are suspend functions, and most reads are Flows that emit again as
 * data changes. findEventsByKey and getEventRsvps are plain functions that return their lists
 * synchronously on the calling thread. Only insertEventFeedWithItems has a body. It chains
 * insertEventFeed and insertEventFeedInfoItems, and the second call depends on the id returned by
 * the first.
 */
package app.data.dao

import com.fenrolin.mobile.data.entity.EventFeedEntity
import com.fenrolin.mobile.data.entity.EventFeedInfoItem
import com.fenrolin.mobile.data.entity.EventRsvp
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.entity.CheckIn
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.HydratedRsvp
import com.fenrolin.mobile.data.model.HydratedCheckIn
import com.fenrolin.mobile.data.model.EventFeedEntityWithInfoItems
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.flow.Flow

interface EventFeedDao {

    // ------------------------------------------------------------------
    // EVENTS
    // ------------------------------------------------------------------

    suspend fun insertEvents(events: List<Event>)

    /**
     * This is not a suspend function, unlike the other one-shot reads such as getEvent, so the
     * caller's thread waits for the list.
     */
    fun findEventsByKey(eventKey: EventKey): List<Event>

    suspend fun deleteAllEvents()

    suspend fun deleteAllEventFeedItems()

    /**
     * The returned Long row id is what insertEventFeedWithItems narrows to Int and stamps onto
     * every item.
     */
    suspend fun insertEventFeed(entity: EventFeedEntity): Long

    suspend fun insertEventRsvps(rsvps: List<EventRsvp>)

    suspend fun deleteAllEventRsvps()

    suspend fun insertEventFeedInfoItems(items: List<EventFeedInfoItem>)

    // ------------------------------------------------------------------
    // EVENT FEEDS
    // ------------------------------------------------------------------

    fun observeEventFeed(siteId: Int, eventId: Int): Flow<List<EventFeedEntityWithInfoItems>>

    suspend fun clearEventFeeds()

    // ------------------------------------------------------------------
    // EVENT RSVPs
    // ------------------------------------------------------------------

    fun getEventRsvps(eventKey: EventKey): List<HydratedRsvp>


    // ------------------------------------------------------------------
    // PAGINATION
    // ------------------------------------------------------------------


    // ------------------------------------------------------------------
    // AGGREGATION / RANGE QUERIES
    // ------------------------------------------------------------------

    fun observeSchedule(userKeys: List<UserKey>): Flow<List<HydratedEvent>>

    suspend fun deleteSchedule(userKeys: List<UserKey>)

    // ------------------------------------------------------------------
    // OBSERVERS
    // ------------------------------------------------------------------

    fun observeEvent(eventKey: EventKey, userId: Int): Flow<Event?>

    fun observeAllEvents(): Flow<List<HydratedEvent>>

    fun observeHydratedEvent(eventKey: EventKey, userId: Int): Flow<HydratedEvent?>

    fun observeHydratedEventsByKey(eventKey: EventKey): Flow<HydratedEvent?>

    /**
     * This is the one-shot suspend counterpart of observeEvent and takes the same eventKey and
     * userId pair.
     */
    suspend fun getEvent(eventKey: EventKey, userId: Int): Event?

    suspend fun deleteEvent(eventKey: EventKey)

    /**
     * This emits HydratedCheckIn values, while insertCheckIns below accepts plain CheckIn
     * entities.
     */
    fun observeCheckIns(eventKey: EventKey): Flow<List<HydratedCheckIn>>

    suspend fun insertCheckIns(checkIns: List<CheckIn>)

    suspend fun deleteCheckIns(eventKey: EventKey)

    suspend fun deleteAllCheckIns()

    // ------------------------------------------------------------------
    // USER REFERENCES
    // ------------------------------------------------------------------

    suspend fun deleteEventsPage(siteId: Int, eventId: Int)

    /**
     * This takes the same siteId and eventId pair that observeEventFeed is given.
     */
    suspend fun deleteEventFeedItemsBefore(siteId: Int, eventId: Int)

    // ------------------------------------------------------------------
    // FEED WITH ITEMS
    // ------------------------------------------------------------------

    // Inserts the feed, then its items linked to the new feed's row id
    suspend fun insertEventFeedWithItems(entity: EventFeedEntity, items: List<EventFeedInfoItem>) {
        // The items insert waits for this call to return, because it needs the feed's id. toInt()
        // keeps the low 32 bits, so 42L becomes feedId 42.
        val feedId = insertEventFeed(entity).toInt()
        // Every item's feedEntityId is overwritten with the new feed id, whatever it held before. An
        // empty items list still inserts the feed and then passes an empty list on.
        insertEventFeedInfoItems(items.map { it.copy(feedEntityId = feedId) })
    }
}
