package app.home

import app.data.dao.UserDao
import app.heap.HeapUtils
import app.repository.EventRepository
import app.repository.SiteRepository
import app.repository.TeamRepository
import app.repository.TournamentRepository
import app.repository.UserPermissionRepository
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.main.MainViewModel
import com.fenrolin.mobile.data.api.gson.TimestampDateAdapter
import com.fenrolin.mobile.data.api.gson.TimestampDateTimeAdapter
import com.fenrolin.mobile.data.api.gson.ZoneIdAdapter
import com.fenrolin.mobile.data.api.gson.RsvpResponseAdapter
import com.fenrolin.mobile.data.api.gson.EventStateAdapter
import com.fenrolin.mobile.data.api.response.BaseEventResponse
import com.fenrolin.mobile.data.api.response.ChatThreadResponse
import com.fenrolin.mobile.data.api.response.EventResponse
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.api.response.TournamentResponse
import com.fenrolin.mobile.data.api.response.UserResponse
import com.fenrolin.mobile.data.entity.CardTimestamp
import com.fenrolin.mobile.data.model.Card
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.ChatThreadType
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import com.fenrolin.mobile.data.model.TeamKey
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ui.feed.FeedUIModel
import ui.feed.HomeCard
import ui.feed.HomeCardType

/**
 * The home feed's cards: the server's feed is fetched (HomeFeedLoader), each card's event, chat
 * thread or tournament is fetched into card.data, and the cards are kept in the Card table, from
 * which they are mapped to the feed's UI models. The body was missing; written from its callers
 * (AppComponent case 37, HomeViewModel, HomeFeedLoader, the Add*ResponseSuspend files,
 * FilteredCardsCollector).
 */
