/*
 * Ties a user to an event; siteId comes from userKey, not eventKey.
 */
package com.fenrolin.mobile.data.entity

import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.UserKey

data class UserToEventRef(
    val userKey: UserKey,
    val eventKey: EventKey,
) {
    val siteId get() = userKey.siteId
}
