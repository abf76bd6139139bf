/*
 * Navigation action to the edit score destination that packs an EventKey under "eventKey" and the
 * integer from, which defaults to 2, under "from".
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.EventKey
import java.io.Serializable

data class ActionToEditScore(val eventKey: EventKey, val from: Int = 2) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_edit_score

    override fun getArguments(): Bundle =
        Bundle().apply {
            when {
                // When EventKey implements both interfaces, this Parcelable branch wins because it
                // is tested first.
                Parcelable::class.java.isAssignableFrom(EventKey::class.java) -> {
                    putParcelable("eventKey", eventKey as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(EventKey::class.java) -> {
                    putSerializable("eventKey", eventKey as Serializable)
                }
                else -> throw UnsupportedOperationException(EventKey::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This line runs only when the EventKey branch did not throw, so every returned Bundle
            // holds both keys.
            putInt("from", from)
        }
}
