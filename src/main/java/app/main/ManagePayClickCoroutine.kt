/*
 * Handles the manage-pay click by dispatching a single no-op UI action through the view model.
 */
package app.main

import app.editevent.messages.UiAction
import com.fenrolin.mobile.client.main.MainViewModel

/**
 * Coroutine body of MainViewModel.onClickManagePay.
 */
class ManagePayClickCoroutine(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        val arg: UiAction = NoOpAction.INSTANCE
        viewModel.dispatchUIActions(arg)
    }
}
