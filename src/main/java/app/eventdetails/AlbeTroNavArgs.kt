/*
 * Carries a roster user and an optional program key as a navigation direction with a fixed action
 * id, packing both into a Bundle under the keys "roster" and "programKey". Equality and hashing
 * cover both fields, so two directions holding equal values match.
 */
package app.eventdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.ProgramKey
import java.io.Serializable

class AlbeTroNavArgs(
    val roster: RosterUser,
    val programKey: ProgramKey?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_event_details_to_roster_detail
    /**
     * Each value is stored as Parcelable when its declared class implements Parcelable, otherwise
     * as Serializable. The check is on the class and not the instance, so a type with neither
     * makes every call throw.
     */
    override fun getArguments(): Bundle = Bundle().also {
            if (Parcelable::class.java.isAssignableFrom(RosterUser::class.java)) {
                it.putParcelable("roster", this.roster as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RosterUser::class.java)) {
                it.putSerializable("roster", this.roster as Serializable)
            } else {
                throw UnsupportedOperationException(RosterUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(ProgramKey::class.java)) {
                // A null program key is stored as a null entry under the key rather than left out.
                it.putParcelable("programKey", this.programKey as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProgramKey::class.java)) {
                it.putSerializable("programKey", this.programKey as Serializable?)
            } else {
                throw UnsupportedOperationException(ProgramKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbeTroNavArgs) return false

        if (roster != other.roster) return false
        if (programKey != other.programKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = roster.hashCode()
        // A null program key contributes 0, in line with equals, which treats two nulls as equal.
        result = 31 * result + (programKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionEventDetailsToAlbeTro(roster=$roster, programKey=$programKey)"
    }
}
