/*
 * Packs a navigation step to R.id.action_to_view_coach_note into a fresh Bundle on each
 * getArguments call. Both key objects go through the same Parcelable-then-Serializable choice, and
 * the two ints are stored directly.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.TeamKey
import java.io.Serializable

data class ActionToViewIxvaLia(val teamKey: TeamKey?, val chatThreadKey: ChatThreadKey, val programId: Int, val primaryKey: Int) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_view_coach_note

    override fun getArguments(): Bundle {
            val result = Bundle()
            // teamKey may be null, but the branch depends only on TeamKey's class, so a null value
            // is still written under "teamKey" instead of being left out.
            if (Parcelable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putParcelable("teamKey", this.teamKey as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TeamKey::class.java)) {
                result.putSerializable("teamKey", this.teamKey as Serializable?)
            } else {
                // The exception is raised only by getArguments, not by construction, and it stops
                // before chatThreadKey or the ints are added.
                throw UnsupportedOperationException(TeamKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ChatThreadKey::class.java)) {
                result.putParcelable("chatThreadKey", this.chatThreadKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatThreadKey::class.java)) {
                result.putSerializable("chatThreadKey", this.chatThreadKey as Serializable)
            } else {
                throw UnsupportedOperationException(ChatThreadKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Example: programId 3 and primaryKey 7 end up as ints 3 and 7 under exactly these key
            // names, which any reader of the Bundle must match.
            result.putInt("programId", this.programId)
            result.putInt("primaryKey", this.primaryKey)
            return result
        }

}
