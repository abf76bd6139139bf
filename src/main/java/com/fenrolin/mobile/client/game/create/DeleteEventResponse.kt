/*
 * Handles a delete response in the caller's coroutine context, or switches to the given context
 * first when one is passed.
 */
package com.fenrolin.mobile.client.game.create

import resource.Resource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun CreateGameViewModel.onDeleteEventResponse(
    it: Resource<Unit>,
    context: CoroutineContext? = null
) {
    if (context == null) {
        handleDeleteEventResponse(it, this)
    } else {
        withContext(context) {
            // Inside withContext, this refers to the CoroutineScope, so the labelled receiver is
            // needed to pass the view model.
            handleDeleteEventResponse(it, this@onDeleteEventResponse)
        }
    }
}
