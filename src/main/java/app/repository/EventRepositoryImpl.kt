/*
 * Fetches event, feed, attendance and schedule data from MobileApiService and writes it into the
 * Room DAOs, and reads it back from the database. Four Store instances each pair a network fetcher
 * with a DAO-backed source of truth and an in-memory cache of up to 20 keys that expire 10 minutes
 * after being written. Their writers, and the create, edit and score flows, all end in saveEvents,
 * saveEvent or saveEventPayload. Those turn each EventResponse into event, team, program,
 * official, game-state, location, address and RSVP rows, drop duplicates by key, and insert them.
 * RSVP updates are written locally first, then posted, and the previous stored rows are restored
 * if the post throws.
 */
package app.repository

import android.content.SharedPreferences
import androidx.room.withTransaction
import app.api.MobileApiService
import app.data.dao.EventFeedDao
import app.data.dao.ListWriter
import app.data.dao.LocationDao
import app.data.dao.ProgramDao
import app.data.dao.SchedulePaginationDao
import app.data.dao.TeamDao
import app.data.dao.UserDao
import app.fetch.requestFlow
import app.fetch.resourceFlow
import app.fetch.responseFetcher
import com.dropbox.android.external.store4.ExperimentalStoreApi
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.fresh
import com.fenrolin.mobile.data.api.dto.CheckInRequest
import com.fenrolin.mobile.data.api.dto.CreateEventRequest
import com.fenrolin.mobile.data.api.dto.CreateGameRequest
import com.fenrolin.mobile.data.api.dto.EditScoreRequest
import com.fenrolin.mobile.data.api.dto.PatchOperation
import com.fenrolin.mobile.data.api.dto.PatchOperationType
import com.fenrolin.mobile.data.api.dto.PatchRequest
import com.fenrolin.mobile.data.api.response.AddressResponse
import com.fenrolin.mobile.data.api.response.AttendanceResponse
import com.fenrolin.mobile.data.api.response.EventFeedResponse
import com.fenrolin.mobile.data.api.response.EventResponse
import com.fenrolin.mobile.data.api.response.LocationResponse
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.api.response.ScheduleResponse
import com.fenrolin.mobile.data.api.response.TeamResponse
import com.fenrolin.mobile.data.api.response.UserResponse
import com.fenrolin.mobile.data.entity.Address
import com.fenrolin.mobile.data.entity.CheckIn
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.entity.EventRsvp
import com.fenrolin.mobile.data.entity.Family
import com.fenrolin.mobile.data.entity.GameState
import com.fenrolin.mobile.data.entity.Location
import com.fenrolin.mobile.data.entity.Program
import com.fenrolin.mobile.data.entity.SubLocation
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.entity.UserToEventRef
import com.fenrolin.mobile.data.model.AddressKey
import com.fenrolin.mobile.data.model.EventFeedEntityWithInfoItems
import com.fenrolin.mobile.data.model.EventFeedItem
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.EventType
import com.fenrolin.mobile.data.model.GetEventKey
import com.fenrolin.mobile.data.model.HydratedCheckIn
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.HydratedRsvp
import com.fenrolin.mobile.data.model.LocationKey
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.TimeFrame
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.model.UserType
import com.fenrolin.mobile.data.storage.MainDatabase
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import com.fenrolin.mobile.data.api.dto.RsvpListRequest

/**
 * Only dataApi, eventDao and userDao are public. The instance itself is handed to EventRsvpFlow,
 * EventFeedLambda, EventFeedContinuation and AttendanceLambda. Every withContext in this class
 * runs on ioDispatcher.
 */
