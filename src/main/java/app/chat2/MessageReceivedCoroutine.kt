package app.chat2

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The coroutine SocketMessageListener launches for one received message: hands it to
 * handleNewMessageTask with the open thread's site id.
 */
class MessageReceivedCoroutine(
    private val message: JSONObject,
    private val parent: ChatSocketManager,
    private val siteId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleNewMessageTask(message, parent, siteId)
}
