/*
 * Keeps a bracket view model's family teams, program teams and locations current, and refetches
 * the schedule whenever locations arrive. Three cached streams are nested on the IO dispatcher;
 * because collectLatest cancels its inner block on each newer value, a new users emission restarts
 * the teams collection, and a new successful teams emission restarts the locations collection.
 */
package app.tournaments.brackets

import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsViewModel
import com.fenrolin.mobile.data.model.ProgramKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import store.Resource
import store.StoreRequest
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspends until the users stream completes or the caller is cancelled.
 */
suspend fun initBrackets(model: TournamentBracketsViewModel, programId: Int, seasonId: Int) {
    withContext(Dispatchers.IO) { with(model) {
        // Shared by every nesting level so only the latest schedule fetch keeps running.
        var scheduleJob: Job? = null
        model.userDataRepository.hydratedUsers().stream(StoreRequest.cached(false, Any())).handleErrors()
            .collectLatest { users ->
                // Teams of all users, one entry per team id
                model.familyTeams = users.data
                    ?.map { it.teams }
                    ?.flatMap { it ?: emptyList() }
                    ?.distinctBy { it.teamKey.teamId }
                    ?: emptyList()
                // Equal consecutive results are dropped, so a repeated teams value does not
                // restart the locations collection.
                model.teamRepository.observeProgramTeams().stream(StoreRequest.cached(false, ProgramKey(programId, seasonId))).handleErrors().distinctUntilChanged()
                    .collectLatest { teams ->
                        if (teams is Resource.Success) {
                            model.teams = teams.data
                            // Non-success location results leave the previous locations and
                            // schedule untouched.
                            model.locationRepository.observeLocations().stream(StoreRequest.cached(false, programId)).handleErrors().distinctUntilChanged()
                                .onEach { locations ->
                                    if (locations is Resource.Success) {
                                        model.locations = locations.data
                                        scheduleJob?.cancel()
                                        // Runs in viewModelScope, so it outlives cancellation of
                                        // the surrounding collections; only the next successful
                                        // locations emission or the scope ending stops it.
                                        scheduleJob = model.viewModelScope.launch { model.fetchSchedule() }
                                    }
                                }
                                .collect()
                        }
                    }
            }
    } }
}
