/*
 * Builds the navigation step to R.id.nav_action_manage_pay_settings, carrying one Site in a new
 * Bundle under the key "site".
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.Site
import java.io.Serializable

data class NavActionManagePaySettings(val site: Site) : NavDirections {
    override fun getActionId(): Int = R.id.nav_action_manage_pay_settings

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The put method follows Site's declared interfaces; if Site implements neither, every
            // getArguments call throws instead of returning a Bundle.
            if (Parcelable::class.java.isAssignableFrom(Site::class.java)) {
                result.putParcelable("site", this.site as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Site::class.java)) {
                result.putSerializable("site", this.site as Serializable)
            } else {
                throw UnsupportedOperationException(Site::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

}
