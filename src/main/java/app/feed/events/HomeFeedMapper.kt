/*
 * Turns loaded events into home-feed list items and splits events that span several calendar days
 * into one entry per day. toFeedItem builds the date/time text, location, subtitle, RSVP lists and
 * permission flags, then picks a game or non-game item type. The date tests isPastOrToday and
 * isPast decide whether an item shows read-only RSVP results or editable RSVP choices.
 * splitMultiDayEvents is meant to run before mapping: the per-day copies it makes carry day
 * counters and trimmed start/end times that toFeedItem reads. The HomeFeedMapper object exposes
 * the same functions as static methods.
 */
package app.feed.events

import android.content.Context
import app.event.ui.EventItem
import logging.Logger
import app.rsvp2.RsvpChoice
import app.rsvp2.RsvpItem
import app.rsvp2.RsvpStatus
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import com.fenrolin.mobile.data.model.ProgramType
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone

/**
 * Day and month names and the AM/PM marker come from the default locale, because ofPattern is
 * given no explicit locale.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("EEE, MMM d")
private val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")

/**
 * The event is wrapped in a one-element list, mapped, and unwrapped with single(), so the result
 * is just the mapping of this one event.
 */
fun HydratedEvent.toFeedItem(
    context: Context,
    permissions: List<ProgramAndTeamsPermissions>
): EventItem = listOf(this).map { event ->
    val baseEvent = event.baseEvent
    // Get the start and end time objects
    val start = baseEvent.startTime
    val end = baseEvent.endTime
    // Format time strings either by
    // using the multi day formatted value
    // or by formatting the start and end time objects
    fun formatTimeWithZone(localDateTime: LocalDateTime): String {
        // The short name of the device's current zone is looked up again as a TimeZone, and that
        // zone's short name is appended, e.g. "h:mm a" followed by the zone label.
        val zone = ZonedDateTime.now().zone.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        val timeZone = TimeZone.getTimeZone(zone).getDisplayName(false, TimeZone.SHORT)
        return "${timeFormatter.format(localDateTime)} $timeZone"
    }

    // Same calendar day gives one date. Different years give each date followed by its year. Same
    // year but different days gives "start - end" with no years.
    val dateDisplayText: String = if (start != null && end != null) {
        if (start.year == end.year && start.dayOfYear == end.dayOfYear)
            dateFormatter.format(start)
        else if (start.year != end.year)
            "${dateFormatter.format(start)} ${start.year} - ${
                dateFormatter.format(end)
            } ${end.year}"
        else "${dateFormatter.format(start)} - ${dateFormatter.format(end)}"
    } else {
        // Used when either time is missing, which is also the case for every day entry made by
        // splitMultiDayEvents.
        dateFormatter.format(baseEvent.date)
    }

    // Pairing a LocalDateTime with the current zone and converting back returns the same
    // wall-clock value.
    val startTime = start?.let {
        ZonedDateTime.of(
            it,
            ZonedDateTime.now().zone
        ).toLocalDateTime()
    }
    val endTime = end?.let {
        ZonedDateTime.of(
            it,
            ZonedDateTime.now().zone
        ).toLocalDateTime()
    }
    // The precomputed multiDayTime wins. With only a start time, the result is just that time.
    // With only an end time, it is "Until <end>". With both, it is "<start> - <end>". With
    // neither, it is null.
    val timeDisplayText = if (baseEvent.multiDayTime.isNotEmpty()) {
        baseEvent.multiDayTime
    } else if (start != null || end != null) {
        if (end == null && startTime != null) formatTimeWithZone(startTime)
        else {
            // This local start shadows the outer start time and holds only the prefix text.
            val start =
                if (start == null && end != null) "Until "
                else "${formatTimeWithZone(startTime ?: LocalDateTime.now())} - "
            val endText = formatTimeWithZone(endTime ?: LocalDateTime.now())
            "$start$endText"
        }
    } else {
        null
    }
    val multiDayEventNumberVal = baseEvent.multiDayEventNumber
    val multiDayEventTotalVal = baseEvent.multiDayEventTotal
    // Both counters must be positive. Events that were not split keep their default counter values
    // and fail this test.
    val isMultiDay = multiDayEventNumberVal > 0 && multiDayEventTotalVal > 0
    val multiDayEventText = if (isMultiDay) {
        " (Day $multiDayEventNumberVal / $multiDayEventTotalVal)"
    } else {
        ""
    }

    // For a 3-day event, days 1 and 3 show only the date, while day 2 shows "date at time". The
    // day text is used only as a multi-day flag here and is not added to the output.
    val dateAndTimeText = if (
        multiDayEventText.isNotEmpty() && (
                multiDayEventNumberVal == 1 ||
                        (multiDayEventNumberVal == multiDayEventTotalVal && multiDayEventNumberVal != 0)
                )
    ) {
        dateDisplayText // show date only (without time) if multi event is on first or last day
    } else {
        "$dateDisplayText at $timeDisplayText"
    }

    // Produces "Base, Sub" when the event's subLocationId matches one of the location's
    // sub-locations. Otherwise it is just the base name, or "" when there is no location.
    val locationAndMaybeSubLocationName = event.location?.let {
        val baseLocationName = it.baseLocation.locationName ?: ""
        val fieldId = baseEvent.subLocationId?.toInt()
        if (fieldId != null) {
            val fieldLocation = it.subLocations?.find { field -> field.subLocationId == fieldId }
            if (fieldLocation != null) "$baseLocationName, ${fieldLocation.subLocationName}" else baseLocationName
        } else baseLocationName
    }.orEmpty()

    // A subtitle exists only for tournament master programs that have a non-empty name. Every
    // other case gives null.
    val subtitle = if (!baseEvent.masterProgramName.isNullOrEmpty()) {
        val masterProgramType = baseEvent.masterProgramType
        val isTournament = masterProgramType?.equals(
            ProgramType.TOURNAMENT.key,
            ignoreCase = true
        ) == true
        "${baseEvent.masterProgramName}: ${event.program?.programName}".let {
            if (isTournament) {
                // The event type name is made readable. For example, a name like GAME_SEMI_FINAL
                // becomes "Semi final", and a non-empty label is put in front as "label, Semi
                // final" on a second line.
                val eventTypeAsword = baseEvent.eventType.name
                    .replace("GAME_", "")
                    .replace("_", " ")
                    .lowercase()
                    .replaceFirstChar { char -> char.uppercaseChar() }
                "$it\n " + (baseEvent.label?.takeIf { label -> label.isNotEmpty() }
                    ?.let { label -> "$label, $eventTypeAsword" } ?: eventTypeAsword)
            } else {
                null
            }
        }
    } else {
        null
    }

    // isPast implies isPastOrToday, so this is true exactly when the event date is today or
    // earlier.
    val shouldShowRsvpSelections = event.isPastOrToday || event.isPast
    // For future events every element maps to null, so this list is empty. getRsvpItems fills only
    // the editable list for future events, so only one of the two lists is ever populated.
    val rsvps = event.rsvps
        ?.mapNotNull { hydratedRsvp ->
            if (!shouldShowRsvpSelections) return@mapNotNull null
            val choice = when (hydratedRsvp.baseRsvp.rsvpResponse) {
                RsvpResponse.GOING -> RsvpStatus.Attending
                RsvpResponse.MAYBE_ATTENDING -> RsvpStatus.MaybeAttending
                RsvpResponse.UNANSWERED, RsvpResponse.NO_RESPONSE -> RsvpStatus.NoResponse
                RsvpResponse.NOT_ATTENDING, RsvpResponse.DID_NOT_ATTEND -> RsvpStatus.NotAttending
            }
            RsvpItem.NotEditableRsvp(
                choice,
                hydratedRsvp.baseRsvp.userKey.userId,
                hydratedRsvp.user?.fullName ?: ""
            )
        } ?: emptyList()

    val editableRsvpSelections = event.getRsvpItems()
    val isCanceled = event.isCanceled

    // Takes the first permission whose program key equals the event's program key. RSVPs are
    // visible only when that permission explicitly grants canViewRsvp.
    val permission = permissions.find {
        it.programPermissions.programKey == event.program?.programKey
    }
    val canSeeRsvps =
        permission?.programPermissions?.canViewRsvp == true
    when {
        baseEvent.eventType.isGame -> {
            // -1 is the team id used when the event has no team key.
            val teamId = event.team?.teamKey?.teamId ?: -1
            val isLeagueGame = event.isPast
            // A team-level permission for the event's team takes precedence. Otherwise the
            // program-level editScores value is used, falling back to false.
            val editableScores = permission?.teamsPermissions?.firstOrNull {
                it.teamId == event.team?.teamKey?.teamId
            }?.editScores ?: permission?.programPermissions?.editScores ?: false
            // Null when there is no game state or the home team has no key. The score is stored as
            // text and the result is copied from the game state.
            val homeTeam = event.gameState?.let {
                val team = it.homeTeam
                team?.teamKey?.let { teamKey ->
                    EventItem.Team2(
                        teamKey.teamId,
                        team.teamName ?: "",
                        true,
                        team.teamName ?: "",
                        team.logoUrl
                    )
                        .also { t -> t.score = it.baseGameState.homeTeamScore?.toString(); t.result = it.baseGameState.homeTeamResult }
                }
            }
            // A missing home team is only logged, and the item is still built with a null team.
            if (homeTeam == null) {
                Logger.log("mapEventToHomeFeedType() home teamId is null")
            }
            val awayTeam = event.gameState?.let {
                val team = it.awayTeam
                team?.teamKey?.let { teamKey ->
                    EventItem.Team2(
                        teamKey.teamId,
                        team.teamName ?: "",
                        false,
                        team.teamName ?: "",
                        team.logoUrl
                    )
                        .also { t -> t.score = it.baseGameState.awayTeamScore?.toString(); t.result = it.baseGameState.awayTeamResult }
                }
            }
            // A missing away team is reported as an error but does not stop the mapping.
            if (awayTeam == null) {
                Logger.e(
                    IllegalStateException(
                        "teamId is null for event with ID " + baseEvent.eventKey.eventId
                    ), "Unable to map event to ${EventItem.Team2::class.java.simpleName}"
                )
            }
            // Today or past games get the read-only RSVP results. Future games get the editable
            // choices sorted by user name.
            if (shouldShowRsvpSelections) {
                EventItem.GameCurrentOrPast(
                    homeTeam,
                    awayTeam,
                    teamId,
                    editableScores,
                    isLeagueGame,
                    dateAndTimeText,
                    locationAndMaybeSubLocationName,
                    subtitle,
                    rsvps.sortedWith(RankComparator<RsvpItem.NotEditableRsvp>()),
                    isCanceled,
                    canSeeRsvps
                )
            } else {
                EventItem.GameUpcoming(
                    homeTeam,
                    awayTeam,
                    teamId,
                    dateAndTimeText,
                    locationAndMaybeSubLocationName,
                    subtitle,
                    sortRsvps(editableRsvpSelections),
                    isCanceled,
                    canSeeRsvps
                )
            }
        }

        else -> {
            // Falls back to a localized "unknown event" string when the event has no title.
            val title = baseEvent.title ?: context.getString(R.string.unknown_event)
            val team = event.team?.let {
                it.teamKey?.let { teamKey ->
                    EventItem.Team2(
                        teamKey.teamId, it.teamName ?: "",
                        false,
                        it.teamName ?: "",
                        it.logoUrl
                    )
                }
            }
            if (team == null) {
                Logger.e(
                    IllegalStateException(
                        "teamId is null for event with ID " + baseEvent.eventKey.eventId
                    ),
                    "Unable to map event to ${EventItem.Team2::class.java.simpleName}"
                )
            }
            // The editable flag is the inverse of shouldShowRsvpSelections, so only future events
            // offer RSVP buttons.
            EventItem.Event2(
                team,
                title,
                dateAndTimeText,
                locationAndMaybeSubLocationName,
                subtitle,
                // If the event is in the future, (re)select the rsvp buttons
                if (shouldShowRsvpSelections) rsvps.sortedWith(RankComparator<RsvpItem.NotEditableRsvp>())
                else sortRsvps(editableRsvpSelections),
                !shouldShowRsvpSelections,
                isCanceled,
                canSeeRsvps
            )
        }
    }
}.single()

