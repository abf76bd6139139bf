/*
 * Pops the back stack when a result is Success. The dispatch runs in the given coroutine context
 * if one is passed, and in the caller's context otherwise; other results do nothing.
 */
package app.chat2

import app.main.PopBackStackAction
import app.resource.Resource
import com.fenrolin.mobile.client.chat.ChatLocationViewModel
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun ChatLocationViewModel.onEachDataTask(
    result: Resource<Any?>,
    context: CoroutineContext?,
    viewModel: ChatLocationViewModel
) {
    context?.let {
        withContext(it) {
            if (result is Resource.Success) {
                viewModel.dispatchUIAction(PopBackStackAction.instance)
            }
        }
    } ?: run {
        if (result is Resource.Success) {
            viewModel.dispatchUIAction(PopBackStackAction.instance)
        }
    }
}
