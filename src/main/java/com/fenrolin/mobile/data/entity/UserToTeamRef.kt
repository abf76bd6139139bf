/*
 * Ties a user to a team; siteId comes from userKey, not teamKey.
 */
package com.fenrolin.mobile.data.entity

import com.fenrolin.mobile.data.model.TeamKey
import com.fenrolin.mobile.data.model.UserKey

data class UserToTeamRef(
    val userKey: UserKey,
    val teamKey: TeamKey,
) {
    val siteId get() = userKey.siteId
}
