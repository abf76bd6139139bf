/*
 * Describes the navigation step from the chat screen to the chat recipients screen, carrying a
 * team and a JSON string of users. getArguments packs both into a Bundle under the keys "team" and
 * "usersGson". It picks Parcelable or Serializable storage by checking Team's class. equals and
 * hashCode compare both fields, so two actions built from the same team and string match.
 */
package app.chat2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.Team
import java.io.Serializable

class ChatToRecipientsAction(
    val team: Team,
    val usersGson: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_chat_to_chat_recipients

    override fun getArguments(): Bundle {
            val bundle = Bundle()
            // Parcelable is checked first, so a Team that implements both is stored as Parcelable.
            // If it implements neither, the call throws instead of returning a bundle without the
            // team.
            if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
                bundle.putParcelable("team", team as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
                bundle.putSerializable("team", team as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Team::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putString("usersGson", usersGson)
            return bundle
        }

    override fun toString(): String =
        "ActionChatToChatRecipients(team=$team, usersGson=$usersGson)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatToRecipientsAction) {
            return false
        }
        if (team != other.team) {
            return false
        }
        if (usersGson != other.usersGson) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = team.hashCode() * 31 + usersGson.hashCode()
}