@OptIn(kotlin.time.ExperimentalTime::class)
class EventRepositoryImpl(
    private val preferences: SharedPreferences,
    val dataApi: MobileApiService,
    val eventDao: EventFeedDao,
    private val teamDao: TeamDao,
    private val programDao: ProgramDao,
    val userDao: UserDao,
    private val gameStateDao: ListWriter,
    private val locationDao: LocationDao,
    private val schedulePaginationDao: SchedulePaginationDao,
    private val db: MainDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : EventRepository {

    /**
     * Each call builds a new policy, so each store gets its own memory cache. A store keeps at
     * most 20 keys, and each entry is dropped 10 minutes after it was written, so later reads go
     * back to the DAO-backed source of truth.
     */
    private fun <K : Any, V : Any> cacheConfig() = MemoryPolicy.builder<K, V>()
        .setMaxSize(20)
        .setExpireAfterWrite(10.minutes)
        .build()

    /**
     * Keyed by GetEventKey, which carries a userId besides the EventKey. The reader uses both to
     * select the hydrated event for that user, but the fetcher and delete use only eventKey. Two
     * keys that differ only in userId therefore fetch the same event. The writer is
     * saveSingleEvent, which goes through resolvePatchedEvent, so a stored teamKey survives a
     * response that has none.
     */
    private val eventByKeyStore: Store<GetEventKey, HydratedEvent> = StoreBuilder.from(
        fetcher = responseFetcher { key: GetEventKey -> dataApi.getEventDetails(key.eventKey.siteId, key.eventKey.eventCategory, key.eventKey.eventId) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: GetEventKey -> eventDao.observeHydratedEvent(key.eventKey, key.userId) },
            writer = { _: GetEventKey, response: EventResponse -> saveSingleEvent(response) },
            delete = { key: GetEventKey -> eventDao.deleteEvent(key.eventKey) },
            deleteAll = { eventDao.deleteAllEvents() }
        )
    ).cachePolicy(cacheConfig()).build()

    /**
     * Fetches and writes exactly like eventByKeyStore, but its reader observeHydratedEventsByKey
     * takes no user id. Both stores' deleteAll call deleteAllEvents, so clearing either one
     * empties the rows the other reads.
     */
    private val eventStore: Store<EventKey, HydratedEvent> = StoreBuilder.from(
        fetcher = responseFetcher { key: EventKey ->
            dataApi.getEventDetails(key.siteId, key.eventCategory, key.eventId)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: EventKey -> eventDao.observeHydratedEventsByKey(key) },
            writer = { _: EventKey, response: EventResponse -> saveSingleEvent(response) },
            delete = { key: EventKey -> eventDao.deleteEvent(key) },
            deleteAll = { eventDao.deleteAllEvents() }
        )
    ).cachePolicy(cacheConfig()).build()

    /**
     * The reader wraps the DAO's feed flow for the key's site and event in EventRsvpFlow. The
     * writer and delete build a fresh EventFeedLambda or EventFeedContinuation with this
     * repository on every call. clearAllStores clears this store through deleteAllEventFeedItems.
     */
    private val eventFeedStore: Store<EventKey, List<EventFeedItem>> = StoreBuilder.from(
        fetcher = responseFetcher { key: EventKey ->
            eventFeed(key)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: EventKey -> EventRsvpFlow(eventDao.observeEventFeed(key.siteId, key.eventId), key, this@EventRepositoryImpl) },
            writer = { key: EventKey, response: EventFeedResponse -> EventFeedLambda(this@EventRepositoryImpl)(key, response) },
            delete = { key: EventKey -> EventFeedContinuation(this@EventRepositoryImpl)(key) },
            deleteAll = { eventDao.deleteAllEventFeedItems() }
        )
    ).cachePolicy(cacheConfig()).build()

    /**
     * Fetches the attendance users of one event. Its writer saveCheckIns replaces that event's
     * stored check-ins, so the reader shows only the latest response's attendees.
     */
    private val checkInStore: Store<EventKey, List<HydratedCheckIn>> = StoreBuilder.from(
        fetcher = responseFetcher { key: EventKey ->
            dataApi.getEventAttendanceUsers(
                siteId = key.siteId,
                eventCategory = key.eventCategory,
                eventId = key.eventId
            )
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: EventKey -> eventDao.observeCheckIns(key) },
            writer = { key: EventKey, attendance: AttendanceResponse -> saveCheckIns(key, attendance) },
            delete = { key: EventKey -> eventDao.deleteCheckIns(key) },
            deleteAll = { eventDao.deleteAllCheckIns() }
        )
    ).cachePolicy(cacheConfig()).build()


    /**
     * Every caller gets the same store instance and so shares one memory cache.
     */
    override fun observeEventFeedItems(): Store<EventKey, List<EventFeedItem>> {

        return eventFeedStore
    }

    override fun observeEventByKey(): Store<GetEventKey, HydratedEvent> {
        return eventByKeyStore
    }

    /**
     * Returns the shared flow built in eventChanges, so all collectors share one DAO subscription
     * and its replayed latest list.
     */
    override fun observeHomeFeed() = eventChanges


    override fun observeAllEvents(): Store<EventKey, HydratedEvent> {
        return eventStore
    }

    /**
     * This is not a suspend function, so the DAO query runs on the caller's thread. updateRsvp, by
     * contrast, wraps the same query in withContext(ioDispatcher).
     */
    override fun getRsvps(key: EventKey): List<HydratedRsvp> {
        return eventDao.getEventRsvps(key)
    }

    /**
     * The three lambdas fetch event details, store the body through saveSingleEvent, and read it
     * back with getSavedHydratedEvent. The read-back rebuilds the key from the response, not from
     * the arguments.
     */
    override fun observeEventsByDate(
        siteId: Int,
        userId: Int,
        eventCategory: String
    ) = resourceFlow(
        { dataApi.getEventDetails(siteId, eventCategory, userId) },
        { response: EventResponse -> saveSingleEvent(response) },
        { response: EventResponse -> getSavedHydratedEvent(response) }
    )

    /**
     * Nothing is stored, since the save lambda is empty. The result is the model
     * AttendanceResponse's attendance list, or an empty list when it is null. The model type
     * differs from the api.response AttendanceResponse that checkInStore writes.
     */
    override fun getAttendance(
        eventKey: EventKey,
        key: TeamKey?
    ) = resourceFlow(
        { AttendanceLambda(this, key, eventKey) },
        { },
        { response: com.fenrolin.mobile.data.model.AttendanceResponse -> response.attendance.orEmpty() }
    )

    /**
     * The patch operations and includePast become the PatchRequest body sent to patchEvent with
     * category "games". Every returned event is stored through saveEvents, and the result lambda
     * yields nothing.
     */
    override fun observeEventsForTeams(
        siteId: Int,
        userId: Int,
        list: ArrayList<PatchOperation<Any>>,
        includePast: Boolean
    ) = resourceFlow(
        { dataApi.patchEvent(siteId, "games", userId, false, PatchRequest(list, includePast)) },
        { events: List<EventResponse> -> saveEvents(ArrayList(events)) },
        { }
    )

    // The flag goes out as the request's notify, the one flag patchEvent's body has (as its callers
    // pass it: the edit-event screen and its cancel give their notify switch). Whether the series is
    // meant goes out as editRecurring: the old event's isRecurringEvent, which the event form sets
    // from the "this event / all events" choice (as deleteEvent reads it for deleteRecurring).
    override fun updateEvent(old: Event, new: Event, applyToSeries: Boolean) = run {
        // Equal events are rejected before any request is made. Events that differ only outside
        // the six fields compared by changes still pass this check, but they send a patch with no
        // operations.
        if (old == new) {
            throw IllegalArgumentException("old == new, no changes to event")
        }
        // The returned events are stored through saveEvents, which builds rows with toEvent rather
        // than resolvePatchedEvent. A returned event without a team id is therefore stored with
        // teamKey null.
        resourceFlow(
            { dataApi.patchEvent(old.siteId, old.eventCategory, old.eventKey.eventId, old.isRecurringEvent, PatchRequest(changes(old, new), applyToSeries)) },
            { events: List<EventResponse> -> saveEvents(ArrayList(events)) },
            { }
        )
    }

    // The fields an edit can change, as "replace" steps of patchEvent (keys as CreateGameViewModel sends them).
    private fun changes(old: Event, new: Event): List<PatchOperation<Any>> = listOfNotNull(
        new.title.takeIf { it != old.title }?.let { PatchOperation(PatchOperationType.REPLACE, "title", it) },
        new.eventState.takeIf { it != old.eventState }?.let { PatchOperation(PatchOperationType.REPLACE, "state", it.key) },
        new.startTime.takeIf { it != old.startTime }?.let { PatchOperation(PatchOperationType.REPLACE, "startDateTime", it) },
        new.endTime.takeIf { it != old.endTime }?.let { PatchOperation(PatchOperationType.REPLACE, "endTime", it) },
        new.description.takeIf { it != old.description }?.let { PatchOperation(PatchOperationType.REPLACE, "notes", it) },
        new.locationKey.takeIf { it != old.locationKey }?.let { PatchOperation(PatchOperationType.REPLACE, "locationId", it.locationId) },
    )

    /**
     * There is no save step. The local row is removed by the result lambda, with applyToSeries
     * sent as the API's recurring flag.
     */
    override fun deleteEvent(event: Event, applyToSeries: Boolean) = resourceFlow(
        { dataApi.deleteEvent(event.eventKey.siteId, event.eventCategory, event.eventKey.eventId, applyToSeries) },
        { },
        { eventDao.deleteEvent(event.eventKey) }
    )

    override suspend fun saveRsvp(rsvp: HydratedRsvp) {
        // Throws IllegalArgumentException before anything is written when the RSVP has no event.
        requireNotNull(rsvp.event) { "rsvp.event is null" }
        // Only the RSVP's baseRsvp is inserted, on ioDispatcher.
        withContext(ioDispatcher) {
            insertRsvps(listOf(rsvp))
        }
    }

    override suspend fun getEventShareLink(key: EventKey): String? {
        // The endpoint is chosen by whether the category contains "games". Any category with that
        // substring uses the game description call.
        val response = if (key.eventCategory.contains("games")) {
            dataApi.getGameDescription(key.siteId, key.eventId)
        } else {
            dataApi.getEventDescription(key.siteId, key.eventId)
        }
        // Callers can tell empty content from failure. 200 gives the body's description, or null
        // if the body is missing. 204 gives "". Any other code, such as 404, gives null.
        return when (response.code()) {
            200 -> response.body()?.description
            204 -> ""
            else -> null
        }
    }

    /**
     * The request's own siteId picks the site. Every event the API returns is stored through
     * saveEvents, and the result is Unit.
     */
    override fun createGame(request: CreateGameRequest) = resourceFlow(
        { dataApi.createGames(request.siteId, request) },
        { events: List<EventResponse> -> saveEvents(ArrayList(events)) },
        { }
    )

    /**
     * Only the request is made. No check-in rows are written, so checkInStore shows the change
     * only after it fetches again.
     */
    override fun checkIn(
        eventKey: EventKey,
        request: CheckInRequest
    ) = requestFlow {
        dataApi.checkInToEvent(eventKey.siteId, eventKey.eventCategory, eventKey.eventId, request)
    }

    /**
     * Same flow as createGame, but it posts to createEvents.
     */
    override fun createEvent(request: CreateEventRequest) = resourceFlow(
        { dataApi.createEvents(request.siteId, request) },
        { events: List<EventResponse> -> saveEvents(ArrayList(events)) },
        { }
    )

    /**
     * saveEventPayload stores the game state, teams, programs and official, but not the Event row
     * itself. The new score therefore reaches the database through GameState, and the result is
     * read back with getSavedHydratedEvent.
     */
    override fun editScore(key: EventKey, request: EditScoreRequest) = resourceFlow(
        { dataApi.editGameScore(key.siteId, key.eventId, request) },
        { response: EventResponse -> saveEventPayload(response) },
        { response: EventResponse -> getSavedHydratedEvent(response) }
    )


    /**
     * Stores one response with includePatchTargets true and the RSVP flags at their false
     * defaults. It returns the hydrated event as stored, or null if the DAO emits null.
     */
    override suspend fun saveEventResponse(response: EventResponse): HydratedEvent? {
        val event = listOf(response)
        return saveEvent(event, true)
    }

    override suspend fun saveRsvps(list: List<HydratedRsvp>) {
        // An empty list returns before any check or dispatch.
        if (list.isEmpty()) return
        // Only the first element's event is checked. Later elements are inserted without this
        // check.
        requireNotNull(list.firstOrNull()?.event) { "rsvp.event is null" }
        withContext(ioDispatcher) {
            insertRsvps(list)
        }
    }

    /**
     * Returns at once, since nothing is queued in this class.
     */
    override suspend fun awaitCompletion() = Unit

    /**
     * Store's clearAll empties both the memory cache and the source of truth through deleteAll.
     * The feed items and check-ins are deleted here, but eventStore and eventByKeyStore keep their
     * caches and rows.
     */
    @OptIn(ExperimentalStoreApi::class)
    override suspend fun clearAllStores() {
        eventFeedStore.clearAll()
        checkInStore.clearAll()
    }

    /**
     * resolvePatchedEvent is used only to get the key and userId, which costs one extra DAO read.
     * first() takes the current row, which may be null.
     */
    override suspend fun getSavedHydratedEvent(response: EventResponse): HydratedEvent? {
        val event = resolvePatchedEvent(response)
        return eventDao.observeHydratedEvent(event.eventKey, event.userId).first()
    }


    override suspend fun getHydratedEvent(
        key: EventKey,
        userId: Int
    ): HydratedEvent? {
        // first() returns the current value and then stops observing. Null means no stored event
        // matches this key and user.
        return eventDao.observeHydratedEvent(key, userId).first()
    }

    override suspend fun saveEventsForUsers(userKeys: List<UserKey>, timeFrame: TimeFrame, page: Int) {
        // A new Store is built on every call, so no memory cache is shared between calls or pages.
        // The fetcher sends only the user ids, not their site ids, with a page size of 150. For
        // example, page 2 for users 7 and 9 requests getSchedule([7, 9], 2, 150, timeFrame.value).
        val store = StoreBuilder.from(
            fetcher = responseFetcher { keys: List<UserKey> -> dataApi.getSchedule(keys.map { it.userId }, page, 150, timeFrame.value) },
            sourceOfTruth = SourceOfTruth.of(
                reader = { keys: List<UserKey> -> eventDao.observeSchedule(keys) },
                writer = { _: List<UserKey>, response: ScheduleResponse ->
                    db.withTransaction {
                        // The transaction makes the page's events and related rows land together,
                        // so readers never see an event without its teams or locations.
                        // Only BOTH replaces the stored events (as ScheduleStoreAction clears the feeds), so the
                        // schedule shows the members now checked; PAST and FUTURE pages add to them.
                        if (timeFrame == TimeFrame.BOTH) eventDao.deleteAllEvents()
                        saveEvents(ArrayList(response.schedule))
                    }
                },
                delete = { keys: List<UserKey> -> eventDao.deleteSchedule(keys) },
                deleteAll = { eventDao.deleteAllEvents() }
            )
        ).cachePolicy(cacheConfig()).build()
        // fresh bypasses the memory cache, fetches, and returns once the writer has stored the
        // page. A fetch error is thrown to the caller.
        withContext(ioDispatcher) {
            store.fresh(userKeys)
        }
    }


    /**
     * replay = 1, so a new subscriber receives the latest event list at once, then later ones. The DAO
     * query stays active for 5000 ms after the last subscriber leaves, so a quick resubscribe
     * reuses it. The scope is never cancelled and lives as long as this repository; SupervisorJob
     * keeps one failure from cancelling the scope.
     */
    private val eventChanges = eventDao.observeAllEvents().shareIn(
        scope = CoroutineScope(ioDispatcher + SupervisorJob()),
        started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
        replay = 1
    )

    /**
     * Replaces the stored check-ins of an event with the ones in [AttendanceResponse.attendance]
     * and saves the attending users.
     */
    private suspend fun saveCheckIns(key: EventKey, response: AttendanceResponse) {
        // users and checkIns are filled together in one pass over the attendees and written once
        // after the loop.
        val users = ArrayList<User>()
        val checkIns = ArrayList<CheckIn>()
        // Attendees with a null user are skipped entirely, with no check-in and no user row. This
        // filter is also what makes the user!! below non-null.
        for (attendee in response.attendance.filter { it.user != null }) {
            // isCheckedIn is true only when the response string is exactly "checkedin". Any other
            // value, including a different case, stores false.
            checkIns.add(
                CheckIn(
                    eventKey = key,
                    userKey = UserKey(key.siteId, attendee.userId),
                    role = attendee.role,
                    isCheckedIn = attendee.response == "checkedin",
                    updatedDateTime = attendee.lastUpdatedDateTime,
                )
            )
            // users without a family get a new one
            val familyId = userDao.getFamilyIdForUser(UserKey(key.siteId, attendee.userId))
                ?: userDao.insertFamily(Family(siteId = key.siteId)).toInt()
            // When the family id found or inserted is not positive, the user row is skipped. The
            // check-in built above is still saved.
            if (familyId > 0) {
                users.add(attendee.user!!.toUser(key.siteId, false, familyId))
            }
        }

        // Users are inserted before the check-ins that point at them.
        userDao.insertUsers(users)
        // Deleting before inserting makes this a replacement. For example, if A and B are stored
        // and the response holds B and C, the event ends with B and C.
        eventDao.deleteCheckIns(key)
        eventDao.insertCheckIns(checkIns)
    }


    // EventEditGameLambda hands its events over as a List.
    internal suspend fun saveEvents(list: List<EventResponse>) {
        // Wrapping the list in ArrayList makes Kotlin pick the more specific private overload.
        // Passing the List as it is would call this method again.
        saveEvents(ArrayList(list))
    }

    /**
     * Saves the list of events and their related entities (teams, programs, etc.)
     */
    private suspend fun saveEvents(list: ArrayList<EventResponse>) {
        // Rows are collected across the whole list and inserted once at the end. There is no
        // transaction here; saveEventsForUsers wraps the call in one.
        val events = ArrayList<Event>()
        val gameStates = ArrayList<GameState>()
        val users = ArrayList<User>()
        val teams = ArrayList<Team>()
        val programs = ArrayList<Program>()
        val locations = ArrayList<Location>()
        val subLocations = ArrayList<SubLocation>()
        val addresses = ArrayList<Address>()
        val rsvps = ArrayList<EventRsvp>()

        for (response in list) {
            val event = toEvent(response)
            events.add(event)

            // Non-game events take their team from response.team. Games take home and away teams
            // from metadata.
            if (!event.eventType.isGame) {
                // save team and program if scheduled event
                val team = response.team
                if (team != null) {
                    // If toTeam throws, the exception is printed and both the team and its program
                    // are skipped. If only toProgram throws, the team is kept without its program.
                    try {
                        teams.add(toTeam(team))
                        programs.add(toProgram(team))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // save official
                val officialKey = getOfficialKey(response).let {
                    // fall back to the official id when no official object is present
                    if (it != null) it
                    else response.metadata.officialId?.let { UserKey(response.siteId, it.toInt()) }
                }
                val official = response.metadata.official
                if (official != null && officialKey != null) {
                    val familyId = saveFamilyData(officialKey, response.siteId)
                    users.add(buildOfficialUser(officialKey, familyId, official))
                }

                // Every game gets a game state, even with no teams. Missing team ids become 0 in
                // buildGameState.
                gameStates.add(buildGameState(event, response, officialKey))

                // save teams -- home/away
                val homeTeam = response.metadata.homeTeam
                if (homeTeam != null) {
                    try {
                        teams.add(toTeam(homeTeam))
                        programs.add(toProgram(homeTeam))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val awayTeam = response.metadata.awayTeam
                if (awayTeam != null) {
                    try {
                        teams.add(toTeam(awayTeam))
                        programs.add(toProgram(awayTeam))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // The location, its sublocations and the address come back together only when the
            // response has both a location and an address.
            val (location, eventSubLocations, address) = buildLocationAndAddress(response)
            if (location != null) {
                locations.add(location)
            }
            subLocations.addAll(eventSubLocations)
            if (address != null) {
                addresses.add(address)
            }
            // The answer of the event's user, as saveEvent stores it (UNANSWERED when the response has none).
            rsvps.add(response.rsvp?.let { EventRsvp(event.eventKey, UserKey(event.eventKey.siteId, it.userId), RsvpResponse.fromKeyWithDefault(it.response), it.note) }
                ?: EventRsvp(event.eventKey, UserKey(response.siteId, response.userId), RsvpResponse.UNANSWERED))
        }

        // Events go in first, then the rows that refer to them. distinctBy keeps the first row
        // with each key, so two games sharing a home team write one Team row. Events and RSVPs are
        // not deduplicated.
        eventDao.insertEvents(events)
        teamDao.insertTeams(teams.distinctBy { it.teamKey })
        programDao.insertPrograms(ArrayList(programs.distinctBy { it.programKey }))
        userDao.insertUsers(users.distinctBy { it.userKey })
        gameStateDao.insertAll(ArrayList(gameStates.distinctBy { it.eventKey }))
        locationDao.insertAll(locations.distinctBy { it.locationKey })
        subLocations.distinctBy { it.subLocationId }.forEach { locationDao.insertSubLocation(it) }
        addresses.distinctBy { it.addressKey }.forEach { locationDao.insertAddress(it) }
        eventDao.insertEventRsvps(rsvps)
    }

    /**
     * Saves the teams, programs, official and game state of a single event, without the event itself.
     */
    internal suspend fun saveEventPayload(response: EventResponse) {
        // Only team, program, user and game-state rows are written here. Location, address, RSVP
        // and the Event row itself are left as stored.
        val gameStates = ArrayList<GameState>()
        val users = ArrayList<User>()
        val teams = ArrayList<Team>()
        val programs = ArrayList<Program>()

        // The event is rebuilt only to learn its type and key, for buildGameState. It is never
        // inserted.
        val event = resolvePatchedEvent(response)
        if (!event.eventType.isGame) {
            val team = response.team
            if (team != null) {
                try {
                    teams.add(toTeam(team))
                } catch (e: Exception) {
                }
                try {
                    programs.add(toProgram(team))
                } catch (e: Exception) {
                }
            }
        } else {
            // Unlike saveEvents, there is no metadata.officialId fallback. Without an official
            // object the game state's officialUserKey is null.
            var officialKey: UserKey? = null
            val official = response.metadata.official
            if (official != null) {
                officialKey = getOfficialKey(response)
                if (officialKey != null) {
                    val familyId = saveFamilyData(officialKey, response.siteId)
                    users.add(buildOfficialUser(officialKey, familyId, official))
                }
            }
            gameStates.add(buildGameState(event, response, officialKey))

            val homeTeam = response.metadata.homeTeam
            if (homeTeam != null) {
                try {
                    teams.add(toTeam(homeTeam))
                } catch (e: Exception) {
                }
                try {
                    programs.add(toProgram(homeTeam))
                } catch (e: Exception) {
                }
            }
            val awayTeam = response.metadata.awayTeam
            if (awayTeam != null) {
                try {
                    teams.add(toTeam(awayTeam))
                } catch (e: Exception) {
                }
                try {
                    programs.add(toProgram(awayTeam))
                } catch (e: Exception) {
                }
            }
        }

        // Duplicates are dropped by key, keeping the first, as in saveEvents.
        teamDao.insertTeams(teams.distinctBy { it.teamKey })
        programDao.insertPrograms(ArrayList(programs.distinctBy { it.programKey }))
        userDao.insertUsers(users.distinctBy { it.userKey })
        gameStateDao.insertAll(ArrayList(gameStates.distinctBy { it.eventKey }))
    }



    /**
     * Saves a single event and its related entities (teams, programs, etc.)
     */
    internal suspend fun saveSingleEvent(response: EventResponse) {
        // includePatchTargets true keeps a stored teamKey when the response has none. The return
        // value is discarded.
        saveEvent(listOf(response), true)
    }

    private fun buildGameState(event:Event,response: EventResponse,officialKey:UserKey?):GameState
    {
        // Missing team ids become 0 and missing results become "". Scores are passed through
        // unchanged. For example, a game with homeTeamId null, awayTeamId 12 and homeTeamResult
        // null stores home TeamKey(site, 0), away TeamKey(site, 12) and homeTeamResult "".
        return GameState(
            eventKey = event.eventKey,
            homeTeamKey = TeamKey(response.siteId, response.metadata.homeTeamId ?: 0),
            awayTeamKey = TeamKey(response.siteId, response.metadata.awayTeamId ?: 0),
            homeTeamResult = response.metadata.homeTeamResult ?: "",
            awayTeamResult = response.metadata.awayTeamResult ?: "",
            officialUserKey = officialKey,
            homeTeamScore = response.metadata.homeTeamScore,
            awayTeamScore = response.metadata.awayTeamScore,
        )
    }

    /**
     * Based on the [EventResponse], build a [Location] and [Address] object
     */
    private fun buildLocationAndAddress(response: EventResponse):Triple<Location?,List<SubLocation>,Address?>{
        val location: LocationResponse? = response.location
        val address: AddressResponse? = response.address

        val subLocations = ArrayList<SubLocation>()

        // If either the location or the address is null, the result is (null, empty, null), and
        // sublocations are dropped with them.
        if (location!=null && address!=null){
            val locationKey = LocationKey(siteId = response.siteId, locationId = location.id)
            val loc = Location(
                locationKey = locationKey,
                locationName = location.name,
                description = location.description,
                addressKey = AddressKey(siteId = response.siteId, addressId = address.id),
            )

            location.subLocation?.forEach {
                subLocations.add(
                    SubLocation(
                        subLocationId = it.id,
                        siteId = response.siteId,
                        subLocationName = it.name,
                        description = it.description,
                        parentLocationKey = locationKey
                    )
                )
            }

            // The address key takes its site from the location key, which is response.siteId. Null
            // zip and postal codes become "", and latitude or longitude text that does not parse
            // as a number becomes null.
            val add = Address(
                addressKey = AddressKey(siteId = locationKey.siteId, addressId = address.id),
                line1 = address.address1,
                line2 = address.address2,
                city = address.city,
                state = address.state,
                zipCode = address.zipCode ?: "",
                postalCode = address.postalCode ?: "",
                latitude = address.latitude.toDoubleOrNull(),
                longitude = address.longitude.toDoubleOrNull(),
            )

            return Triple(loc,subLocations,add)
        }
        return Triple(null,subLocations,null)
    }

    /**
     * Creates a [UserKey] for the official of the event.
     */
    private fun getOfficialKey(response: EventResponse):UserKey?{
        // Returns null when the response has no official object.
        val official = response.metadata.official
        return official?.let { UserKey(siteId = response.siteId, userId = official.id) }
    }

    /**
     * Officials are always stored as adults under the given family.
     */
    private fun buildOfficialUser(key:UserKey,familyId:Int,response: UserResponse): User {
        return User(
            userKey = key,
            userType = UserType.Adult,
            fullName = response.fullName,
            avatarUrl = response.avatar,
            familyId = familyId,
        )
    }

    /**
     * Based on the [EventResponse], build a [Event] object
     *
     */
    private fun toEvent(response: EventResponse): Event {
        val (eventKey, eventType) = resolveEventKeyAndType(response)
        val userId = response.userId

        // teamKey is null when the response has no team id. Unlike resolvePatchedEvent, nothing
        // falls back to the stored row. A null description becomes "".
        return Event(
            eventKey = eventKey,
            userId = userId,
            eventType = eventType,
            title = response.metadata.title,
            teamKey = response.eventTeamId()?.let { TeamKey(eventKey.siteId, it.toInt()) },
            description = response.description ?: "",
            eventState = response.state,
            date = response.date,
            startTime = response.fromTime,
            endTime = response.tillTime,
            timeZone = response.timeZone,
            isRecurringEvent = response.metadata.repeatingEvent,
            organizationId = response.organizationId,
            organizationName = response.orgName,
            programKey = ProgramKey(eventKey.siteId, response.programId),
            locationKey = response.locationId?.let { LocationKey(eventKey.siteId, it.toInt()) },
            subLocationId = response.sublocationId,
            userFamilyIds = response.userFamilyIds ?: emptyList(),
            programDescription = response.programDescription,
            programStartDate = response.programStartDate,
            programEndDate = response.programEndDate,
            masterProgramId = response.masterProgramId,
            masterProgramType = response.masterProgramType,
            masterProgramName = response.masterProgramName,
            label = response.metadata.label,
            prevGame1Label = response.metadata.prevGame1Label,
            prevGame2Label = response.metadata.prevGame2Label,
            readOnly = response.readOnly,
        )
    }

    private fun resolveEventKeyAndType(response: EventResponse): Pair<EventKey, EventType> {
        // response.type chooses which set of keys metadata.type is matched against. An unknown
        // type under "events" maps to GAME; under "games", or for any other response.type, it maps
        // to GAME_REGULAR_SEASON.
        val eventType = when (response.type) {
            "events" -> when (response.metadata.type) {
                EventType.GAME.key -> EventType.GAME
                EventType.TOURNAMENT.key -> EventType.TOURNAMENT
                EventType.SCRIMMAGE.key -> EventType.SCRIMMAGE
                EventType.PRACTICE.key -> EventType.PRACTICE
                EventType.MEETING.key -> EventType.MEETING
                EventType.CLASS.key -> EventType.CLASS
                EventType.CAMP.key -> EventType.CAMP
                EventType.LEAGUE.key -> EventType.LEAGUE
                EventType.TRAINING.key -> EventType.TRAINING
                EventType.OTHER.key -> EventType.OTHER
                else -> EventType.GAME
            }
            "games" -> when (response.metadata.type) {
                EventType.GAME_REGULAR_SEASON.key -> EventType.GAME_REGULAR_SEASON
                EventType.GAME_PLAYOFF.key -> EventType.GAME_PLAYOFF
                EventType.GAME_CHAMPIONSHIP.key -> EventType.GAME_CHAMPIONSHIP
                EventType.GAME_TEAM_PRACTICE.key -> EventType.GAME_TEAM_PRACTICE
                EventType.GAME_TEAM_SCRIMMAGE.key -> EventType.GAME_TEAM_SCRIMMAGE
                EventType.GAME_QUARTERFINAL.key -> EventType.GAME_QUARTERFINAL
                EventType.GAME_SEMIFINAL.key -> EventType.GAME_SEMIFINAL
                EventType.GAME_FINAL.key -> EventType.GAME_FINAL
                EventType.GAME_FRIENDLY.key -> EventType.GAME_FRIENDLY
                EventType.GAME_POOL_PLAY.key -> EventType.GAME_POOL_PLAY
                EventType.GAME_TOURNAMENT.key -> EventType.GAME_TOURNAMENT
                else -> EventType.GAME_REGULAR_SEASON
            }
            else -> EventType.GAME_REGULAR_SEASON
        }

        // The key's category comes from the resolved type's isGame, not from response.type. An
        // "events" response whose type is a game type is therefore keyed under "games" whenever
        // that type's isGame is true.
        return EventKey(response.siteId, if (eventType.isGame) "games" else "events", response.id) to eventType
    }

    /**
     * Builds the [Event] of the response, keeping the stored team when the response carries none.
     */
    private suspend fun resolvePatchedEvent(response: EventResponse): Event {
        val (eventKey, eventType) = resolveEventKeyAndType(response)
        // This is a DAO read per call, done only to recover the stored teamKey.
        val existing = eventDao.observeEvent(eventKey, response.userId).first()
        // Only teamKey falls back to the stored row. For example, a response with no team id over
        // a stored TeamKey(3, 55) keeps TeamKey(3, 55). Every other field, including a null
        // locationKey, is overwritten from the response.
        return Event(
            eventKey = eventKey,
            userId = response.userId,
            eventType = eventType,
            title = response.metadata.title,
            teamKey = response.eventTeamId()?.let { TeamKey(eventKey.siteId, it.toInt()) } ?: existing?.teamKey,
            description = response.description ?: "",
            eventState = response.state,
            date = response.date,
            startTime = response.fromTime,
            endTime = response.tillTime,
            timeZone = response.timeZone,
            isRecurringEvent = response.metadata.repeatingEvent,
            organizationId = response.organizationId,
            organizationName = response.orgName,
            programKey = ProgramKey(eventKey.siteId, response.programId),
            locationKey = response.locationId?.let { LocationKey(eventKey.siteId, it.toInt()) },
            subLocationId = response.sublocationId,
            userFamilyIds = response.userFamilyIds ?: emptyList(),
            programDescription = response.programDescription,
            programStartDate = response.programStartDate,
            programEndDate = response.programEndDate,
            masterProgramId = response.masterProgramId,
            masterProgramType = response.masterProgramType,
            masterProgramName = response.masterProgramName,
            label = response.metadata.label,
            prevGame1Label = response.metadata.prevGame1Label,
            prevGame2Label = response.metadata.prevGame2Label,
            readOnly = response.readOnly,
        )
    }

    /**
     * Saves the events with all related entities and returns the first one as stored.
     */
    private suspend fun saveEvent(
        list: List<EventResponse>,
        includePatchTargets: Boolean,
        saveUserRsvps: Boolean = false,
        saveFamilyRsvps: Boolean = false
    ): HydratedEvent? {
        // Unlike saveEvents, this also writes user-to-event links, writes RSVPs only when the
        // flags ask, and returns the first event as stored.
        val gameStates = ArrayList<GameState>()
        val users = ArrayList<User>()
        val teams = ArrayList<Team>()
        val programs = ArrayList<Program>()
        val locations = ArrayList<Location>()
        val subLocations = ArrayList<SubLocation>()
        val addresses = ArrayList<Address>()
        val userRsvps = ArrayList<EventRsvp>()
        val events = ArrayList<Event>()
        val userToEventRefs = ArrayList<UserToEventRef>()
        val familyRsvps = ArrayList<EventRsvp>()

        for (response in list) {
            // With includePatchTargets true, each response costs one DAO read in
            // resolvePatchedEvent.
            val event = if (includePatchTargets) {
                resolvePatchedEvent(response)
            } else {
                toEvent(response)
            }
            events.add(event)

            // Each family id becomes a link from that user to the event. A null userFamilyIds adds
            // none.
            val familyRefs = response.userFamilyIds?.map {
                UserToEventRef(UserKey(response.siteId, it), event.eventKey)
            } ?: emptyList()
            val userKey = UserKey(response.siteId, response.userId)
            // The response's own user is always linked, before the family links.
            userToEventRefs.add(UserToEventRef(userKey, event.eventKey))
            userToEventRefs.addAll(familyRefs)

            if (event.eventType.isGame) {
                // The official is saved only when the official object is present. The officialId
                // fallback used by saveEvents is absent here.
                var officialKey: UserKey? = null
                val official = response.metadata.official
                if (official != null) {
                    officialKey = getOfficialKey(response)
                    if (officialKey != null) {
                        val familyId = saveFamilyData(officialKey, response.siteId)
                        users.add(buildOfficialUser(officialKey, familyId, official))
                    }
                }
                gameStates.add(buildGameState(event, response, officialKey))

                val homeTeam = response.metadata.homeTeam
                if (homeTeam != null) {
                    try {
                        teams.add(toTeam(homeTeam))
                    } catch (e: Exception) {
                    }
                    try {
                        programs.add(toProgram(homeTeam))
                    } catch (e: Exception) {
                    }
                }
                val awayTeam = response.metadata.awayTeam
                if (awayTeam != null) {
                    try {
                        teams.add(toTeam(awayTeam))
                    } catch (e: Exception) {
                    }
                    try {
                        programs.add(toProgram(awayTeam))
                    } catch (e: Exception) {
                    }
                }
            } else {
                val team = response.team
                if (team != null) {
                    try {
                        teams.add(toTeam(team))
                    } catch (e: Exception) {
                    }
                    try {
                        programs.add(toProgram(team))
                    } catch (e: Exception) {
                    }
                }
            }

            val (location, eventSubLocations, address) = buildLocationAndAddress(response)
            if (location != null) {
                locations.add(location)
            }
            subLocations.addAll(eventSubLocations)
            if (address != null) {
                addresses.add(address)
            }

            // The user's RSVP comes from response.rsvp when present. Otherwise it is UNANSWERED
            // for the response's user.
            if (saveUserRsvps) {
                val rsvp = response.rsvp
                val eventRsvp = if (rsvp != null) {
                    EventRsvp(
                        event.eventKey,
                        UserKey(event.eventKey.siteId, rsvp.userId),
                        RsvpResponse.fromKeyWithDefault(rsvp.response),
                        rsvp.note
                    )
                } else {
                    EventRsvp(event.eventKey, userKey, RsvpResponse.UNANSWERED)
                }
                userRsvps.add(eventRsvp)
            }
            // Each family member linked above gets a NO_RESPONSE row, not the UNANSWERED default
            // used for the user.
            if (saveFamilyRsvps) {
                for (ref in familyRefs) {
                    familyRsvps.add(EventRsvp(event.eventKey, ref.userKey, RsvpResponse.NO_RESPONSE))
                }
            }
        }

        // Event rows go in before the teams, links, game states and RSVPs that refer to them.
        eventDao.insertEvents(events)
        teamDao.insertTeams(teams.distinctBy { it.teamKey })
        programDao.insertPrograms(ArrayList(programs.distinctBy { it.programKey }))
        userDao.insertUsers(users.distinctBy { it.userKey })
        // distinct compares whole refs with equals, so a family id equal to the user's own id is
        // linked once.
        userDao.insertUserToEventRefs(userToEventRefs.distinct())
        gameStateDao.insertAll(ArrayList(gameStates.distinctBy { it.eventKey }))
        locationDao.insertAll(locations.distinctBy { it.locationKey })
        subLocations.distinctBy { it.subLocationId }.forEach { locationDao.insertSubLocation(it) }
        addresses.distinctBy { it.addressKey }.forEach { locationDao.insertAddress(it) }
        // With saveUserRsvps false this list is empty but is still passed to the DAO.
        eventDao.insertEventRsvps(userRsvps)
        if (familyRsvps.isNotEmpty()) {
            eventDao.insertEventRsvps(familyRsvps)
        }

        // An empty list still runs every insert, with empty lists, before returning null.
        if (list.isEmpty()) return null

        val response = list.first()
        // The first response's key is rebuilt the same way as in the loop, which costs another DAO
        // read when includePatchTargets is true.
        val event = if (includePatchTargets) {
            resolvePatchedEvent(response)
        } else {
            toEvent(response)
        }

        // first() gives the stored state just after the inserts. It may be null if the DAO finds
        // no match.
        return eventDao.observeHydratedEvent(event.eventKey, event.userId).first()
    }

    // Returns the user's family id, creating a new family when the user has none
    private suspend fun saveFamilyData(key:UserKey,siteId:Int):Int{
        // Reuses the user's existing family id, so a returning official keeps the family it
        // already has.
        val familyId = userDao.getFamilyIdForUser(key)
        if (familyId!=null)
            return familyId
        else{
            // Without one, a new family is inserted for the site, and its returned row id is
            // narrowed to Int.
            return userDao.insertFamily(Family(siteId = siteId)).toInt()
        }
    }

    private suspend fun insertRsvps(list: List<HydratedRsvp>) {
        // Only each RSVP's baseRsvp is stored; the hydrated parts are not written.
        return eventDao.insertEventRsvps(rsvps = list.map{it.baseRsvp})
    }

    /**
     * The program key uses the team's site and programId, the same key toTeam gives the team.
     */
    private fun toProgram(response: TeamResponse) = Program(
        programKey = com.fenrolin.mobile.data.model.ProgramKey(response.siteId, response.programId),
        programName = response.programName
    )

    /**
     * The team and its program share the same programKey built from the response.
     */
    private fun toTeam(response: TeamResponse) = Team(
        teamKey = com.fenrolin.mobile.data.model.TeamKey(response.siteId, response.id),
        teamName = response.name,
        programKey = com.fenrolin.mobile.data.model.ProgramKey(response.siteId, response.programId),
        orgAccountId = response.orgAccountId,
        logoUrl = response.avatar,
        rank = response.rank,
        isExternalTeam = response.isExternalTeam
    )

    override suspend fun updateRsvp(rsvp: HydratedRsvp, event: Event) {
        val updatedData = rsvp.baseRsvp
        val userKey = updatedData.userKey
        // The previous RSVP of this user is read before overwriting, so it can be restored.
        val oldRSVP =
            withContext(ioDispatcher) { eventDao.getEventRsvps(event.eventKey) }.firstOrNull { it.baseRsvp.userKey == userKey }
        // The local write happens before the request, so observers show the new answer at once.
        saveRsvps(listOf(rsvp))

        // If the post throws and no RSVP was stored before, the new one stays in the database. The
        // exception is rethrown either way.
        try {
            dataApi.postEventRsvpList(
                event.eventKey.siteId,
                event.eventCategory,
                event.eventKey.eventId,
                RsvpListRequest(listOf(rsvp.dto)),
            )
        } catch (error: Exception) {
            // Restore the previously stored RSVP when the request fails
            oldRSVP?.let {
                saveRsvps(listOf(oldRSVP))
            }

            throw error
        }
    }

    /**
     * Same write, post and restore sequence as updateRsvp, for several users at once.
     */
    override suspend fun updateRsvps(rsvps: List<HydratedRsvp>, event: Event) {
        val userKeys = rsvps.map { it.baseRsvp.userKey }
        // Only the previous rows of users in this update are kept for restoring.
        val oldRsvps =
            withContext(ioDispatcher) { eventDao.getEventRsvps(event.eventKey) }.filter { userKeys.contains(it.baseRsvp.userKey) }
        saveRsvps(rsvps)

        try {
            dataApi.postEventRsvpList(
                event.eventKey.siteId,
                event.eventCategory,
                event.eventKey.eventId,
                RsvpListRequest(rsvps.map { it.dto }),
            )
        } catch (error: Exception) {
            // Users who had no earlier RSVP keep the new one after a failure. An empty oldRsvps
            // makes saveRsvps return at once.
            saveRsvps(oldRsvps)
            throw error
        }
    }

    /**
     * Delegates unchanged, so the check-ins are replaced as in saveCheckIns.
     */
    private suspend fun eventCheckIns(key: EventKey, response: AttendanceResponse) {
        saveCheckIns(key, response)
    }

    private suspend fun saveUserEventSchedule(response: ScheduleResponse) {
        // Inside Room's withTransaction, an exception from saveEvents rolls back the deletion of
        // the feed items as well.
        db.withTransaction {
            eventDao.deleteAllEventFeedItems()
            saveEvents(ArrayList(response.schedule))
        }
    }
}
