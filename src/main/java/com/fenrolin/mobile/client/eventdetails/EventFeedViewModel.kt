/*
 * Passes the action channel's dispatch to the base view model and exposes the event repository, a
 * LiveData of feed items and a loading flag that starts as false.
 */
package com.fenrolin.mobile.client.eventdetails

import app.editevent.messages.UiActionChannel
import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.model.EventFeedItem
import app.repository.EventRepository

class EventFeedViewModel(actionCentral: UiActionChannel, eventRepo: EventRepository) : BaseViewModel(actionCentral::dispatch) {

    val eventRepository: EventRepository = eventRepo
    val feedItems = MutableLiveData<List<EventFeedItem>>()
    @JvmField val loading = MutableLiveData(false)
}
