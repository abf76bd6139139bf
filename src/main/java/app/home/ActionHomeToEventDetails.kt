/*
 * Builds the navigation request from the home screen to event details, as a NavDirections object.
 * getActionId names the navigation action, and getArguments packs the four fields into a new
 * Bundle under fixed string keys on every call. For each object-typed field, the code tests the
 * declared class rather than the value, so the same put branch is taken on every call. A class
 * that is neither Parcelable nor Serializable makes getArguments throw
 * UnsupportedOperationException.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import java.io.Serializable

data class ActionHomeToEventDetails(
    val eventKey: EventKey,
    val userId: Int,
    val transitionTag: String,
    val hydratedEvent: HydratedEvent?
) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_event_details

    @Suppress("CHECKCAST_OF_ALWAYS_NULLABLE_TYPE")
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a key class implementing both is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(EventKey::class.java)) {
                result.putParcelable("eventKey", this.eventKey as android.os.Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventKey::class.java)) {
                result.putSerializable("eventKey", this.eventKey as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    EventKey::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // userId and transitionTag are stored as given, with no range or emptiness checks.
            result.putInt("userId", this.userId)
            result.putString("transitionTag", this.transitionTag)
            // hydratedEvent may be null; the nullable cast lets null through, so the bundle still
            // holds the key, mapped to null.
            if (Parcelable::class.java.isAssignableFrom(HydratedEvent::class.java)) {
                result.putParcelable("hydratedEvent", this.hydratedEvent as android.os.Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(HydratedEvent::class.java)) {
                result.putSerializable(
                    "hydratedEvent",
                    this.hydratedEvent as java.io.Serializable?
                )
            } else {
                throw UnsupportedOperationException(
                    HydratedEvent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
}
