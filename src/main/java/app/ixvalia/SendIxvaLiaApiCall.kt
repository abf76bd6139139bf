/*
 * Handles the result of a send. handle builds a SendIxvaLiaResultHandler from the stored view
 * model, thread key and index and calls finish, switching to the given coroutine context when one
 * is set. On success, and only when the view model has a team key, finish records an analytics
 * action and then navigates to the view screen for that thread and index.
 */
package app.ixvalia

import store.Resource
import app.di.EmptyEventSingletonJ
import app.main.NavigateAction
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaViewModel
import com.fenrolin.mobile.data.model.ChatThreadKey
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SendIxvaLiaApiCall constructor(
    private val context: CoroutineContext?,
    private val viewModel: WriteIxvaLiaViewModel,
    private val chatThreadKey: ChatThreadKey,
    private val index: Int
) {
    // Runs the handler on the given context when one is set, otherwise in place.
    suspend fun handle(result: Resource<Unit>) {
        if (context == null) {
            SendIxvaLiaResultHandler(result, viewModel, chatThreadKey, index).finish()
        } else {
            withContext(context) {
                SendIxvaLiaResultHandler(result, viewModel, chatThreadKey, index).finish()
            }
        }
    }

    class SendIxvaLiaResultHandler(
        private val result: Resource<Unit>,
        private val viewModel: WriteIxvaLiaViewModel,
        private val chatThreadKey: ChatThreadKey,
        private val index: Int
    ) {
        fun finish() {
            // Any result that is not Resource.Success does nothing. A success with a null team key
            // is ignored as well.
            if(result is Resource.Success) {
                viewModel.teamKey?.let { key ->
                    AnalyticsTracker.trackAction(EmptyEventSingletonJ.INSTANCE)
                    viewModel.dispatchUIActions(NavigateAction(ActionToViewIxvaLiaFragment(key, chatThreadKey, index)))
                }
            }
        }
    }
}
