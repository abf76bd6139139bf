/*
 * Turns a flow of resource-wrapped message lists into a flow of plain lists. Each collect wraps
 * the caller's collector, so upstream values are filtered before they reach it.
 */
package app.ixvalia

import store.Resource
import com.fenrolin.mobile.data.model.ChatMessageWithSender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedMessagesFlow constructor(
    private val upstream: Flow<Resource<List<ChatMessageWithSender>>>
) : Flow<List<ChatMessageWithSender>> {
    override suspend fun collect(collector: FlowCollector<List<ChatMessageWithSender>>) {
        upstream.collect(MappedMessagesCollector(collector))
    }

    class MappedMessagesCollector(private val collector: FlowCollector<List<ChatMessageWithSender>>) :
        FlowCollector<Resource<List<ChatMessageWithSender>>> {
        override suspend fun emit(value: Resource<List<ChatMessageWithSender>>) {
            (value as? Resource.Success<List<ChatMessageWithSender>>)?.let {
                it.data?.let {
                    collector.emit(it)
                }
            }
        }
    }
}
