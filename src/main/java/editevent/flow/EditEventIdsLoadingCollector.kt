/*
 * Passes each id-list StoreResponse on to the wrapped collector, except Loading responses, which
 * are dropped with nothing emitted.
 */
package editevent.flow

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector

internal class EditEventIdsLoadingCollector(
    private val downstream: FlowCollector<StoreResponse<List<Int>>>,
) : FlowCollector<StoreResponse<List<Int>>> {
    override suspend fun emit(value: StoreResponse<List<Int>>) {
        if (value !is StoreResponse.Loading) downstream.emit(value)
    }
}
