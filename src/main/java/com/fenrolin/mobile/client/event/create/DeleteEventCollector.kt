package com.fenrolin.mobile.client.event.create

import kotlinx.coroutines.withContext
import resource.Resource
import kotlin.coroutines.CoroutineContext

/**
 * Collects the [Resource] emitted by the delete-event call and delegates to
 * [DeleteEventResponseHandler].
 *
 * @property context The [CoroutineContext] to run [DeleteEventResponseHandler.handle] in,
 *   or `null` to run it in the caller's context.
 * @property viewModel The [CreateEventViewModel] owning dispatch state.
 */
class DeleteEventCollector(
    private val context: CoroutineContext?,
    private val viewModel: CreateEventViewModel
) {

    /**
     * Handles the delete response. When [context] is non-null, the
     * [DeleteEventResponseHandler.handle] call runs in that context; otherwise it runs
     * in the current one.
     */
    suspend fun collect(response: Resource<Unit>) {
        val ctx = context
        // A null context means no switch. The handler then runs wherever collect was called.
        if (ctx != null) {
            // withContext returns only after handle finishes, so the caller resumes with the
            // delete already processed.
            withContext(context = ctx) {
                DeleteEventResponseHandler(viewModel).handle(response)
            }
        } else {
            DeleteEventResponseHandler(viewModel).handle(response)
        }
    }
}
