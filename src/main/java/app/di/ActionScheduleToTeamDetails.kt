/*
 * Builds the navigation arguments for opening team details from the schedule screen. A team key,
 * the team entity and a program name go into one Bundle, and the action id names the graph action
 * to follow. Equality, hashing and the string form use those three fields in the same order, so
 * instances with equal fields are interchangeable.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.TeamKey
import java.io.Serializable

class ActionScheduleToTeamDetails(
    val teamKey: TeamKey,
    val team: Team,
    val programName: String,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_schedule_to_team_details
    override fun getArguments(): Bundle
        {
            // Each value is written under a key equal to its property name. Changing a key string
            // changes where the value lands in the Bundle.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putParcelable("teamKey", this.teamKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putSerializable("teamKey", this.teamKey as Serializable)
            } else {
                throw UnsupportedOperationException(TeamKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Team goes through the same Parcelable-then-Serializable test as TeamKey. If it fails
            // both, the call throws before programName is written, so no partial Bundle is
            // returned.
            if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
                result.putParcelable("team", this.team as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
                result.putSerializable("team", this.team as Serializable)
            } else {
                throw UnsupportedOperationException(Team::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("programName", this.programName)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionScheduleToTeamDetails) return false

        if (this.teamKey != other.teamKey) return false
        if (this.team != other.team) return false
        if (this.programName != other.programName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = teamKey.hashCode()
        result = 31 * result + team.hashCode()
        result = 31 * result + programName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionScheduleToTeamDetails(teamKey=$teamKey, team=$team, programName=$programName)"
    }
}
