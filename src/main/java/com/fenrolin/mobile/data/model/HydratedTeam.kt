/*
 * Groups a team with its optional site and member list; it is not parcelable.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.User

data class HydratedTeam(
    val baseTeam: Team,
    val site: Site?,
    val members: List<User>?
)
