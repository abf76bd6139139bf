/*
 * Bundles one program's permission record with a list of team permission records.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.ProgramPermission
import com.fenrolin.mobile.data.entity.TeamPermission

data class ProgramAndTeamsPermissions(
    val programPermissions: ProgramPermission,
    val teamsPermissions: List<TeamPermission>,
)
