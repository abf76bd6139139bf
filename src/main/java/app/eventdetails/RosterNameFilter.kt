/*
 * On a successful roster resource, keeps only users whose name is neither null nor empty and hands
 * that list to the view model. Other states do nothing.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.RosterViewModel
import com.fenrolin.mobile.data.entity.RosterUser
import resource.Resource

class RosterNameFilter(
    private val roster: Resource<List<RosterUser>>,
    private val viewModel: RosterViewModel
) {

    operator fun invoke () {
        if (roster !is Resource.Success) return
        val rosterUsers = roster.data.filter { !it.name.isNullOrEmpty() }
        viewModel.rosterUsers.k(rosterUsers)
    }
}
