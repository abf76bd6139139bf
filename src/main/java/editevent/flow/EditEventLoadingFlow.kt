package editevent.flow

import e8.StoreResponse
import ql.Flow
import ql.FlowCollector
import ql.l0_2

/**
 * Wraps upstream so collectors never receive StoreResponse.Loading; every other response passes
 * through.
 */
internal class EditEventLoadingFlow(
    private val upstream: l0_2<StoreResponse<Unit>>,
) : Flow<StoreResponse<Unit>> {
    override suspend fun collect(collector: FlowCollector<StoreResponse<Unit>>) {
        upstream.collect(EditEventLoadingCollector(collector))
    }
}
