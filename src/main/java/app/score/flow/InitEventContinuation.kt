/*
 * On a successful Resource, fills the view model from the HydratedEvent it carries. Loading and
 * other states leave the view model untouched.
 */
package app.score.flow

import com.fenrolin.mobile.client.score.EditScoreViewModel
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.withContext
import resource.Resource
import kotlin.coroutines.CoroutineContext

// Handles the event on the given context when one is set, otherwise in place.
internal suspend fun initEvent(
    data: Resource<HydratedEvent>,
    flow: CoroutineContext?,
    viewModel: EditScoreViewModel,
) {
    if (flow != null) {
        // withContext suspends until the block returns, so initEvent completes only after the view
        // model has been populated on that context.
        withContext(flow) {
            handleInitEvent(data, viewModel)
        }
    } else {
        handleInitEvent(data, viewModel)
    }
}

private fun handleInitEvent(
    data: Resource<HydratedEvent>,
    viewModel: EditScoreViewModel,
) {
    if (data !is Resource.Success<HydratedEvent>) return
    EditScoreViewModel.populateFromEvent(viewModel, data.data)
}
