package com.fenrolin.mobile.client.eventdetails

import app.editevent.messages.UiActionChannel
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent
import app.eventdetails.DispatchFunctionRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import repository.EventRepository
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Exposes the event description and the event stream for the about screen.
 */
class AboutViewModel @ViewModelInject constructor(actionCentral: UiActionChannel, private val eventRepository: EventRepository) : BaseViewModel(DispatchFunctionRef(actionCentral)) {
    private val _eventLiveData: MutableLiveData<HydratedEvent> = MutableLiveData()
    val event: MutableLiveData<HydratedEvent> = _eventLiveData
    private val _aboutTextLive: SingleEventLiveData<String> = SingleEventLiveData()
    val aboutTextLive: SingleEventLiveData<String> = _aboutTextLive

    fun loadAbout(eventKey: EventKey) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // postValue is used because this runs off the main thread.
                _aboutTextLive.postValue(eventRepository.loadEventDescription(eventKey))
            }
            val responses = eventRepository.eventStore().b(e8.m_2.a_2.a(false, eventKey)).handleErrors()
            val firstResponseReceived = AtomicBoolean(false)
            // The loading state ends with the first response from the store.
            val events = dataDistinctUntilChanged(
                responses.onEach {
                    // getAndSet lets only the first emission clear the loading state, even if
                    // later emissions arrive.
                    if (!firstResponseReceived.getAndSet(true)) setLoading(false)
                }.map { it.dataOrNull() }
            )
            viewModelLaunch(events.onEach { _eventLiveData.value = it }.handleErrors())
        } catch (e: Exception) {
            handleApiException(e)
        }
    }
}