/**
 * Both checks use the event's date only, compared with today's date in the system default zone.
 */
private val HydratedEvent.isPastOrToday: Boolean
    get() = !baseEvent.date.isAfter(LocalDate.now())

private val HydratedEvent.isPast: Boolean
    get() = baseEvent.date.isBefore(LocalDate.now())

/**
 * Sorts by user name in natural String order, which is case-sensitive.
 */
fun sortRsvps(rsvps: List<RsvpItem.EditableRsvp>) =
    rsvps.sortedWith(compareBy { it.userName })

val HydratedEvent.isCanceled: Boolean
    get() = baseEvent.eventState == EventState.CANCELED

/**
 * Keeps input order. Events that are not multi-day pass through unchanged, and a multi-day event
 * is replaced by its per-day copies in place.
 */
fun List<HydratedEvent>.splitMultiDayEvents(): ArrayList<HydratedEvent> {
    val data = arrayListOf<HydratedEvent>()

    forEach { event ->
        val multiDayEvents: List<HydratedEvent> = event.splitStartEndDayGameOrEvent() ?: listOf(event)
        data.addAll(multiDayEvents)
    }
    return data
}

/** Returns null if the event is not multiday event */
private fun HydratedEvent.splitStartEndDayGameOrEvent(): List<HydratedEvent>? {
    // Returns null when either time is missing or both fall on the same date, so
    // splitMultiDayEvents keeps the original.
    val startTime = this.baseEvent.startTime
    val endTime = this.baseEvent.endTime
    if (startTime == null || endTime == null || startTime.toLocalDate() == endTime.toLocalDate()) return null

    val multiDayEvents = arrayListOf<HydratedEvent>()
    val startDateTime = this.baseEvent.startTime
    val endDateTime = this.baseEvent.endTime
    // Counts the calendar days inclusively. A start on day 10 and an end on day 12 give 2 + 1 = 3
    // entries.
    val numOfDays = if (startDateTime != null && endDateTime != null && startDateTime.toLocalDate() != endDateTime.toLocalDate()) {
        ChronoUnit.DAYS.between(
            startDateTime.toLocalDate(),
            endDateTime.toLocalDate()
        ).toInt() + 1
    } else {
        0
    }

    // The first copy keeps the event's own date and loses its end time. The last copy takes the
    // end date and loses its start time. Middle copies take their own date with no times at all.
    repeat(numOfDays) { index ->
        val date = startTime.plusDays(index.toLong()).toLocalDate()
        val event = this.copy(
            baseEvent = if (date == startTime.toLocalDate()) {
                // the first day keeps its date and only its start time
                baseEvent.copy(endTime = null)
            } else if (date == endTime.toLocalDate()) {
                // the last day keeps only its end time
                baseEvent.copy(date = date, startTime = null)
            } else {
                baseEvent.copy(date = date, startTime = null, endTime = null)
            }
        )
        // Each branch builds a new baseEvent via copy, so setting the counters here does not
        // change the source event. The counters are 1-based, as in "Day 2 / 3".
        event.baseEvent.apply {
            multiDayEventTotal = numOfDays
            multiDayEventNumber = index + 1
        }
        multiDayEvents.add(event)
    }
    return multiDayEvents
}

