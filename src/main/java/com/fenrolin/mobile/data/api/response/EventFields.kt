package com.fenrolin.mobile.data.api.response

import com.fenrolin.mobile.data.model.EventState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The fields an event response shares, which EventResponse overrides. BaseEventResponse, the sealed
 * base of the feed's card responses, declares none: its tournament and chat thread cases lack them.
 */
interface EventFields {
    val id: Int
    val date: LocalDate
    val fromTime: LocalDateTime
    val tillTime: LocalDateTime?
    val timeZone: ZoneId
    val type: String
    val locationId: Int?
    val sublocationId: Int?
    val addressId: Int
    val metadata: EventMetadata
    val organizationId: Int
    val orgName: String
    val siteId: Int
    val programId: Int
    val programName: String
    val description: String?
    val state: EventState
    val userId: Int
    val userFamilyIds: List<Int>?
    val masterProgramId: Int?
    val masterProgramType: String?
    val masterProgramName: String?
}
