/*
 * Ties a user to a program; siteId comes from userKey, not programKey.
 */
package com.fenrolin.mobile.data.entity

import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.UserKey

data class UserToProgramRef(
    val userKey: UserKey,
    val programKey: ProgramKey,
) {
    val siteId get() = userKey.siteId
}
