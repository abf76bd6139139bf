/*
 * Sends a site click to the view model as defaultAction followed by navigation to that site's
 * details.
 */
package app.main

import app.di.NavActionShowSiteDetails
import com.fenrolin.mobile.client.main.MainViewModel

class SiteActionDispatcher(
    private val viewModel: MainViewModel
) : SiteSelectionListener {

    override fun onSiteSelected(siteId: Int, siteName: String) {
        viewModel.dispatchUIActions(
            defaultAction,
            NavigateAction(NavActionShowSiteDetails(siteId, siteName))
        )
    }
}
