/*
 * Holds one team's permission flags; isStaffMember is mutable and defaults to false, while
 * editScores defaults to null.
 */
package com.fenrolin.mobile.data.entity

data class TeamPermission(
    val programPermissionId: Int,
    val teamId: Int,
    val canEditCheckIn: Boolean,
    val canManageRegistrationFields: Boolean,
    var isStaffMember: Boolean = false,
    val viewTeamRoster: Boolean,
    val editScores: Boolean? = null
)
