/*
 * A flow view of a Unit StoreResponse flow without its Loading emissions. Each collect starts a
 * new upstream collection wrapped in an EditEventLoadingCollector.
 */
package editevent.flow

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as l0_2

internal class EditEventLoadingFlow(
    private val upstream: l0_2<StoreResponse<Unit>>,
) : Flow<StoreResponse<Unit>> {
    override suspend fun collect(collector: FlowCollector<StoreResponse<Unit>>) {
        upstream.collect(EditEventLoadingCollector(collector))
    }
}