/**
 * Only events dated after today produce editable items. A null rsvps list also yields an empty
 * list.
 */
private fun HydratedEvent.getRsvpItems(): List<RsvpItem.EditableRsvp> {
    // after the event has occurred, the rsvp buttons are not shown again
    return (if (isPastOrToday || isPast) null else rsvps)?.map {
        val choice = when (it.baseRsvp.rsvpResponse) {
            RsvpResponse.MAYBE_ATTENDING -> RsvpChoice.Maybe
            RsvpResponse.GOING -> RsvpChoice.Yes
            RsvpResponse.UNANSWERED -> RsvpChoice.None
            RsvpResponse.NOT_ATTENDING, RsvpResponse.DID_NOT_ATTEND -> RsvpChoice.No
            RsvpResponse.NO_RESPONSE -> RsvpChoice.None
        }
        RsvpItem.EditableRsvp(
            choice,
            it.baseRsvp.note ?: "",
            it.baseRsvp.userKey.userId,
            it.user?.fullName ?: ""
        )
    } ?: listOf()
}

/**
 * A round trip through this mapping is not exact. NO_RESPONSE reads as None and is written back as
 * UNANSWERED, and DID_NOT_ATTEND reads as No and is written back as NOT_ATTENDING.
 */
fun toRsvpResponse(selection: RsvpChoice): RsvpResponse {
    return when (selection) {
        RsvpChoice.Yes -> RsvpResponse.GOING
        RsvpChoice.No -> RsvpResponse.NOT_ATTENDING
        RsvpChoice.Maybe -> RsvpResponse.MAYBE_ATTENDING
        RsvpChoice.None -> RsvpResponse.UNANSWERED
    }
}

