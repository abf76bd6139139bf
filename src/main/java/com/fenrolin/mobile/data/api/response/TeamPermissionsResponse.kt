/*
 * Holds one team's permission flags; only editScores is nullable and may be missing.
 */
package com.fenrolin.mobile.data.api.response

data class TeamPermissionsResponse(
        val teamId: Int,
        val editCheckIn: Boolean,
        val canManageRegistrationFields: Boolean,
        val isStaffMember: Boolean,
        val viewTeamRoster: Boolean,
        val editScores: Boolean?
)
