/*
 * Forwards every non-Loading StoreResponse of Unit to the wrapped collector. Loading responses are
 * discarded and nothing is emitted for them.
 */
package editevent.flow

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector

internal class EditEventLoadingCollector(
    private val downstream: FlowCollector<StoreResponse<Unit>>,
) : FlowCollector<StoreResponse<Unit>> {
    override suspend fun emit(value: StoreResponse<Unit>) {
        if (value !is StoreResponse.Loading) downstream.emit(value)
    }
}
