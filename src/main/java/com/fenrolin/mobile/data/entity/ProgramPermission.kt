/*
 * Holds one program's permission flags keyed by a ProgramKey and derives the site id from that
 * key. Equality and hashing are overridden together so that instances compare on the key and the
 * flags they share.
 */
package com.fenrolin.mobile.data.entity

import com.fenrolin.mobile.data.model.ProgramKey
import java.util.Objects

data class ProgramPermission(
    val programPermissionId: Int = 0,
    val programKey: ProgramKey,
    val canViewSchedule: Boolean,
    val canAddEvent: Boolean,
    val canEditEvent: Boolean,
    val canAddGame: Boolean,
    val canEditGame: Boolean,
    val canViewStandings: Boolean,
    val canViewRsvp: Boolean,
    val canViewRsvpResponses: Boolean,
    val canViewCheckIn: Boolean,
    val canViewRosters: Boolean,
    val canCreateLocation: Boolean,
    val editScores: Boolean
) {
    /**
     * Computed from programKey on each read rather than stored, so it is not a constructor
     * parameter and is absent from copy and componentN.
     */
    val siteId: Int
        get() = programKey.siteId

    // Equality ignores programPermissionId, canAddGame and canEditGame.
    override fun equals(other: Any?): Boolean {
        // For example, two instances with the same key and flags that differ only in canAddGame
        // are equal, even if their ids differ.
        return other is ProgramPermission &&
            programKey == other.programKey &&
            canViewSchedule == other.canViewSchedule &&
            canAddEvent == other.canAddEvent &&
            canEditEvent == other.canEditEvent &&
            canViewStandings == other.canViewStandings &&
            canViewRsvp == other.canViewRsvp &&
            canViewRsvpResponses == other.canViewRsvpResponses &&
            canViewCheckIn == other.canViewCheckIn &&
            canViewRosters == other.canViewRosters &&
            canCreateLocation == other.canCreateLocation &&
            editScores == other.editScores
    }

    /**
     * Hashes exactly the fields equals compares, so equal instances share a hash. Changing one
     * list without the other breaks HashMap and HashSet lookups.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            programKey,
            canViewSchedule,
            canAddEvent,
            canEditEvent,
            canViewStandings,
            canViewRsvp,
            canViewRsvpResponses,
            canViewCheckIn,
            canViewRosters,
            canCreateLocation,
            editScores
        )
    }
}
