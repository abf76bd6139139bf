/*
 * Builds the navigation step to R.id.nav_action_show_roster_details, with a Bundle carrying a
 * required RosterUser under "roster" and an optional ProgramKey under "programKey". Each value
 * goes through the same Parcelable-then-Serializable choice, made on its declared class.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.ProgramKey
import java.io.Serializable

data class NavActionShowRosterDetails(val roster: RosterUser, val programKey: ProgramKey?) : NavDirections {
    override fun getActionId(): Int = R.id.nav_action_show_roster_details

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // If the RosterUser class is unsupported, the exception is thrown here, before
            // programKey is looked at.
            if (Parcelable::class.java.isAssignableFrom(RosterUser::class.java)) {
                result.putParcelable("roster", this.roster as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RosterUser::class.java)) {
                result.putSerializable("roster", this.roster as Serializable)
            } else {
                throw UnsupportedOperationException(RosterUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ProgramKey::class.java)) {
                // The nullable cast lets a null programKey pass, so "programKey" is still written,
                // holding null.
                result.putParcelable("programKey", this.programKey as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProgramKey::class.java)) {
                result.putSerializable("programKey", this.programKey as Serializable?)
            } else {
                throw UnsupportedOperationException(ProgramKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

}
