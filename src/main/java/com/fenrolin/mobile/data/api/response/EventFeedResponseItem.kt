/*
 * One feed entry, with a title, the user and their id, and extra info items; its dateTime carries
 * no zone, so timeZone is needed to fix the actual moment.
 */
package com.fenrolin.mobile.data.api.response

import java.time.LocalDateTime
import java.time.ZoneId

data class EventFeedResponseItem(
    val dateTime: LocalDateTime,
    val timeZone: ZoneId,
    val title: String,
    val userId: Int,
    val user: UserResponse,
    val additionalInfo: List<InfoItem>
)
