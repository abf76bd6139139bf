/*
 * Navigation directions to action_to_viewIxvaLiaFragment carrying a team key, a chat thread key, a
 * program id and a fixed primary key. getArguments packs them into a Bundle under keys matching
 * the property names, choosing Parcelable or Serializable storage by the key classes. equals,
 * hashCode and toString cover all four values, so equal directions compare and hash alike.
 */
package app.chat2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.TeamKey
import java.io.Serializable

class ViewIxvaLiaDirections(
    val teamKey: TeamKey?,
    val chatThreadKey: ChatThreadKey,
    val programId: Int
) : NavDirections {
    /**
     * Always -1, yet it is written to the bundle and included in equality and hashing.
     */
    val primaryKey = -1
    override fun getActionId(): Int = R.id.action_to_viewIxvaLiaFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is on the declared class, so the same branch is taken on every call, and a
            // null teamKey is stored as null.
            if (Parcelable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putParcelable("teamKey", teamKey as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putSerializable("teamKey", teamKey as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    TeamKey::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(ChatThreadKey::class.java)) {
                result.putParcelable("chatThreadKey", chatThreadKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatThreadKey::class.java)) {
                result.putSerializable("chatThreadKey", chatThreadKey as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ChatThreadKey::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putInt("programId", programId)
            result.putInt("primaryKey", primaryKey)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewIxvaLiaDirections) return false
        if (teamKey != other.teamKey) return false
        if (chatThreadKey != other.chatThreadKey) return false
        if (programId != other.programId) return false
        return primaryKey == other.primaryKey
    }

    override fun hashCode(): Int {
        // A null teamKey hashes to 0 through Kotlin's nullable hashCode, and each later field is
        // folded in with the usual multiply-by-31 step.
        var result = teamKey.hashCode()
        result = 31 * result + chatThreadKey.hashCode()
        result = 31 * result + programId
        result = 31 * result + primaryKey
        return result
    }

    override fun toString(): String {
        return "ActionToViewIxvaLiaFragment(teamKey=$teamKey, chatThreadKey=$chatThreadKey, programId=$programId, primaryKey=$primaryKey)"
    }
}