class HomeFeedCardsUseCaseImpl(
    val cardsRepository: UserDao,
    val siteRepository: UserPermissionRepository,
    val eventRepository: EventRepository,
    val chatRepository: TournamentRepository,
    val teamRepository: TeamRepository,
    val sitesRepository: SiteRepository,
    private val dispatcher: CoroutineDispatcher,
) : HomeFeedCardsUseCase {

    override fun getCardsState() = FilteredCardsFlow(cardsRepository.observeCards(), this)

    override suspend fun loadProgramCard(
        programAndTeamsPermissions: String,
        errorHandler: MainViewModel.HomeCards.HomeCardErrorHandler
    ) = HomeFeedLoader(programAndTeamsPermissions, this) { code, errorBody ->
        errorHandler.onError(Exception("$code $errorBody"))
    }.load()

    /**
     * Fetches what each card links to (events, chat threads, tournaments by the card's type), then
     * stamps the time and replaces the stored cards with them.
     */
    suspend fun partitionCards(cards: List<Card>, onError: (Int, String?) -> Unit) {
        val events = cards.filter { it.type == TYPE_EVENT }
        val tournaments = cards.filter { it.type == TYPE_TOURNAMENT }
        val registrations = cards.filter { it.type == TYPE_OPEN_REGISTRATION }
        val chats = cards - events.toSet() - tournaments.toSet() - registrations.toSet()
        addEventResponseSuspend(events, onError)
        addChatResponseSuspend(chats, onError)
        addTournamentResponseSuspend(tournaments, onError)
        val all = ArrayList(events + chats + tournaments + registrations)
        // Unchanged cards are not written again: a write makes the home screen map its cards anew,
        // and that asks for the feed again (HomeViewModel's RefreshEvent).
        if (cardsRepository.getCardTimestamps() != null &&
            cardsRepository.getCards().sortedBy { it.primaryKey } == all.sortedBy { it.primaryKey }) return
        // Stamped first: the home screen passes on the stored cards only once a time is stamped
        // (FilteredCardsCollector), and a list it drops is not sent again.
        cardsRepository.insertCardTimestamp(CardTimestamp.now())
        cardsRepository.deleteAllCards()
        cardsRepository.insertCards(all)
    }

    /**
     * The stored cards in row and column order, grouped by kind in order of first appearance; a
     * card whose data is missing or unreadable is left out.
     */
    override suspend fun mapPermissionsToCards(
        programAndTeamsPermissions: List<ProgramAndTeamsPermissions>
    ): List<HomeCard> = withContext(dispatcher) {
        // The signed-in user, left out of a direct message's title: read once for all the cards.
        val myIds = cardsRepository.getUsers().filter { it.isMe }.map { it.userKey.userId }
        cardsRepository.getCards()
            .sortedWith(compareBy({ it.row }, { it.column }))
            .mapNotNull { card -> runCatching { toFeedItem(card, programAndTeamsPermissions, myIds) }.getOrNull() }
            .groupBy({ it.first }, { it.second })
            .map { (type, items) -> HomeCard(type.name, type, items) }
    }

    private suspend fun toFeedItem(
        card: Card,
        permissions: List<ProgramAndTeamsPermissions>,
        myIds: List<Int>
    ): Pair<HomeCardType, FeedUIModel>? {
        val id = card.cardId.toString()
        // An open-registration card links to nothing to fetch: its banner asks for the open programs.
        if (card.type == TYPE_OPEN_REGISTRATION)
            return HomeCardType.OpenRegister to FeedUIModel.OpenRegistration(id, card.row, card.column, card.uri, card.type)
        val data = card.data ?: return null
        return when (card.type) {
            TYPE_EVENT -> {
                val event = eventRepository.getSavedHydratedEvent(cardGson.fromJson(data, EventResponse::class.java))
                val base = event.baseEvent
                val showRsvp = permissions.find { it.programPermissions.programKey == base.programKey }
                    ?.programPermissions?.canViewRsvp == true
                val inPast = base.date.isBefore(LocalDate.now())
                val canceled = base.eventState == EventState.CANCELED
                val date = dateFormatter.format(base.date)
                val time = base.startTime?.let { timeFormatter.format(it) }
                val location = event.location?.baseLocation?.locationName
                val rsvp = event.rsvps?.firstOrNull()
                val game = event.gameState
                HomeCardType.Event to if (base.eventType.isGame) FeedUIModel.FeedGameEventUIModel(
                    id, card.row, card.column, card.uri, card.type, base.eventType.nameResId, R.color.black,
                    inPast, canceled, null, null, date, time, time != null, location, location != null,
                    location != null, game?.homeTeam?.teamName, game?.awayTeam?.teamName,
                    game?.homeTeam?.logoUrl, game?.awayTeam?.logoUrl,
                    game?.baseGameState?.homeTeamScore?.toString(), game?.baseGameState?.awayTeamScore?.toString(),
                    showRsvp, rsvp, base.locationKey, base.subLocationId, game?.awayTeam, game?.homeTeam,
                    event.program?.programName, event.program?.programName, base.eventKey, event, false, null,
                    base.masterProgramName
                ) else FeedUIModel.FeedEventUIModel(
                    id, card.row, card.column, card.uri, card.type, base.eventType.nameResId, R.color.black,
                    inPast, canceled, base.title, null, null, date, time, time != null, location != null,
                    location, location != null, event.team?.teamName, event.team?.logoUrl, showRsvp, rsvp,
                    base.locationKey, base.subLocationId, event.team, event.program?.programName, base.eventKey, event
                )
            }
            TYPE_TOURNAMENT -> {
                val t = cardGson.fromJson(data, TournamentResponse::class.java)
                HomeCardType.Tournament to FeedUIModel.FeedTournamentUIModel(
                    id, card.row, card.column, card.uri, card.type, t.masterProgramName ?: t.programName ?: "",
                    listOfNotNull(t.startDate, t.endDate).joinToString(" - ") { dateFormatter.format(it) },
                    t.organizationId, t.siteId, t.programId, t.programType, t.programName, t.masterProgramId,
                    t.masterProgramType, t.masterProgramName, t.startDate, t.endDate, t.description
                )
            }
            else -> {
                val thread = cardGson.fromJson(data, ChatThreadResponse::class.java)
                val type = when (thread.type) {
                    ChatThreadType.COACH_NOTE -> HomeCardType.IxvaLia
                    ChatThreadType.SITE_ANNOUNCEMENT -> HomeCardType.Announcement
                    else -> HomeCardType.Chat
                }
                val message = thread.lastMessage
                type to FeedUIModel.FeedChatUIModel(
                    id, card.row, card.column, card.uri, card.type, thread.type.value,
                    // A direct message has no name of its own (the app creates it with ""): its
                    // title is the other members' names, as in the chat list.
                    thread.name?.takeIf { it.isNotEmpty() }
                        ?: thread.users.filter { it.id !in myIds }.joinToString(", ", transform = FullNameMapper),
                    message?.contentValue, message?.let { timeFormatter.format(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(it.createdOn), ZoneId.systemDefault())) },
                    message?.urgent == true, type == HomeCardType.IxvaLia,
                    if (thread.contextType == ChatThreadResponse.ContextType.Team) TeamKey(thread.siteId, thread.contextId) else null,
                    ChatThreadKey(thread.siteId, thread.id), thread.type, R.string.reply_button_text, thread.programId
                )
            }
        }
    }

    /**
     * Maps a user to the abbreviated form of their full name.
     */
    private object FullNameMapper : (UserResponse) -> String {
        override fun invoke(user: UserResponse) = HeapUtils.abbreviateNames(user.fullName)

    }

    companion object {
        const val TYPE_EVENT = "event"
        const val TYPE_TOURNAMENT = "tournament"
        const val TYPE_OPEN_REGISTRATION = "open_registration"
        private val dateFormatter = DateTimeFormatter.ofPattern("EEE, MMM d")
        private val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")
    }
}

/** Card data is kept as JSON written with the API's date, zone and enum adapters. */
internal val cardGson: Gson = GsonBuilder()
    .registerTypeAdapter(LocalDateTime::class.java, TimestampDateTimeAdapter().nullSafe())
    .registerTypeAdapter(LocalDate::class.java, TimestampDateAdapter().nullSafe())
    .registerTypeHierarchyAdapter(ZoneId::class.java, ZoneIdAdapter().nullSafe())
    .registerTypeAdapter(RsvpResponse::class.java, RsvpResponseAdapter().nullSafe())
    .registerTypeAdapter(EventState::class.java, EventStateAdapter().nullSafe())
    .create()

fun BaseEventResponse.toJson(): String = cardGson.toJson(this)
