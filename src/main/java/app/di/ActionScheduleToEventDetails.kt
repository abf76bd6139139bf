/*
 * Packages the navigation move from the schedule screen to event details. The four constructor
 * values go into a Bundle keyed by their property names, and the action id names the graph action
 * to follow. equals, hashCode and toString all use the same four fields, so two instances built
 * from equal values compare equal and hash alike.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import java.io.Serializable

class ActionScheduleToEventDetails(
    val eventKey: EventKey,
    val userId: Int,
    val transitionTag: String,
    val hydratedEvent: HydratedEvent?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_schedule_to_event_details
    /**
     * Combines field hashes in declaration order with the multiply-by-31 scheme, and a null
     * hydratedEvent adds 0. With an eventKey hash of 1, userId 2, a transitionTag hash of 3 and no
     * event, the result is ((1*31+2)*31+3)*31+0 = 31806. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = eventKey.hashCode()
        result = 31 * result + userId
        result = 31 * result + transitionTag.hashCode()
        result = 31 * result + (hydratedEvent?.hashCode() ?: 0)
        return result
    }

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The type checks run on the declared class, not the instance, so every call takes the
            // same branch. Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(EventKey::class.java)) {
                result.putParcelable("eventKey", this.eventKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventKey::class.java)) {
                result.putSerializable("eventKey", this.eventKey as Serializable)
            } else {
                throw UnsupportedOperationException(EventKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("userId", this.userId)
            result.putString("transitionTag", this.transitionTag)
            if (Parcelable::class.java.isAssignableFrom(HydratedEvent::class.java)) {
                // A null hydratedEvent passes the nullable cast and is stored as a null value
                // under its key.
                result.putParcelable("hydratedEvent", this.hydratedEvent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(HydratedEvent::class.java)) {
                result.putSerializable("hydratedEvent", this.hydratedEvent as Serializable?)
            } else {
                throw UnsupportedOperationException(HydratedEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionScheduleToEventDetails) return false

        if (this.eventKey != other.eventKey) return false
        if (this.userId != other.userId) return false
        if (this.transitionTag != other.transitionTag) return false
        if (this.hydratedEvent != other.hydratedEvent) return false

        return true
    }

    override fun toString(): String {
        return "ActionScheduleToEventDetails(eventKey=$eventKey, userId=$userId, transitionTag=$transitionTag, hydratedEvent=$hydratedEvent)"
    }
}
