/*
 * Holds one event as the API returns it: date, start and optional end times with their zone, place
 * ids, organization and program details, state, and optional nested location, address, team and
 * RSVP. Most fields override a shared event contract, while the nested objects, program dates and
 * readOnly flag are added here.
 */
package com.fenrolin.mobile.data.api.response

import com.fenrolin.mobile.data.api.dto.Rsvp
import com.fenrolin.mobile.data.model.EventState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Nullable fields default to null and readOnly defaults to false, so a caller must supply only the
 * required ids, times, metadata and state.
 */
data class EventResponse(
    override val id: Int,
    override val date: LocalDate,
    override val fromTime: LocalDateTime,
    override val tillTime: LocalDateTime? = null,
    override val timeZone: ZoneId,
    override val type: String,
    override val locationId: Int? = null,
    override val sublocationId: Int? = null,
    override val addressId: Int,
    override val metadata: EventMetadata,
    val location: LocationResponse? = null,
    val address: AddressResponse? = null,
    override val organizationId: Int,
    override val orgName: String,
    override val siteId: Int,
    override val programId: Int,
    override val programName: String,
    override val description: String? = null,
    override val state: EventState,
    val teamId: Int? = null,
    val team: TeamResponse? = null,
    override val userId: Int,
    val rsvp: Rsvp? = null,
    override val userFamilyIds: List<Int>? = null,
    val programDescription: String? = null,
    val programStartDate: LocalDateTime? = null,
    val programEndDate: LocalDateTime? = null,
    override val masterProgramId: Int? = null,
    override val masterProgramType: String? = null,
    override val masterProgramName: String? = null,
    val readOnly: Boolean = false
) : BaseEventResponse(), EventFields {
    /**
     * Uses teamId when it is set and otherwise falls back to the away team's id in metadata, so
     * teamId null with away team 7 gives 7, and null when both are absent.
     */
    fun eventTeamId(): Int? = teamId ?: metadata.awayTeam?.id
}
