/*
 * Describes a navigation to the write screen. The arguments Bundle carries a team key under
 * teamKey and an optional program key under programKey, and each call to getArguments builds a new
 * Bundle.
 */
package app.ixvalia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import java.io.Serializable

data class ActionToWriteIxvaLiaFragment(
    val teamKey: TeamKey,
    val programKey: ProgramKey?
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_writeIxvaLiaFragment

    // Keys are stored as Parcelable or Serializable, whichever their type implements.
    override fun getArguments(): Bundle = Bundle().apply {
            // The branch depends only on the declared TeamKey class. teamKey is non-null here, so
            // its cast has no nullable form.
            if (Parcelable::class.java.isAssignableFrom(TeamKey::class.java)) {
                putParcelable("teamKey", teamKey as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TeamKey::class.java)) {
                    throw UnsupportedOperationException(
                        TeamKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("teamKey", teamKey as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ProgramKey::class.java)) {
                // programKey may be null, and the nullable cast stores that null under programKey
                // instead of leaving the key out.
                putParcelable("programKey", programKey as Parcelable?)
            } else {
                // If the type implements neither interface, getArguments throws instead of
                // returning a Bundle.
                if (!Serializable::class.java.isAssignableFrom(ProgramKey::class.java)) {
                    throw UnsupportedOperationException(
                        ProgramKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("programKey", programKey as Serializable?)
            }
        }
}
