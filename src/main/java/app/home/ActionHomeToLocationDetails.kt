/*
 * Builds the navigation request from the home screen to location details. getArguments puts
 * locationKey into a new Bundle as a Parcelable or a Serializable, depending on its declared
 * class, and throws UnsupportedOperationException if it is neither; subLocationId is then added as
 * an Int.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.LocationKey
import java.io.Serializable

data class ActionHomeToLocationDetails(val locationKey: LocationKey, val subLocationId: Int) :
    NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_location_details

    @Suppress("CHECKCAST_OF_ALWAYS_NULLABLE_TYPE")
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(LocationKey::class.java)) {
                result.putParcelable("locationKey", this.locationKey as android.os.Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocationKey::class.java)) {
                result.putSerializable("locationKey", this.locationKey as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    LocationKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // Any Int, including zero or a negative value, is stored unchanged.
            result.putInt("subLocationId", this.subLocationId)
            return result
        }
}
