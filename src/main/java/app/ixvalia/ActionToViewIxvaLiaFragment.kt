/*
 * Describes a navigation to the view screen: an action id plus a Bundle holding a team key, a chat
 * thread key, a program id and a primary key. Each call to getArguments builds a new Bundle,
 * picking the Parcelable or Serializable put method for each key type.
 */
package app.ixvalia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.TeamKey
import java.io.Serializable

data class ActionToViewIxvaLiaFragment(
    val teamKey: TeamKey?,
    val chatThreadKey: ChatThreadKey,
    val programId: Int,
    val primaryKey: Int = -1
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_viewIxvaLiaFragment

    // Keys are stored as Parcelable or Serializable, whichever their type implements.
    override fun getArguments(): Bundle = Bundle().apply {
            // The test is on the declared class, not on the value, so every instance takes the
            // same branch. A null teamKey passes through the nullable cast and is stored as null.
            if (Parcelable::class.java.isAssignableFrom(TeamKey::class.java)) {
                putParcelable("teamKey", teamKey as Parcelable?)
            } else {
                // This is reached only when TeamKey is not Parcelable. If it is not Serializable
                // either, getArguments throws UnsupportedOperationException.
                if (!Serializable::class.java.isAssignableFrom(TeamKey::class.java)) {
                    throw UnsupportedOperationException(
                        TeamKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("teamKey", teamKey as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ChatThreadKey::class.java)) {
                putParcelable("chatThreadKey", chatThreadKey as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ChatThreadKey::class.java)) {
                    throw UnsupportedOperationException(
                        ChatThreadKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("chatThreadKey", chatThreadKey as Serializable)
            }
            putInt("programId", programId)
            // primaryKey is always written, so a caller that omits it sends -1.
            putInt("primaryKey", primaryKey)
        }
}
