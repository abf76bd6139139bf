package app.tournaments.brackets

import androidx.lifecycle.viewModelScope
import bl.h1_2
import com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsViewModel
import com.fenrolin.mobile.data.model.ProgramKey
import e8.m_2
import e8.n_2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.q0_2

suspend fun initBrackets(model: TournamentBracketsViewModel, programId: Int, seasonId: Int) {
    withContext(q0_2.b) {
        // collectLatest cancels the teams and locations collection still running for the previous
        // users value whenever a new one arrives.
        model.handleErrors(model.userDataRepository.getUsers().b(m_2.a_2.a(false, Any())))
            .collectLatest { users ->
                // Teams of all users, one entry per team id
                model.familyTeams = users.a()
                    ?.map { it.teams }
                    ?.flatMap { it ?: emptyList() }
                    ?.distinctBy { it.teamKey.teamId }
                    ?: emptyList()
                // Only n_2.a_2 emissions go on, so locations are requested just after teams
                // arrive, and model.teams is set first.
                h1_2.u(model.handleErrors(model.teamRepository.getTeams().b(m_2.a_2.a(false, ProgramKey(programId, seasonId)))))
                    .onEach { teams ->
                        if (teams is n_2.a_2) {
                            model.teams = teams.a
                            h1_2.u(model.handleErrors(model.locationRepository.getLocations().b(m_2.a_2.a(false, programId))))
                                .onEach { locations ->
                                    if (locations is n_2.a_2) {
                                        model.locations = locations.a
                                        // Launched in viewModelScope, so the schedule fetch is not
                                        // cancelled when a new users value restarts this chain.
                                        model.viewModelScope.launch { FetchScheduleCoroutine(model) }
                                    }
                                }
                                .collect()
                        }
                    }
                    .collect()
            }
    }
}
