package app.main

import com.fenrolin.mobile.client.main.MaintenanceModeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (MaintenanceModeBindingImpl, the maintenance screen's button): runs the
 * view model's version check again. The request goes through ServiceUnavailableInterceptor, which
 * turns maintenance mode off once the server answers.
 */
class ModelLoadTask(
    private val viewModel: MaintenanceModeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionHandler.isEqualToOrGreaterThanMinVersion()
    }
}
