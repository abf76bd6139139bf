/*
 * Maps an error to a UI reaction. A message error shows the fixed delete-failed text and returns
 * true, while an exception error returns false with no UI action.
 */
package editevent.flow

import app.editevent.messages.ErrorMessageResId
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.editevent.EditEventViewModel
import store.Resource

internal class HandleErrorsReference(
    private val viewModel: EditEventViewModel,
) : (Resource.Error) -> Boolean {
    override fun invoke(error: Resource.Error): Boolean = when (error) {
        is Resource.Error.Message -> {
            viewModel.dispatchUIAction(ErrorMessageResId(R.string.error_content_delete_event_failed))
            true
        }
        is Resource.Error.Exception -> false
    }
}