/**
 * True only when the event's date equals today's date in the system default zone.
 */
private val HydratedEvent.isToday: Boolean
    get() = baseEvent.date.isEqual(LocalDate.now())

/**
 * The name the callers (Kotlin and Java) reach these mappings by, with the event passed as the
 * first argument.
 */
object HomeFeedMapper {
    // @JvmStatic lets Java code call these as HomeFeedMapper.method(...) without going through
    // INSTANCE.
    @JvmStatic
    fun toFeedItem(event: HydratedEvent, context: Context, permissions: List<ProgramAndTeamsPermissions>) =
        event.toFeedItem(context, permissions)

    @JvmStatic
    fun isCanceled(event: HydratedEvent) = event.isCanceled

    @JvmStatic
    fun isPast(event: HydratedEvent) = event.isPast

    @JvmStatic
    fun isToday(event: HydratedEvent) = event.isToday

    @JvmStatic
    fun getRsvpItems(event: HydratedEvent) = event.getRsvpItems()

    @JvmStatic
    fun splitMultiDayEvents(events: List<HydratedEvent>) = events.splitMultiDayEvents()

    // The package-qualified name makes this call the top-level function instead of calling this
    // method again.
    @JvmStatic
    fun sortRsvps(rsvps: List<RsvpItem.EditableRsvp>) = app.feed.events.sortRsvps(rsvps)

    @JvmStatic
    fun toRsvpResponse(selection: RsvpChoice) = app.feed.events.toRsvpResponse(selection)
}
