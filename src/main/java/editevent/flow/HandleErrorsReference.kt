package editevent.flow

import app.editevent.messages.ErrorMessageResId
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.editevent.EditEventViewModel
import e8.StoreResponse

internal class HandleErrorsReference(
    private val viewModel: EditEventViewModel,
) : (StoreResponse.Error) -> Boolean {
    /**
     * True only when an error message was dispatched; a_2 gets false and no UI action.
     */
    override fun invoke(error: StoreResponse.Error): Boolean = when (error) {
        is StoreResponse.Error.b_3 -> {
            viewModel.dispatchUIAction(ErrorMessageResId(R.string.error_content_delete_event_failed))
            true
        }
        is StoreResponse.Error.a_2 -> false
    }
}
