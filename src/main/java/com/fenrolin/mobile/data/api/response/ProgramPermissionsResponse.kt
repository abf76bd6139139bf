/*
 * Holds one program's permission flags for one site, each a plain Boolean, plus a nested list of
 * per-team permissions.
 */
package com.fenrolin.mobile.data.api.response

/**
 * Each flag stands alone, so a true editGame says nothing about addGame.
 */
data class ProgramPermissionsResponse(
        val programId: Int,
        val siteId: Int,
        val viewSchedule: Boolean,
        val addEvent: Boolean,
        val editEvent: Boolean,
        val addGame: Boolean,
        val editGame: Boolean,
        val viewStandings: Boolean,
        val viewRsvp: Boolean,
        val viewRsvpResponses: Boolean,
        val viewCheckIn: Boolean,
        val viewRosters: Boolean,
        val teamPermissions: List<TeamPermissionsResponse>,
        val createLocations: Boolean,
        val editScores: Boolean
)
