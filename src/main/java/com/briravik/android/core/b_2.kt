package com.briravik.android.core

import android.content.DialogInterface
import com.briravik.android.internal.HeapInternal
import com.fenrolin.mobile.client.editevent.EditEventFragment
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.model.EventState
import editevent.CancelEventErrorHandler
import editevent.CancelEventFlow
import editevent.CancelEventLoadingAction
import editevent.CancelEventResultAction
import kotlinx.coroutines.Dispatchers
import ql.l0_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Behavior depends on a: 0 records ALERT_DIALOG_POS_BUTTON_SELECTED, and any other value cancels
 * the Event in g through the EditEventFragment in d. Mismatched types throw ClassCastException.
 */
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
                    val event = i_2(i_2.a_2.ALERT_DIALOG_POS_BUTTON_SELECTED)
                    event.b = g
                    j_2.a(event)
                } catch (death: ThreadDeath) {
                    throw death
                } catch (e: Throwable) {
                    e_2.a(e)
                }
            }
            else -> {
                val fragment = d as EditEventFragment
                val event = g as Event
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
                dialog?.dismiss()

                val viewModel = fragment.viewModel
                // Both the original and the CANCELED copy are passed to updateEvent.
                val canceledEvent = event.copy(state = EventState.CANCELED)
                // A null notifyMembers value means members are not notified.
                val notify = viewModel.notifyMembers.d() ?: false
                try {
                    val updateFlow = viewModel.eventRepository.updateEvent(event, canceledEvent, notify)
                    val loadingFlow = l0_2(
                        CancelEventLoadingAction(AtomicBoolean(false), null, viewModel.isLoading),
                        updateFlow
                    )
                    val handledFlow = viewModel.handleErrors(
                        CancelEventFlow(loadingFlow),
                        CancelEventErrorHandler(viewModel)
                    )
                    val resultAction = CancelEventResultAction(Dispatchers.Main, null, viewModel, event)
                    viewModel.viewModelLaunch(l0_2(resultAction, handledFlow))
                } catch (e: Exception) {
                    viewModel.handleApiException(e)
                }
            }
        }
    }
}
