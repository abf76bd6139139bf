/*
 * Holds roster and RSVP state for an event screen as LiveData and derives tallies for each answer.
 * Setting hydratedRsvps recomputes rsvpCounts. First each RSVP's response is pulled out, then the
 * responses are counted into four entries. rosterUsers and loading are plain holders for callers.
 * programKey is lateinit, so reading it before it is assigned throws.
 */
package com.fenrolin.mobile.client.eventdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.repository.EventRepository
import app.repository.TeamRepository
import app.repository.UserPermissionRepository
import app.editevent.messages.UiActionChannel
import app.roster.ResponseCount
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.api.response.RsvpResponse
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.HydratedRsvp
import com.fenrolin.mobile.data.model.ProgramKey

class RosterViewModel(
    val userDataRepo: UserPermissionRepository,
    val teamRepo: TeamRepository,
    val eventRepo: EventRepository,
    actionCentral: UiActionChannel
) : BaseViewModel(actionCentral::dispatch) {
    lateinit var programKey: ProgramKey
    val rosterUsers = MutableLiveData<List<RosterUser>>()
    val hydratedRsvps = MutableLiveData<List<HydratedRsvp>>()
    val loading = MutableLiveData(false)
    /**
     * The order is fixed as yes, no, maybe, waiting, and each count is a string. For example,
     * [GOING, GOING, MAYBE_ATTENDING] gives "2", "0", "1", "0". A response that matches none of
     * the four values is left out of every count.
     */
    val rsvpCounts = hydratedRsvps.map { rsvps ->
        rsvps.map { hydratedRsvp ->
            hydratedRsvp.baseRsvp.rsvpResponse
        }
    }.map { responses ->
        listOf(
            ResponseCount(R.string.yes, responses.count { response ->
                response == RsvpResponse.GOING
            }.toString()),
            ResponseCount(R.string.no, responses.count { response ->
                response == RsvpResponse.NOT_ATTENDING
            }.toString()),
            ResponseCount(R.string.maybe, responses.count { response ->
                response == RsvpResponse.MAYBE_ATTENDING
            }.toString()),
            ResponseCount(R.string.waiting, responses.count { response ->
                response == RsvpResponse.UNANSWERED
            }.toString())
        )
    }
}
