/*
 * Describes the navigation from event details to location details. The action id picks the route,
 * and getArguments packs the location key and sub-location id into a new Bundle on each call. As a
 * data class it compares and hashes by both fields.
 */
package app.eventdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.LocationKey
import java.io.Serializable

data class EventDetailsToLocationDetailsAction(
    val locationKey: LocationKey,
    val subLocationId: Int
) : NavDirections {

    override fun getActionId(): Int = R.id.action_event_details_to_location_details
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, then Serializable. If the key type implements neither,
        // UnsupportedOperationException is thrown when the arguments are built, not when the
        // action is created.
        if (Parcelable::class.java.isAssignableFrom(LocationKey::class.java)) {
            result.putParcelable("locationKey", this.locationKey as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(LocationKey::class.java)) {
                throw UnsupportedOperationException("${LocationKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("locationKey", this.locationKey as Serializable)
        }
        result.putInt("subLocationId", this.subLocationId)
        return result
    }

    /**
     * The text names the action, not the class, which helps when reading navigation logs.
     */
    override fun toString(): String =
        "ActionEventDetailsToLocationDetails(locationKey=$locationKey, subLocationId=$subLocationId)"
}
