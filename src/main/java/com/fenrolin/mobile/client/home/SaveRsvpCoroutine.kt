/*
 * Saves an RSVP, logs an analytics action and reloads the home cards, keeping isLoading true
 * throughout and clearing it after both success and failure.
 */
package com.fenrolin.mobile.client.home

import app.di.EmptyEventSingletonG
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.data.model.HydratedRsvp
import kotlinx.coroutines.flow.first

/**
 * Takes one home snapshot after saving; the cards are reloaded for its permissions.
 */
suspend fun saveRsvpCoroutine(viewModel: HomeViewModel, rsvp: HydratedRsvp) = with(viewModel) {
    isLoading.value = true
    try {
        // A null event throws here and is handled by the catch below.
        eventRepo.updateRsvp(rsvp, rsvp.event!!)
        AnalyticsTracker.trackAction(EmptyEventSingletonG.INSTANCE)
        state.first().programPermissions.let { loadHomeCards(it) }
        isLoading.value = false
    } catch (e: Exception) {
        handleApiException(e)
        isLoading.value = false
    }
}
