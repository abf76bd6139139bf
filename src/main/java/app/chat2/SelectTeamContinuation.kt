package app.chat2

import com.fenrolin.mobile.client.chat.CreateChatViewModel
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.User
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import resource.Resource

/**
 * Success sets teamWithUsers on the given context. Any other state yields null, so the call below
 * runs again and also does nothing.
 */
internal suspend fun selectTeam(
    resVal: Resource<List<User>>,
    context: CoroutineContext?,
    viewModel: CreateChatViewModel,
    team: Team
) {
    val result = if (context != null) {
        withContext(context) { selectTeamResult(resVal, viewModel, team) }
    } else {
        null
    }
    // Without a context, or when the switched block did nothing, handle the value here
    if (result == null) {
        selectTeamResult(resVal, viewModel, team)
    }
}
