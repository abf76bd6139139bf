/*
 * On a successful result, records the b_2 value with AnalyticsTracker and sends the view model one
 * of three UI actions chosen by its scoreIndex. Any other result does nothing. The work runs
 * inside withContext when a context is supplied.
 */
package app.score.flow

import android.support.v4.media.b_2
import app.main.HomeAction
import app.main.PopBackStackAction
import app.main.DismissAction
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.score.EditScoreViewModel
import kotlinx.coroutines.withContext
import store.Resource
import kotlin.coroutines.CoroutineContext

// Handles the result on the given context when one is set, otherwise in place.
internal suspend fun editScoreData(
    data: Resource<*>,
    toast: b_2,
    flow: CoroutineContext?,
    viewModel: EditScoreViewModel,
) {
    if (flow != null) {
        withContext(flow) {
            handleScoreResult(data, toast, viewModel)
        }
    } else {
        handleScoreResult(data, toast, viewModel)
    }
}

private fun handleScoreResult(
    data: Resource<*>,
    toast: b_2,
    viewModel: EditScoreViewModel,
) {
    if (data !is Resource.Success<*>) return
    AnalyticsTracker.trackAction(toast)
    // Example: scoreIndex 1 gives HomeAction, 2 gives DismissAction, and any other value, such as
    // 0 or 3, gives PopBackStackAction.
    val action = when (viewModel.scoreIndex) {
        1 -> HomeAction.instance
        2 -> DismissAction.instance
        else -> PopBackStackAction
    }
    viewModel.dispatchUIAction(action)
}
