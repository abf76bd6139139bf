package editevent.flow

import e8.StoreResponse
import ql.Flow
import ql.FlowCollector
import ql.l0_2

/**
 * Same Loading filter as EditEventLoadingFlow, applied to responses carrying a list of ids.
 */
internal class EditEventIdsLoadingFlow(private val upstream: l0_2<StoreResponse<List<Int>>>) :
    Flow<StoreResponse<List<Int>>> {
    override suspend fun collect(collector: FlowCollector<StoreResponse<List<Int>>>) {
        upstream.collect(EditEventIdsLoadingCollector(collector))
    }
}
