/*
 * Opens the RSVP dialog for the event held in eventLiveData, with reply choices that
 * HomeFeedMapper builds from it; nothing happens while that value is null.
 */
package com.fenrolin.mobile.client.eventdetails

import app.feed.events.HomeFeedMapper
import app.rsvp.ShowRsvpDialogArgs

class ShowEventDetailsAction(private val fragment: EventDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            eventLiveData.value?.let {
                dispatchUIAction(
                    ShowRsvpDialogArgs(
                        it,
                        HomeFeedMapper.getRsvpItems(it)
                    )
                )
            }
        }
    }
}
