/*
 * Builds the tournament schedule screen's data as a chain of nested store streams, writing each
 * stage's result into the shared view model. The chain runs users, then program teams, then season
 * locations, then the schedule fetch. Each stage is collected with collectLatest inside the stage
 * above it, so a new emission higher up cancels and restarts everything below. Each stage also
 * holds its collector suspended, so the chain stays active until the streams end or the caller is
 * cancelled.
 */
package app.tournament.schedule

import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedLocation
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.flow.distinctUntilChanged
import store.Resource
import store.StoreRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleInitCoroutine(
    private val model: TournamentScheduleViewModel,
    private val seasonId: Int,
    private val programId: Int
) {
    /**
     * Moves the whole chain onto the IO dispatcher; the call suspends for as long as the user
     * stream is collected.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        FetchUsers(model, seasonId, programId).run()
    }

    class FetchUsers(
        private val model: TournamentScheduleViewModel,
        private val seasonId: Int,
        private val programId: Int
    ) {
        /**
         * A new users result cancels the DedupeTeams call still running for the previous one,
         * along with the team and location collection nested inside it.
         */
        suspend fun run() {
            with(model) {
                model.userDataRepository.hydratedUsers()
                    .stream(StoreRequest.cached(false, Any())).handleErrors()
            }.collectLatest { result -> DedupeTeams(model, seasonId, programId)(result) }
        }

        class DedupeTeams(
            private val model: TournamentScheduleViewModel,
            private val seasonId: Int,
            private val programId: Int
        ) {
            /**
             * Example: users with teams [A(id 1), B(id 2)] and [B(id 2)] give [A, B], keeping the
             * first team seen for each id; users whose teams list is null add nothing.
             */
            suspend operator fun invoke(result: Resource<List<HydratedUser>>) {
                // Teams of all users, one entry per team id
                val users = result.data?.map { it.teams }
                    ?.flatMap { it.orEmpty() }
                    ?.distinctBy { it.teamKey.teamId }
                // Replaced on every users emission; null data becomes an empty list rather than
                // null.
                model.secondaryTeams = users.orEmpty()

                // A newer program-teams emission cancels the unfinished locations chain of the
                // previous one.
                with(model) {
                        // distinctUntilChanged drops a result equal to the previous one, so an
                        // unchanged team list does not restart the location chain below.
                        model.teamRepo.observeProgramTeams()
                            .stream(StoreRequest.cached(false, ProgramKey(seasonId, programId))).handleErrors()
                }.distinctUntilChanged().collectLatest {
                    ScheduleCollector(null, model, seasonId).emit(it)
                }
            }
        }
    }
}

private class ScheduleCollector(
    private val context: CoroutineContext?,
    private val model: TournamentScheduleViewModel,
    private val seasonId: Int,
) : FlowCollector<Resource<List<Team>>> {
    /**
     * Both callers shown pass a null context, so emit runs AssignSchedule directly in the
     * collecting coroutine.
     */
    override suspend fun emit(result: Resource<List<Team>>) {
        // Runs in the given context when there is one; falls back to the current one otherwise
        if (context != null) {
            withContext(context) { AssignSchedule(result, model, seasonId)() }
                ?.let { return }
        }
        AssignSchedule(result, model, seasonId)()
    }

    class AssignSchedule(
        private val result: Resource<List<Team>>,
        private val model: TournamentScheduleViewModel,
        private val seasonId: Int
    ) {
        /**
         * Only Success results are handled: other states leave model.teams as it was and return
         * null. A Success stays suspended here, collecting locations, until the next team result
         * cancels it.
         */
        suspend operator fun invoke() = (result as? Resource.Success<List<Team>>)?.let { teams ->
            model.teams = teams.data
            with(model) {
                    model.locationRepo.observeLocations()
                        .stream(StoreRequest.cached(false, seasonId)).handleErrors()
            }.distinctUntilChanged().collectLatest { LocationCollector(null, model).emit(it) }
        }
    }
}

private class LocationCollector(
    private val context: CoroutineContext?,
    private val model: TournamentScheduleViewModel,
) : FlowCollector<Resource<List<HydratedLocation>>> {
    override suspend fun emit(result: Resource<List<HydratedLocation>>) {
        // Runs in the given context when there is one; falls back to the current one otherwise
        if (context != null) {
            withContext(context) { AssignLocations(result, model)() }
                ?.let { return }
        }
        AssignLocations(result, model)()
    }

    class AssignLocations(
        private val result: Resource<List<HydratedLocation>>,
        private val model: TournamentScheduleViewModel
    ) {
        /**
         * Each location result runs a FetchScheduleCoroutine on the viewModelScope dispatcher as a
         * child of this collection, so a later emission cancels it.
         */
        suspend operator fun invoke() = (result as? Resource.Success<List<HydratedLocation>>)?.let { locations ->
            model.locations = locations.data
            // Removing the Job key keeps this collection's job as the parent while taking the
            // other context elements from viewModelScope; with viewModelScope's Job, the fetch
            // would outlive a later emission.
            withContext(model.viewModelScope.coroutineContext.minusKey(Job)) {
                FetchScheduleCoroutine(model).fetchSchedule()
            }
        }
    }
}
