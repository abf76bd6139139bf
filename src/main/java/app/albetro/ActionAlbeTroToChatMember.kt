/*
 * Builds the navigation action that opens the chat member screen for a roster user, with an
 * optional program key. getArguments packs both values into a Bundle under the keys "user" and
 * "programKey". For each value it checks the declared class at run time and stores it as
 * Parcelable first, then as Serializable. It throws if the class implements neither.
 */
package app.albetro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.ProgramKey
import java.io.Serializable

data class ActionAlbeTroToChatMember(
    val user: RosterUser,
    val programKey: ProgramKey?
) : NavDirections {
    override fun getActionId(): Int = R.id.action_roster_detail_to_chat_member

    override fun getArguments(): Bundle = Bundle().apply {
            // The check is made on the class, not the instance, so every call takes the same
            // branch.
            if (Parcelable::class.java.isAssignableFrom(RosterUser::class.java)) {
                putParcelable("user", user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RosterUser::class.java)) {
                putSerializable("user", user as Serializable)
            } else {
                throw UnsupportedOperationException(
                    RosterUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(ProgramKey::class.java)) {
                // programKey may be null, and the nullable cast lets a null be stored under the
                // key.
                putParcelable("programKey", programKey as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProgramKey::class.java)) {
                putSerializable("programKey", programKey as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    ProgramKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
