/*
 * Wraps a flow of recipient list items and passes each emitted list through the view model's
 * recipientMapper before forwarding it. The mapping runs in the collecting coroutine on every
 * emission.
 */
package app.chat2

import com.fenrolin.mobile.client.chat.ChatRecipientAdapter
import com.fenrolin.mobile.client.chat.CreateChatRecipientViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipientListFlow(
    private val upstream: Flow<List<ChatRecipientAdapter.ListItem>>,
    private val viewModel: CreateChatRecipientViewModel
) : Flow<List<ChatRecipientAdapter.ListItem>> {

    override suspend fun collect(collector: FlowCollector<List<ChatRecipientAdapter.ListItem>>) {
        upstream.collect(RecipientListFlowCollector(collector, viewModel))
    }

    class RecipientListFlowCollector(
        private val upstream: FlowCollector<List<ChatRecipientAdapter.ListItem>>,
        private val viewModel: CreateChatRecipientViewModel
    ) : FlowCollector<List<ChatRecipientAdapter.ListItem>> {

        /**
         * The mapped list replaces the original. If the mapper throws, the exception leaves
         * through emit and ends the collection.
         */
        override suspend fun emit(value: List<ChatRecipientAdapter.ListItem>) {
            upstream.emit(viewModel.recipientMapper.map(value))
        }
    }
}
