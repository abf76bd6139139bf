/*
 * Builds a navigation direction toward a new-game screen, carrying a game option, a site id and a
 * fixed create type. getArguments packs all three into a Bundle, and equals, hashCode and toString
 * cover the same three fields.
 */
package app.eventdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.game.GameOption
import java.io.Serializable

class NewGameNavArgs(
    val gameOption: GameOption,
    val siteId: Int,
) : NavDirections {
    /**
     * This value is the same for every instance, so it never makes two directions differ in equals
     * or hashCode. It is still written into the arguments.
     */
    val createType: Int = 2

    override fun getActionId(): Int = R.id.action_event_details_to_new_game
    override fun getArguments(): Bundle = Bundle().also {
            it.putInt("createType", createType)
            // The game option is stored as Parcelable if its class implements it, else as
            // Serializable; otherwise every call throws.
            if (Parcelable::class.java.isAssignableFrom(GameOption::class.java)) {
                it.putParcelable("gameOption", this.gameOption as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GameOption::class.java)) {
                it.putSerializable("gameOption", this.gameOption as Serializable)
            } else {
                throw UnsupportedOperationException(GameOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            it.putInt("siteId", this.siteId)
        }

    override fun hashCode(): Int {
        var result = gameOption.hashCode()
        result = 31 * result + createType
        result = 31 * result + siteId
        return result
    }

    override fun toString(): String {
        return "ActionEventDetailsToNewGame(gameOption=$gameOption, createType=$createType, siteId=$siteId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewGameNavArgs) return false

        if (gameOption != other.gameOption) return false
        if (createType != other.createType) return false
        if (siteId != other.siteId) return false

        return true
    }
}
