/*
 * Creates a chat thread on the server and then sends the first message into it, packaged as a
 * suspend block that takes a CoroutineScope.
 */
package app.ixvalia

import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaViewModel
import com.fenrolin.mobile.data.api.dto.CreateIxvaLiaThreadRequest
import com.fenrolin.mobile.data.model.IxvaLiaOptions
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import kotlinx.coroutines.CoroutineScope

class SendIxvaLiaSuspendLambda(
    val viewModel: WriteIxvaLiaViewModel,
    val teamKey: TeamKey,
    val createIxvaLiaThreadRequest: CreateIxvaLiaThreadRequest,
    val ixvaLiaOptions: IxvaLiaOptions,
    val programKey: ProgramKey
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The thread has to exist first, since send needs the chatThreadKey that this call
            // returns.
            val chatThreadKey = viewModel.chatRepo.createIxvaLiaThread(
                teamKey.siteId,
                createIxvaLiaThreadRequest
            )
            viewModel.send(chatThreadKey, ixvaLiaOptions, programKey.programId)
        } catch (e: Exception) {
            viewModel.handleApiException(e)
        }
    }
}
