/*
 * Feed entry for an RSVP, carrying the Rsvp with the entry's time and optional user.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.api.dto.Rsvp
import com.fenrolin.mobile.data.entity.User
import java.time.LocalDateTime

data class EventFeedRsvp(override val datetime: LocalDateTime, override val user: User?, val item: Rsvp) : EventFeedItem
