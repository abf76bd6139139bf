package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.api.response.InfoItem
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Represents an event feed.
 *
 * @property dateTime Date and time of the event feed.
 * @property timeZone Time zone of the event feed.
 * @property title Title of the event feed.
 * @property userId User ID of the event feed.
 * @property additionalInfo Additional information of the event feed.
 * @constructor Creates an event feed
 */
data class EventFeed(val dateTime: LocalDateTime, val timeZone: ZoneId, val title: String, val userId: Int,
                     val additionalInfo: List<InfoItem>)
