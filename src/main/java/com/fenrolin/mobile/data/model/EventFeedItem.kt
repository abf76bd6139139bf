/*
 * Common shape for feed entries: a timestamp and an optional user.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.User
import java.time.LocalDateTime

interface EventFeedItem {

    val datetime: LocalDateTime

    val user: User?
}
