/*
 * Handles a dialog button click in one of two ways, chosen by a. With 0 it dispatches a
 * positive-button activity event carrying g. With any other value it sets the Event in g to
 * CANCELED through the EditEventFragment in d. Both branches report the click to HeapInternal
 * first. Canceling follows the same flow chain as rescheduling in a_2, but results go to a
 * CancelDataCollector.
 */
package com.briravik.android.core

import android.content.DialogInterface
import com.briravik.android.internal.HeapInternal
import com.fenrolin.mobile.client.editevent.EditEventFragment
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.client.editevent.EditEventViewModel
import editevent.flow.CancelDataCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicBoolean

class b_2(
    val a: Int,
    val d: Any,
    val g: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (a) {
            0 -> {
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
                // tracking failures must not escape the click handler
                try {
                    val event = ActivityEvent(ActivityEvent.EventType2.ALERT_DIALOG_POS_BUTTON_SELECTED)
                    event.payload = g
                    EventDispatcher.dispatch(event)
                } catch (death: ThreadDeath) {
                    // Rethrown so a thread stop is not swallowed by the catch-all below.
                    throw death
                } catch (e: Throwable) {
                    HeapErrorHandler.handleFatal(e)
                }
            }
            else -> {
                val fragment = d as EditEventFragment
                val event = g as Event
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
                // The dialog closes before the update starts, so it is gone even when the update
                // later fails.
                dialog?.dismiss()

                val viewModel = fragment.viewModel
                val canceledEvent = event.copy(eventState = EventState.CANCELED)
                // A null shouldNotify value is treated as not notifying.
                val notify = viewModel.shouldNotify.value ?: false
                try {
                    val updateFlow = viewModel.eventRepository.updateEvent(event, canceledEvent, notify)
                    val loadingFlow = with(viewModel) { updateFlow.handleLoading { isLoading.postValue(it) } }
                    val handledFlow = with(viewModel) { loadingFlow.handleErrors { EditEventViewModel.handleEditResult(viewModel, it) } }
                    val resultAction = CancelDataCollector(Dispatchers.Main, viewModel, event)
                    // Each result that passes the loading and error wrappers is handed to the
                    // CancelDataCollector along with the original, uncanceled event.
                    viewModel.viewModelLaunch(handledFlow.onEach { resultAction(it) })
                } catch (e: Exception) {
                    viewModel.handleApiException(e)
                }
            }
        }
    }
}
