/*
 * Builds the navigation request from the home screen to open program registration, carrying one
 * Site. getArguments stores the site under the key "site" in a new Bundle, as a Parcelable or a
 * Serializable, depending on the Site class. It throws UnsupportedOperationException when Site is
 * neither.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.Site
import java.io.Serializable

data class ActionHomeToOpenProgramRegistration(val site: Site) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_open_program_registration

    @Suppress("CHECKCAST_OF_ALWAYS_NULLABLE_TYPE")

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Parcelable wins when Site implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(Site::class.java)) {
                result.putParcelable("site", this.site as android.os.Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Site::class.java)) {
                result.putSerializable("site", this.site as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(
                    Site::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
}
