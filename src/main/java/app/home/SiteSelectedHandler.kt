/*
 * Used as a function of a Site. When a site is picked, it first dismisses the dialog, then
 * dispatches navigation to open program registration for that site through the home fragment's
 * view model.
 */
package app.home

import android.app.AlertDialog
import app.main.NavigateAction
import com.fenrolin.mobile.client.home.HomeFragment
import com.fenrolin.mobile.data.entity.Site

class SiteSelectedHandler(
    private val dialog: AlertDialog,
    private val fragment: HomeFragment
) : (Site) -> Unit {
    override operator fun invoke(site: Site) {
        dialog.dismiss()
        fragment.viewModel.dispatchUIAction(
            NavigateAction(
                ActionHomeToOpenProgramRegistration(site)
            )
        )
    }
}
