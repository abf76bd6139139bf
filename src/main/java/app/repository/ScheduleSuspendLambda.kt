/*
 * Requests the users' events from the store and suspends until the first e8.n_2.a_2 value,
 * skipping any other emissions before it.
 */
package app.repository

import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.UserKey
import kotlinx.coroutines.flow.first

internal suspend fun scheduleSuspendLambda(
    store: e8.j_2<List<UserKey>, List<HydratedEvent>>,
    userKeys: List<UserKey>,
): e8.n_2.a_2<List<HydratedEvent>> {
    val request = e8.m_2.a_2.b(userKeys)
    return MappingFlow(store.b(request)).first()
}
