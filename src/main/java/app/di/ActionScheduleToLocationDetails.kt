/*
 * Describes the navigation move from the schedule screen to location details. A location key and a
 * sub-location id go into the argument Bundle under their property names, and equality covers both
 * fields.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.LocationKey
import java.io.Serializable

class ActionScheduleToLocationDetails(
    val locationKey: LocationKey,
    val subLocationId: Int,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_schedule_to_location_details
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Parcelable wins when LocationKey implements both interfaces. If it implements
            // neither, every call throws before a Bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(LocationKey::class.java)) {
                result.putParcelable("locationKey", this.locationKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocationKey::class.java)) {
                result.putSerializable("locationKey", this.locationKey as Serializable)
            } else {
                throw UnsupportedOperationException(LocationKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("subLocationId", this.subLocationId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionScheduleToLocationDetails) return false

        if (this.locationKey != other.locationKey) return false
        if (this.subLocationId != other.subLocationId) return false

        return true
    }

    /**
     * Int.hashCode() is the value itself, so a key hashing to 2 with subLocationId 5 gives 2*31+5
     * = 67.
     */
    override fun hashCode(): Int {
        var result = locationKey.hashCode()
        result = 31 * result + subLocationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionScheduleToLocationDetails(locationKey=$locationKey, subLocationId=$subLocationId)"
    }
}
