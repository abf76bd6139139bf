/*
 * Holds three navigation arguments, an array of user keys, an avatar URL and a full name, and
 * rebuilds them from a Bundle. fromBundle reads the keys in a fixed order and throws
 * IllegalArgumentException at the first one that is absent or stored as null. An instance is
 * therefore built only when all three values are present and non-null.
 */
package app.userdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenrolin.mobile.data.model.UserKey

data class UserDetailsFragmentArgs(
        val userKey: Array<UserKey>,
        val userAvatarUrl: String,
        val userFullname: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserDetailsFragmentArgs {
            // Sets the class loader so that the bundle can unparcel UserKey objects when the array
            // is read below.
            bundle.setClassLoader(UserDetailsFragmentArgs::class.java.classLoader)
            // getParcelableArray returns Parcelable elements, so each one is cast to UserKey; an
            // element of another type throws ClassCastException.
            val userKeys: Array<UserKey> =
                    if (bundle.containsKey("userKey")) {
                        (bundle.getParcelableArray("userKey"))?.map { it as UserKey }?.toTypedArray()
                                ?: throw IllegalArgumentException(
                                        "Argument \"userKey\" is marked as non-null but was passed a null value.")
                    } else {
                        throw IllegalArgumentException(
                                "Required argument \"userKey\" is missing and does not have an android:defaultValue")
                    }
            val userAvatarUrl: String =
                    if (bundle.containsKey("userAvatarUrl")) {
                        // A null value stored under the key is rejected as well, with a message
                        // different from the missing-key branch.
                        bundle.getString("userAvatarUrl") ?: throw IllegalArgumentException(
                                "Argument \"userAvatarUrl\" is marked as non-null but was passed a null value.")
                    } else {
                        throw IllegalArgumentException(
                                "Required argument \"userAvatarUrl\" is missing and does not have an android:defaultValue")
                    }
            val userFullname: String =
                    if (bundle.containsKey("userFullname")) {
                        bundle.getString("userFullname") ?: throw IllegalArgumentException(
                                "Argument \"userFullname\" is marked as non-null but was passed a null value.")
                    } else {
                        throw IllegalArgumentException(
                                "Required argument \"userFullname\" is missing and does not have an android:defaultValue")
                    }
            return UserDetailsFragmentArgs(userKeys, userAvatarUrl, userFullname)
        }
    }
}
