/*
 * Describes the navigation from event details to the new-event screen. Each instance packs a fixed
 * create type and the chosen event option into a Bundle. Equality comes from the data class and
 * covers the event option only.
 */
package app.eventdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.EventOption
import java.io.Serializable

data class EventDetailsToNewEventAction(
        val eventOption: EventOption
) : NavDirections {
    /**
     * This is a body property, not a constructor parameter, so the generated equals, copy and
     * componentN functions ignore it. It is 2 for every instance.
     */
    val createType = 2

    override fun getActionId(): Int = R.id.action_event_details_to_new_event
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("createType", this.createType)
        if (Parcelable::class.java.isAssignableFrom(EventOption::class.java)) {
            result.putParcelable("eventOption", this.eventOption as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(EventOption::class.java)) {
                throw UnsupportedOperationException("${EventOption::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("eventOption", this.eventOption as Serializable)
        }
        return result
    }

    /**
     * Because createType is the same constant for all instances, two actions with equal options
     * still get equal hashes, which keeps hashCode consistent with the generated equals. For
     * example, an option hash of h gives h*31+2.
     */
    override fun hashCode(): Int = eventOption.hashCode() * 31 + createType.hashCode()

    override fun toString(): String =
        "ActionEventDetailsToNewEvent(eventOption=$eventOption, createType=$createType)"
}
