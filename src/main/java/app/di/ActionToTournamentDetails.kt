/*
 * Describes one navigation step: the action id R.id.action_to_tournament_details plus a Bundle
 * holding the TournamentDetailsInput under the key "input". getArguments builds that Bundle fresh
 * on each call.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.tournaments.model.TournamentDetailsInput
import java.io.Serializable

data class ActionToTournamentDetails(val input: TournamentDetailsInput) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_tournament_details

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The test reads the declared class, not the stored value, so the branch taken is the
            // same on every call; Parcelable is tried first and wins if the class implements both.
            if (Parcelable::class.java.isAssignableFrom(TournamentDetailsInput::class.java)) {
                result.putParcelable("input", this.input as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TournamentDetailsInput::class.java)) {
                result.putSerializable("input", this.input as Serializable)
            } else {
                throw UnsupportedOperationException(TournamentDetailsInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

}
