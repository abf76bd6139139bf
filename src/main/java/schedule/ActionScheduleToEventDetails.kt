/*
 * Packs the arguments for the navigation action from the schedule to the event details screen. The
 * navigation library reads the action id from getActionId and the arguments from getArguments.
 * getArguments stores the event key, user id, transition tag and optional hydrated event in a
 * Bundle under fixed string keys. For each object value it picks Parcelable or Serializable
 * storage by checking the declared type. equals, hashCode and toString all use the same four
 * values, so instances with equal fields compare and hash alike.
 */
package schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import java.io.Serializable

class ActionScheduleToEventDetails(
    val eventKey : EventKey, 
    val userId : Int, 
    val transitionTag : String, 
    val hydratedEvent : HydratedEvent?
) : NavDirections {

    override fun getActionId(): Int = R.id.action_schedule_to_event_details

    public override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The check runs on the declared class EventKey, not on the runtime object. Parcelable
            // wins when a type is both Parcelable and Serializable. If the type is neither, every
            // call throws before any value is stored.
            if (Parcelable::class.java.isAssignableFrom(EventKey::class.java)) {
                result.putParcelable("eventKey", this.eventKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventKey::class.java)) {
                result.putSerializable("eventKey", this.eventKey as Serializable)
            } else {
                throw UnsupportedOperationException(EventKey::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("userId", this.userId)
            result.putString("transitionTag", this.transitionTag)
            // hydratedEvent may be null. The nullable cast lets a null be stored under
            // "hydratedEvent", so the reader must accept a missing event.
            if (Parcelable::class.java.isAssignableFrom(HydratedEvent::class.java)) {
                result.putParcelable("hydratedEvent",
                        this.hydratedEvent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(HydratedEvent::class.java)) {
                result.putSerializable("hydratedEvent",
                        this.hydratedEvent as Serializable?)
            } else {
                throw UnsupportedOperationException(HydratedEvent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is ActionScheduleToEventDetails) return false
        if (this.eventKey != other.eventKey) return false
        if (this.userId != other.userId) return false
        if (this.transitionTag != other.transitionTag) return false
        if (this.hydratedEvent != other.hydratedEvent) return false
        return true
    }

    public override fun hashCode() : Int {
        // The hash folds in fields in order, multiplying by 31 each step. For example, an eventKey
        // hash of 2 and a userId of 3 give 31*2+3 = 65 before the tag is added.
        var result = eventKey.hashCode()
        result = 31 * result + userId
        result = 31 * result + transitionTag.hashCode()
        // A null hydratedEvent adds 0, the same way equals treats two nulls as equal.
        result = 31 * result + (if (hydratedEvent != null) hydratedEvent.hashCode() else 0)
        return result
    }

    public override fun toString() : String {
        return "ActionScheduleToEventDetails(eventKey=" + eventKey + ", userId=" + userId +
            ", transitionTag=" + transitionTag + ", hydratedEvent=" + hydratedEvent + ")"
    }
}
