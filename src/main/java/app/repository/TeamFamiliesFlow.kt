package app.repository

import com.fenrolin.mobile.data.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [Flow] of [List] of [User] into [Flow] of [List] of [List] of [User],
 * grouping the users by family id in order of first appearance.
 */
internal class TeamFamiliesFlow(private val upstream: Flow<List<User>>) :
    Flow<List<List<User>>> {
    override suspend fun collect(collector: FlowCollector<List<List<User>>>) {
        upstream.collect(
            TeamFamiliesCollector(collector)
        )
    }

    class TeamFamiliesCollector(private val downstream: FlowCollector<List<List<User>>>) :
        FlowCollector<List<User>> {
        override suspend fun emit(value: List<User>) {
            // A linked map keeps families in order of first appearance. For family ids [5, 3, 5],
            // the result is [[first, third], [second]].
            val families = linkedMapOf<Int, MutableList<User>>()
            value.forEach {
                families.getOrPut(it.familyId) { ArrayList() }.add(it)
            }
            // One grouped list is emitted per upstream list. An empty input list emits an empty
            // list.
            downstream.emit(families.values.toList())
        }
    }
}

/**
 * Only clears local permission and link data; nothing is fetched or stored again.
 */
internal suspend fun TeamRepositoryImpl.teamFamiliesFlow() {
        userDao.clearTeamPermissions()
        userDao.deleteAllProgramLinks()
        userDao.clearUserProgramLinks()
    }
