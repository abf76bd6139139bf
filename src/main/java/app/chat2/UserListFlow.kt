/*
 * Forwards a flow of Resource values holding lists of user lists, dropping every Loading value and
 * passing all other states unchanged. Collecting the wrapper collects the upstream once through a
 * filtering collector.
 */
package app.chat2

import store.Resource
import com.fenrolin.mobile.data.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserListFlow(
    private val upstream: Flow<Resource<List<List<User>>>>
) : Flow<Resource<List<List<User>>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<List<User>>>>) {
        upstream.collect(UserListFlowCollector(collector))
    }

    class UserListFlowCollector(
        private val upstream: FlowCollector<Resource<List<List<User>>>>
    ) : FlowCollector<Resource<List<List<User>>>> {

        override suspend fun emit(value: Resource<List<List<User>>>) {
            if (value !is Resource.Loading) {
                upstream.emit(value)
            }
        }
    }
}
