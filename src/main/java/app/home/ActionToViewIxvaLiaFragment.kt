/*
 * Builds the navigation request to the IxvaLia screen. It carries an optional team key, a required
 * chat thread key and two Int ids. getArguments fills a new Bundle with each key object, using
 * Parcelable when the declared class implements it, otherwise Serializable, otherwise it throws
 * UnsupportedOperationException. The two ints are added last.
 */
package app.home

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
    val primaryKey: Int
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_viewIxvaLiaFragment

    @Suppress("CHECKCAST_OF_ALWAYS_NULLABLE_TYPE")
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // teamKey is nullable; the nullable cast stores null under "teamKey" instead of
            // leaving the key out.
            if (Parcelable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putParcelable("teamKey", this.teamKey as android.os.Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putSerializable("teamKey", this.teamKey as java.io.Serializable?)
            } else {
                throw UnsupportedOperationException(
                    TeamKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // chatThreadKey is non-null, so this branch always stores an actual object.
            if (Parcelable::class.java.isAssignableFrom(ChatThreadKey::class.java)) {
                result.putParcelable("chatThreadKey", this.chatThreadKey as android.os.Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatThreadKey::class.java)) {
                result.putSerializable("chatThreadKey", this.chatThreadKey as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    ChatThreadKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // programId and primaryKey are stored as given, with no validation.
            result.putInt("programId", this.programId)
            result.putInt("primaryKey", this.primaryKey)
            return result
        }
}
