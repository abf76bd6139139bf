package com.fenrolin.mobile.client.home

import analytics.RosterUsersLoadAction
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.data.model.HydratedRsvp
import kotlinx.coroutines.flow.first

/**
 * Takes one home snapshot after saving; programs are re-handled only when both home and its
 * programs are non-null.
 */
suspend fun HomeViewModel.saveRsvpCoroutine(rsvp: HydratedRsvp) {
    savingRsvp.value = true
    try {
        eventRepository.saveRsvp(rsvp)
        AnalyticsTracker.trackAction(RosterUsersLoadAction.loadAction)
        homeFlow.first()?.programs?.let { handlePrograms(it) }
        savingRsvp.value = false
    } catch (e: Exception) {
        handleApiException(e)
        savingRsvp.value = false
    }
}
