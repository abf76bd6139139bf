/*
 * Carries a team key, a team entity and a program name to team details through a separate
 * navigation action id. It uses the same Bundle keys and three-field equality as the
 * schedule-screen variant. Because equals checks the exact class, an instance never equals an
 * ActionScheduleToTeamDetails with identical fields.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.TeamKey
import java.io.Serializable

class ActionShowTeamDetails(
    val teamKey: TeamKey,
    val team: Team,
    val programName: String,
) : NavDirections {
    override fun getActionId(): Int = R.id.nav_action_show_team_details
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The Parcelable branch is checked first and is decided by the declared type, so every
            // instance stores teamKey the same way.
            if (Parcelable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putParcelable("teamKey", this.teamKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putSerializable("teamKey", this.teamKey as Serializable)
            } else {
                throw UnsupportedOperationException(TeamKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
                result.putParcelable("team", this.team as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
                result.putSerializable("team", this.team as Serializable)
            } else {
                throw UnsupportedOperationException(Team::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // programName is a plain String and is written only after both object checks have
            // passed.
            result.putString("programName", this.programName)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionShowTeamDetails) return false

        if (this.teamKey != other.teamKey) return false
        if (this.team != other.team) return false
        if (this.programName != other.programName) return false

        return true
    }

    /**
     * Follows the declaration order teamKey, team, programName. With hashes 1, 2 and 3 the result
     * is (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = teamKey.hashCode()
        result = 31 * result + team.hashCode()
        result = 31 * result + programName.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavActionShowTeamDetails(teamKey=$teamKey, team=$team, programName=$programName)"
    }
}
