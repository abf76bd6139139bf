/*
 * Re-emits the chat message resources of an upstream flow but drops every loading state, so
 * collectors only see settled results. Each collect call starts its own upstream collection
 * through a new filter.
 */
package app.chat2

import store.Resource
import com.fenrolin.mobile.data.model.ChatMessageWithSender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatMessagesFlow(
    private val upstream: Flow<Resource<List<ChatMessageWithSender>>>
) : Flow<Resource<List<ChatMessageWithSender>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<ChatMessageWithSender>>>) {

        // A fresh filter wraps each collector, so no state is shared between separate collections.
        upstream.collect(ChatMessagesFilter(collector))
    }

    // Passes every value on except loading states.
    private class ChatMessagesFilter(
        private val collector: FlowCollector<Resource<List<ChatMessageWithSender>>>
    ) : FlowCollector<Resource<List<ChatMessageWithSender>>> {

        override suspend fun emit(value: Resource<List<ChatMessageWithSender>>) {
            if (value !is Resource.Loading) {
                collector.emit(value)
            }
        }
    }
}
