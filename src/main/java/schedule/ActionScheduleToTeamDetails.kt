/*
 * Packs the arguments for the navigation action from the schedule to the team details screen. The
 * action id and the Bundle are handed to the navigation library. getArguments writes the team key,
 * the team and the program name under fixed keys. For each object it picks Parcelable or
 * Serializable storage from its declared type. equals, hashCode and toString use the same three
 * values.
 */
package schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.TeamKey
import java.io.Serializable

class ActionScheduleToTeamDetails(
    val teamKey : TeamKey, 
    val team : Team, 
    val programName : String
) : NavDirections {

    override fun getActionId(): Int = R.id.action_schedule_to_team_details

    public override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Parcelable is preferred over Serializable. If the declared type is neither, the call
            // throws UnsupportedOperationException and no Bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putParcelable("teamKey", this.teamKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putSerializable("teamKey", this.teamKey as Serializable)
            } else {
                throw UnsupportedOperationException(TeamKey::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Team follows the same rule as TeamKey. It is non-null, so the plain cast is always
            // applied to a real object.
            if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
                result.putParcelable("team", this.team as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
                result.putSerializable("team", this.team as Serializable)
            } else {
                throw UnsupportedOperationException(Team::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("programName", this.programName)
            return result
        }

    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is ActionScheduleToTeamDetails) return false
        if (this.teamKey != other.teamKey) return false
        if (this.team != other.team) return false
        if (this.programName != other.programName) return false
        return true
    }

    public override fun hashCode() : Int {
        // The hash combines fields in declaration order: for hashes 1, 2 and 3 the result is
        // 31*(31*1+2)+3 = 1026.
        var result = teamKey.hashCode()
        result = 31 * result + team.hashCode()
        result = 31 * result + programName.hashCode()
        return result
    }

    public override fun toString() : String {
        return "ActionScheduleToTeamDetails(teamKey=" + teamKey + ", team=" + team +
            ", programName=" + programName + ")"
    }
}
