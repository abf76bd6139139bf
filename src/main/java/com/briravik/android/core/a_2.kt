/*
 * Handles a dialog button click in one of three ways, chosen by a. With 0 it dispatches a
 * negative-button activity event carrying g. With 1 it reschedules the Event in g through the
 * EditEventFragment in d. With any other value it copies the stack trace of the Throwable in g to
 * the clipboard of the BaseActivity in d. Every branch reports the click to HeapInternal first.
 */
package com.briravik.android.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import com.briravik.android.internal.HeapInternal
import com.fenrolin.mobile.client.editevent.EditEventFragment
import com.fenrolin.mobile.common.BaseActivity
import com.fenrolin.mobile.data.entity.Event
import com.fenrolin.mobile.data.model.EventState
import com.fenrolin.mobile.client.editevent.EditEventViewModel
import editevent.flow.UnCancelDataCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * d and g are untyped, so each branch casts them. If a is paired with the wrong d or g, the click
 * fails with ClassCastException, not construction.
 */
class a_2(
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
                    val event = ActivityEvent(ActivityEvent.EventType2.ALERT_DIALOG_NEG_BUTTON_SELECTED)
                    event.payload = g
                    EventDispatcher.dispatch(event)
                } catch (death: ThreadDeath) {
                    // ThreadDeath is rethrown so a thread stop still unwinds and is not handed to
                    // handleFatal like other throwables.
                    throw death
                } catch (e: Throwable) {
                    HeapErrorHandler.handleFatal(e)
                }
            }
            1 -> {
                val fragment = d as EditEventFragment
                val event = g as Event
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
                dialog?.dismiss()

                val viewModel = fragment.viewModel
                // Only the state changes in the copy. The unchanged original still goes to
                // updateEvent and the collector. A null shouldNotify counts as false.
                val scheduledEvent = event.copy(eventState = EventState.SCHEDULED)
                val notify = viewModel.shouldNotify.value ?: false
                try {
                    val updateFlow = viewModel.eventRepository.updateEvent(event, scheduledEvent, notify)
                    val loadingFlow = with(viewModel) { updateFlow.handleLoading { isLoading.postValue(it) } }
                    val handledFlow = with(viewModel) { loadingFlow.handleErrors { EditEventViewModel.handleEditResult(viewModel, it) } }
                    val resultAction = UnCancelDataCollector(Dispatchers.Main, viewModel, event)
                    // The repository flow is wrapped for loading and errors, and each result that
                    // reaches onEach goes to UnCancelDataCollector on the main dispatcher. Only
                    // exceptions thrown while this chain is built or launched reach the catch
                    // below.
                    viewModel.viewModelLaunch(handledFlow.onEach { resultAction(it) })
                } catch (e: Exception) {
                    viewModel.handleApiException(e)
                }
            }
            else -> {
                val context = d as BaseActivity<*>
                val error = g as Throwable
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)

                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val stringWriter = StringWriter()
                val printWriter = PrintWriter(stringWriter)
                // printStackTrace writes the whole trace, causes included, into the StringWriter
                // so it can be copied as one plain-text string.
                error.printStackTrace(printWriter)

                val stackClip = ClipData.newPlainText("teamhub error", stringWriter.toString())
                clipboardManager.setPrimaryClip(stackClip)
            }
        }
    }
}
