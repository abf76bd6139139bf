/*
 * Builds the navigation request to team details from a team key, the Team entity and a program
 * name. getArguments fills a new Bundle in a fixed order: teamKey, then team, then programName.
 * Each object is stored through a Parcelable or Serializable check on its declared class. If
 * teamKey's class fails that check, the method throws before team is examined.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.TeamKey
import java.io.Serializable

data class ActionToTeamDetails(
    val teamKey: TeamKey,
    val team: Team,
    val programName: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_team_details

    @Suppress("CHECKCAST_OF_ALWAYS_NULLABLE_TYPE")
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putParcelable("teamKey", this.teamKey as android.os.Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putSerializable("teamKey", this.teamKey as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    TeamKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // Team is tested on its own, so the two objects can end up stored by different
            // mechanisms.
            if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
                result.putParcelable("team", this.team as android.os.Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
                result.putSerializable("team", this.team as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    Team::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // programName is stored as a plain string, so an empty name is passed on unchanged.
            result.putString("programName", this.programName)
            return result
        }
}
