/*
 * Hands a save result to handleSaveEventResponse, inside the given coroutine context when one is
 * passed and otherwise in the caller's context.
 */
package com.fenrolin.mobile.client.event.create

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import resource.Resource

internal suspend fun CreateEventViewModel.saveEventOnEachData(
    it: Resource<List<Int>>, context: CoroutineContext?
) {
    if (context != null) {
        withContext(context) {
            handleSaveEventResponse(it)
        }
    } else {
        handleSaveEventResponse(it)
    }
}
