/*
 * Hands an un-cancel result, together with the event it concerns, to handleUnCancelEventResponse,
 * switching to the given coroutine context first when one is passed.
 */
package com.fenrolin.mobile.client.event.create

import com.fenrolin.mobile.data.entity.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import resource.Resource

internal suspend fun CreateEventViewModel.unCancelEventOnEachData(
    it: Resource<List<Int>>, context: CoroutineContext?, event: Event
) {
    if (context != null) {
        withContext(context) {
            handleUnCancelEventResponse(it, event)
        }
    } else {
        handleUnCancelEventResponse(it, event)
    }
}
