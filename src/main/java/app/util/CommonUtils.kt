/*
 * Converts keys and small models to and from dot-separated strings, and also handles epoch times,
 * enum lookup by ordinal, bit shifting, duration text and state checks. Each formatter writes
 * fields in a fixed order, and the matching parser splits on "." and reads the parts by position,
 * so a format and its parse must keep the same field order. Nullable keys format to an empty
 * string, and the parsers with an empty-string check return null for it. The to/from functions at
 * the end only delegate to these helpers.
 */
package app.util

import android.text.TextUtils
import com.google.gson.Gson
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.entity.TournamentKey
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.AddressKey
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.data.model.EventType
import com.fenrolin.mobile.data.model.LocationKey
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.ProgramTeam
import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.model.UserType
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset


class CommonUtils {
    companion object {
@JvmStatic
fun parseIntList(str: String): List<Int> {
    // A blank string gives an empty list, and empty or non-digit pieces are dropped, so
    // "1,,x,-2,3" gives [1, 3].
    return str.takeIf { !it.isBlank() }?.split(",")?.filter {
        it.isNotEmpty() && TextUtils.isDigitsOnly(
            it
        )
    }?.map { it.toInt() } ?: emptyList()
}

@JvmStatic
fun parseUserKey(value: String): UserKey? {
    if (value.isEmpty()) {
        return null
    }

    // "3.17" gives UserKey(3, 17); a non-numeric part throws NumberFormatException, and a string
    // without a dot throws an index error.
    return value.split(".").map { it.toInt() }.let {
        UserKey(
            it[0],
            it[1]
        )
    }
}

@JvmStatic
fun parseUsers(value: String): List<User> {
    // Any exception, such as malformed JSON, is turned into an empty list, so callers can't tell
    // bad input from an empty array.
    return try {
        Gson().fromJson(
            value,
            Array<User>::class.java
        ).toList()
    } catch (ex: Exception) {
        emptyList()
    }
}

@JvmStatic
fun parseAddressKey(value: String): AddressKey? {
    if (value.isEmpty()) {
        return null
    }

    return value.split(".").map { it.toInt() }.let {
        AddressKey(
            it[0],
            it[1]
        )
    }
}

@JvmStatic
fun formatAddressKey(key: AddressKey?): String {
    return key?.let {
        // A null key becomes "", which parseAddressKey turns back into null.
        return@let "${it.siteId}.${it.addressId}"
    } ?: ""
}

@JvmStatic
fun formatChatThreadKey(chatThreadKey: ChatThreadKey): String {
    return "${chatThreadKey.siteId}.${chatThreadKey.chatThreadId}"
}

@JvmStatic
fun formatEventKey(eventKey: EventKey): String {
    // Unlike the two-part keys, this has three parts and the category comes first.
    return "${eventKey.eventCategory}.${eventKey.siteId}.${eventKey.eventId}"
}

@JvmStatic
fun formatLocationKey(key: LocationKey?): String {
    return key?.let {
        return@let "${it.siteId}.${it.locationId}"
    } ?: ""
}

@JvmStatic
fun formatProgramKey(programKey: ProgramKey): String {
    return "${programKey.siteId}.${programKey.programId}"
}

@JvmStatic
fun formatProgramTeam(team: ProgramTeam?): String {
    return team?.let {
        // A null divisionId or score is written as 0, so parsing it back gives 0 rather than null.
        return@let "${it.divisionId ?: 0}.${it.id}.${it.result}.${it.score ?: 0}"
    } ?: ""
}

@JvmStatic
fun formatTeamKey(key: TeamKey?): String {
    return key?.let {
        return@let "${it.siteId}.${it.teamId}"
    } ?: ""
}

@JvmStatic
fun formatTournamentKey(key: TournamentKey?): String {
    return key?.let {
        return@let "${it.siteId}.${it.programId}"
    } ?: ""
}

@JvmStatic
fun formatUserKey(key: UserKey?): String {
    return key?.let {
        return@let "${it.siteId}.${it.userId}"
    } ?: ""
}

@JvmStatic
fun parseChatThreadKey(value: String): ChatThreadKey {
    // Has no empty-string check, so "" throws NumberFormatException instead of returning null.
    return value.split(".").map { it.toInt() }.let {
        ChatThreadKey(
            it[0],
            it[1]
        )
    }
}

@JvmStatic
fun parseEventKey(value: String): EventKey {
    // The first segment stays a String and is passed as the second constructor argument, so
    // "A.2.9" gives EventKey(2, "A", 9).
    return value.split(".").let {
        EventKey(
            it[1].toInt(),
            it[0],
            it[2].toInt()
        )
    }
}

@JvmStatic
fun parseLocationKey(value: String): LocationKey? {
    if (value.isEmpty()) {
        return null
    }

    return value.split(".").map { it.toInt() }.let {
        LocationKey(
            it[0],
            it[1]
        )
    }
}

@JvmStatic
fun parseProgramKey(value: String): ProgramKey {
    return value.split(".").map { it.toInt() }.let {
        ProgramKey(
            it[0],
            it[1]
        )
    }
}

@JvmStatic
fun parseProgramTeam(value: String): ProgramTeam? {
    if (value.isEmpty()) {
        return null
    }

    // Expects four parts, with the third kept as text: "0.5.R.3" gives ProgramTeam(0, 5, "R", 3).
    return value.split(".").let {
        ProgramTeam(
            it[0].toInt(),
            it[1].toInt(),
            it[2],
            it[3].toInt()
        )
    }
}

@JvmStatic
fun parseRsvpResponse(value: String): RsvpResponse {
    // Throws NoSuchElementException when no entry's key equals the value.
    return RsvpResponse.values().first { it.key == value }
}

@JvmStatic
fun parseTeamKey(value: String): TeamKey? {
    if (value.isEmpty()) {
        return null
    }

    return value.split(".").map { it.toInt() }.let {
        TeamKey(
            it[0],
            it[1]
        )
    }
}

@JvmStatic
fun parseTournamentKey(value: String): TournamentKey? {
    if (value.isEmpty()) {
        return null
    }

    return value.split(".").map { it.toInt() }.let {
        TournamentKey(
            it[0],
            it[1]
        )
    }
}

@JvmStatic
fun parseZoneId(value: String): ZoneId {
    return ZoneId.of(value)
}

@JvmStatic
fun fromEpochSeconds(epochSeconds: Long): LocalDateTime? {
    // 0 stands for "no time" and maps to null, and toEpochSeconds maps null back to 0, so the pair
    // round-trips in UTC.
    return if (epochSeconds == 0L) {
        null
    } else {
        LocalDateTime.ofEpochSecond(
            epochSeconds,
            0,
            ZoneOffset.UTC
        )
    }
}

@JvmStatic
fun LocalDateTime?.toEpochSeconds(): Long {
    return this?.toEpochSecond(ZoneOffset.UTC) ?: 0L
}

@JvmStatic
fun fromEpochMillis(epochMillis: Long): LocalDateTime {
    // Unlike the seconds helpers, this uses the device's default zone, so the same millis give
    // different wall times on different devices.
    return LocalDateTime.ofInstant(
        Instant.ofEpochMilli(epochMillis),
        ZoneId.systemDefault()
    )
}

@JvmStatic
fun breakIteratorName(i: Int): String {
    return when (i) {
        1 -> "Characters"
        2 -> "Words"
        3 -> "Sentences"
        0 -> "None"
        else -> "Invalid"
    }
}

@JvmStatic
fun userTypeOf(value: Int?): UserType? {
    return value?.let {
        // An out-of-range ordinal gives null, while eventStateOf and eventTypeOf throw
        // ArrayIndexOutOfBoundsException for one.
        UserType.values().getOrNull(it)
    }
}

@JvmStatic
fun eventStateOf(value: Int): EventState {
    return EventState.values()[value]
}

@JvmStatic
fun eventTypeOf(value: Int): EventType {
    return EventType.values()[value]
}

@JvmStatic
fun Long.longToHighBits(): Long {
    // Keeps only the low 32 bits, then moves them to the high half: 0x1_0000_0002 becomes
    // 0x2_0000_0000.
    return (this and 0xFFFFFFFF) shl 32
}

@JvmStatic
fun Int.intToHighBits(): Long = toLong() shl 32

@JvmStatic
fun formatDuration(nanos: Long): String {
    // Rounds to the nearest unit and pads the result to six characters
    return when {
        // Integer division truncates toward zero, so negatives subtract half a unit and positives
        // add it. For example, -1500 ns gives -2 µs and 1_499_999 ns gives "  1 ms". The 999_500
        // thresholds move values that would round to 1000 up to the next unit, so 999_499 ns stays
        // "999 µs". The trailing space after "s" lines the unit up with two-character units.
        nanos <= -999_500_000L -> "${(nanos - 500_000_000L) / 1_000_000_000L} s "
        nanos <= -999_500L -> "${(nanos - 500_000L) / 1_000_000L} ms"
        nanos <= 0L -> "${(nanos - 500L) / 1000L} \u00b5s"
        nanos < 999_500L -> "${(nanos + 500L) / 1000L} \u00b5s"
        nanos < 999_500_000L -> "${(nanos + 500_000L) / 1_000_000L} ms"
        else -> "${(nanos + 500_000_000L) / 1_000_000_000L} s "
    }.padStart(6)
}

@JvmStatic
fun checkState(expression: Boolean, message: String?) {
    if (!expression) {
        throw IllegalStateException(message)
    }
}

@JvmStatic
fun checkStateFormatted(expression: Boolean, template: String, vararg args: Any?) {
    if (!expression) {
        // String.format uses the default locale, so number formatting in the message can vary by
        // device.
        throw IllegalStateException(String.format(template, *args))
    }
}

@JvmStatic
fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
    // Identical references, including two nulls, compare equal, and null sorts before any value.
    if (first === second) {
        return 0
    }
    if (first == null) {
        return -1
    }
    if (second == null) {
        return 1
    }
    @Suppress("UNCHECKED_CAST")
    return (first as Comparable<Any>).compareTo(second)
}

// The converter names UserDaoImpl's Room code calls (through its __converters field), kept
// beside the functions they name.
@JvmStatic
fun toUserKey(value: String): UserKey? = parseUserKey(value)

@JvmStatic
fun fromUserKey(key: UserKey?): String = formatUserKey(key)

@JvmStatic
fun toTeamKey(value: String): TeamKey? = parseTeamKey(value)

@JvmStatic
fun fromTeamKey(key: TeamKey?): String = formatTeamKey(key)

/**
 * Has no empty-string check, so it has the same behavior as parseProgramKey.
 */
@JvmStatic
fun toProgramKey(value: String): ProgramKey = parseProgramKey(value)

@JvmStatic
fun fromProgramKey(programKey: ProgramKey): String = formatProgramKey(programKey)

@JvmStatic
fun fromEventKey(eventKey: EventKey): String = formatEventKey(eventKey)

@JvmStatic
fun fromInt(value: Int?): UserType? = userTypeOf(value)
    }
}
