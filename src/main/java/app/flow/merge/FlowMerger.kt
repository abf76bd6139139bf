/*
 * Interleaves two flows into one producer channel, wrapping each value as First or Second so
 * receivers know its origin.
 */
package app.flow.merge

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class FlowMerger<T>(private val first: Flow<T>, private val second: Flow<T>) {
    fun merge(scope: ProducerScope<ChatMemberAdapter<T, T>>) {
        // Separate coroutines let each flow emit without waiting for the other to finish.
        scope.launch {
            first.collect {
                scope.send(ChatMemberAdapter.First(it))
            }
        }

        scope.launch {
            second.collect {
                scope.send(ChatMemberAdapter.Second(it))
            }
        }
    }
}
