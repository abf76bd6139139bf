package app.albetro

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.ProgramKey

/**
 * Arguments of the roster member screen (AlbeTroFragment). The actions that lead there
 * (NavActionShowRosterDetails, AlbeTroNavArgs) put the member under "roster".
 */
data class AlbeTroArgs(
    val user: RosterUser,
    val programKey: ProgramKey?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlbeTroArgs {
            bundle.classLoader = AlbeTroArgs::class.java.classLoader
            require(bundle.containsKey("roster")) { "Required argument \"roster\" is missing" }
            val user = bundle.getParcelable<RosterUser>("roster")
                ?: throw IllegalArgumentException("Argument \"roster\" is marked as non-null but was passed a null value.")
            return AlbeTroArgs(user, bundle.getParcelable("programKey"))
        }
    }
}
