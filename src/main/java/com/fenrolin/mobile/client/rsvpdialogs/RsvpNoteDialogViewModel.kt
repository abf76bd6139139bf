/*
 * Holds an RSVP note dialog's state: its event, a note state flow that starts at EMPTY, two signal
 * streams for notes and dismissal, and an RsvpNoteSaver given this model. hydratedEvent is
 * lateinit, so it must be assigned before anything reads it.
 */
package com.fenrolin.mobile.client.rsvpdialogs

import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.editevent.messages.UiActionChannel
import app.rsvp.note.RsvpNoteSaver
import app.rsvp.note.RsvpNoteState
import app.repository.EventRepository
import javax.inject.Inject

class RsvpNoteDialogViewModel@Inject constructor(
    actionCentral: UiActionChannel,
    val eventRepo: EventRepository
) : BaseViewModel(actionCentral::dispatch) {

    lateinit var hydratedEvent: HydratedEvent

    /**
     * With no replay and extraBufferCapacity of 1, tryEmit can hand one value to active collectors
     * without suspending; a value emitted while nothing collects is lost.
     */
    @JvmField val noteChannel = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val noteFlow: SharedFlow<Any> = noteChannel

    @JvmField val uiState = MutableStateFlow(RsvpNoteState.EMPTY)
    @JvmField val uiStateFlow: StateFlow<RsvpNoteState> = uiState

    @JvmField val dismissChannel = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val dismissFlow: SharedFlow<Any> = dismissChannel

    @JvmField val bindings = RsvpNoteSaver(this)
}
