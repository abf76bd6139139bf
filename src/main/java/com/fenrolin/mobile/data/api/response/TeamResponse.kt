/*
 * Holds a team from an API response and converts it to the Team entity.
 */
package com.fenrolin.mobile.data.api.response

import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.ProgramType
import com.fenrolin.mobile.data.model.TeamKey

data class TeamResponse(
    val id: Int,
    val name: String,
    val programName: String,
    val programType: ProgramType,
    val programId: Int,
    val avatar: String,
    val siteId: Int,
    val orgAccountId: Int,
    val rank: Int,
    val members: List<IdResponse>? = null,
    val isExternalTeam: Boolean
) {
    /**
     * Keys pair siteId with each id, so team 7 on site 3 becomes TeamKey(3, 7); members is
     * dropped.
     */
    fun toTeam() = Team(
        TeamKey(siteId, id), name, ProgramKey(siteId, programId), orgAccountId, avatar, rank, isExternalTeam = isExternalTeam
    )
}
