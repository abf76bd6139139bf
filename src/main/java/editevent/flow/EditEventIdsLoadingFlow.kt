/*
 * Wraps an id-list flow so that collecting it skips Loading responses. Each collect call starts a
 * new upstream collection through a fresh filtering collector.
 */
package editevent.flow

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as l0_2

internal class EditEventIdsLoadingFlow(private val upstream: l0_2<StoreResponse<List<Int>>>) :
    Flow<StoreResponse<List<Int>>> {
    override suspend fun collect(collector: FlowCollector<StoreResponse<List<Int>>>) {
        upstream.collect(EditEventIdsLoadingCollector(collector))
    }
}
