/*
 * On a successful save, records SaveEventAnalyticsEvent and then dispatches EventSavedAction; any
 * other result is ignored.
 */
package com.fenrolin.mobile.client.event.create

import app.di.EmptyEventSingletonM.INSTANCE as SaveEventAnalyticsEvent
import com.fenrolin.mobile.client.AnalyticsTracker
import store.Resource
import uiaction.EventSavedAction

internal suspend fun CreateEventViewModel.handleSaveEventResponse(it: Resource<Unit>) {
    if (it is Resource.Success) {
        AnalyticsTracker.trackAction(SaveEventAnalyticsEvent)

        dispatchUIAction(EventSavedAction)
    }
}
