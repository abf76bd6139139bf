package com.fenrolin.mobile.data.api.response

import com.fenrolin.mobile.data.api.dto.Rsvp
import com.fenrolin.mobile.data.model.EventState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Overrides the shared fields of BaseEventResponse and adds optional nested objects. addressId is
 * always set, even when the nested address is null.
 */
data class EventResponse(
    val id: Int,
    val date: LocalDate,
    val fromTime: LocalDateTime,
    val tillTime: LocalDateTime? = null,
    val timeZone: ZoneId,
    val type: String,
    val locationId: Int? = null,
    val sublocationId: Int? = null,
    val addressId: Int,
    val metadata: EventMetadata,
    val location: LocationResponse? = null,
    val address: AddressResponse? = null,
    val organizationId: Int,
    val orgName: String,
    val siteId: Int,
    val programId: Int,
    val programName: String,
    val description: String? = null,
    val state: EventState,
    val teamId: Int? = null,
    val team: TeamResponse? = null,
    val userId: Int,
    val rsvp: Rsvp? = null,
    val userFamilyIds: List<Int>? = null,
    val programDescription: String? = null,
    val programStartDate: LocalDateTime? = null,
    val programEndDate: LocalDateTime? = null,
    val masterProgramId: Int? = null,
    val masterProgramType: String? = null,
    val masterProgramName: String? = null,
    val readOnly: Boolean = false
) : BaseEventResponse() {
    /**
     * Prefers teamId and falls back to the away team's id in metadata. For example, a null teamId
     * with awayTeam id 7 gives 7. The result is null only when both are absent.
     */
    fun eventTeamId(): Int? = teamId ?: metadata.awayTeam?.id
}
