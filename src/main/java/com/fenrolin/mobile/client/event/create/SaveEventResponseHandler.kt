package com.fenrolin.mobile.client.event.create

import analytics.SaveEventAnalyticsEvent
import com.fenrolin.mobile.client.AnalyticsTracker
import resource.Resource
import uiaction.EventSavedAction

internal suspend fun CreateEventViewModel.handleSaveEventResponse(it: Resource<List<Int>>) {
    // Only Success tracks analytics and reports the save; other states are ignored.
    if (it is Resource.Success) {
        AnalyticsTracker.trackAction(SaveEventAnalyticsEvent)

        dispatchUIAction(EventSavedAction)
    }
}
