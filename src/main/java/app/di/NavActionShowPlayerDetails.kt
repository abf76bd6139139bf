/*
 * Builds the navigation step to R.id.nav_action_show_player_details. Its Bundle holds the
 * RosterUser under "player" and the Int from under "from".
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.RosterUser
import java.io.Serializable

data class NavActionShowPlayerDetails(val player: RosterUser, val from: Int) : NavDirections {
    override fun getActionId(): Int = R.id.nav_action_show_player_details

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a RosterUser that implements both is
            // written with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(RosterUser::class.java)) {
                result.putParcelable("player", this.player as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RosterUser::class.java)) {
                result.putSerializable("player", this.player as Serializable)
            } else {
                throw UnsupportedOperationException(RosterUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // from is a primitive Int, so it goes in with putInt and never reaches the exception
            // path.
            result.putInt("from", this.from)
            return result
        }

}
