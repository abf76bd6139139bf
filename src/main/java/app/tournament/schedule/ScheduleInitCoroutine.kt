package app.tournament.schedule

import androidx.lifecycle.viewModelScope
import bl.h1_2
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedLocation
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.model.ProgramKey
import e8.m_2
import e8.n_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleInitCoroutine(
    private val model: TournamentScheduleViewModel,
    private val seasonId: Int,
    private val programId: Int
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        FetchUsers(model, seasonId, programId).run()
    }

    class FetchUsers(
        private val model: TournamentScheduleViewModel,
        private val seasonId: Int,
        private val programId: Int
    ) {
        suspend fun run() {
            // collectLatest cancels the unfinished team, location and schedule chain for an older
            // users emission when a newer one arrives.
            model.handleErrors(
                model.userDataRepository.getUsers()
                    .b(m_2.a_2.a(false, Any()))
            ).collectLatest { result -> DedupeTeams(model, seasonId, programId)(result) }
        }

        class DedupeTeams(
            private val model: TournamentScheduleViewModel,
            private val seasonId: Int,
            private val programId: Int
        ) {
            /**
             * Duplicate team ids keep their first occurrence, e.g. users with teams [1, 2] and [2,
             * 3] give [1, 2, 3]. A null user list leaves secondaryTeams empty.
             */
            suspend operator fun invoke(result: n_2<List<HydratedUser>>) {
                // Teams of all users, one entry per team id
                val users = result.a()?.map { it.teams }
                    ?.flatMap { it.orEmpty() }
                    ?.distinctBy { it.teamKey.teamId }
                model.secondaryTeams = users.orEmpty()

                // Each program-teams emission fully runs its locations chain before the next one
                // is handled.
                h1_2.u(
                    model.handleErrors(
                        model.teamRepository.getProgramTeams()
                            .b(m_2.a_2.a(false, ProgramKey(seasonId, programId)))
                    )
                ).collect(
                    ScheduleCollector(null, model, seasonId)
                )
            }
        }
    }
}

private class ScheduleCollector(
    private val context: CoroutineContext?,
    private val model: TournamentScheduleViewModel,
    private val seasonId: Int,
) : FlowCollector<n_2<List<Team>>> {
    override suspend fun emit(result: n_2<List<Team>>) {
        // Runs in the given context when there is one; falls back to the current one otherwise
        if (context != null) {
            withContext(context) { AssignSchedule(result, model, seasonId)() }
                ?.let { return }
        }
        AssignSchedule(result, model, seasonId)()
    }

    class AssignSchedule(
        private val result: n_2<List<Team>>,
        private val model: TournamentScheduleViewModel,
        private val seasonId: Int
    ) {
        /**
         * Results that are not n_2.a_2 change nothing: teams keep their previous value and
         * locations are not fetched.
         */
        suspend operator fun invoke() = (result as? n_2.a_2<List<Team>>)?.let { teams ->
            model.teams = teams.a
            // teams are stored before locations are requested, so the schedule launched afterwards
            // sees both.
            h1_2.u(
                model.handleErrors(
                    model.locationRepository.getLocations()
                        .b(m_2.a_2.a(false, seasonId))
                )
            ).collect(LocationCollector(null, model))
        }
    }
}

private class LocationCollector(
    private val context: CoroutineContext?,
    private val model: TournamentScheduleViewModel,
) : FlowCollector<n_2<List<HydratedLocation>>> {
    override suspend fun emit(result: n_2<List<HydratedLocation>>) {
        // Runs in the given context when there is one; falls back to the current one otherwise
        if (context != null) {
            withContext(context) { AssignLocations(result, model)() }
                ?.let { return }
        }
        AssignLocations(result, model)()
    }

    class AssignLocations(
        private val result: n_2<List<HydratedLocation>>,
        private val model: TournamentScheduleViewModel
    ) {
        /**
         * Each location result launches a separate FetchScheduleCoroutine in viewModelScope. It is
         * not a child of this collection, so a later users emission does not cancel it.
         */
        suspend operator fun invoke() = (result as? n_2.a_2<List<HydratedLocation>>)?.let { locations ->
            model.locations = locations.a
            model.viewModelScope.launch(block = FetchScheduleCoroutine(model))
        }
    }
}
