/*
 * Streams the games for the view model's tournament and team, sorts each successful result by
 * start time and stores it on the view model, which then regroups the games by date. fetchSchedule
 * suspends while the stream is collected, so it must be called from a coroutine.
 */
package app.tournament.schedule

import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel
import com.fenrolin.mobile.data.entity.TournamentGame
import com.fenrolin.mobile.data.entity.TournamentKey
import store.Resource
import store.StoreRequest
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class FetchScheduleCoroutine(private val viewModel: TournamentScheduleViewModel) {
  suspend fun fetchSchedule() {
    val key = TournamentKey(viewModel.tournamentId, viewModel.teamId)

    with(viewModel) {
      tournamentsRepo.observeTournamentGames()
        .stream(StoreRequest.cached(false, key))
        .handleErrors()
        .onEach { gamesResource ->
          // Only responses that carry data update the schedule
          if (gamesResource is Resource.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            viewModel.tournamentGames =
              (gamesResource.data as List<TournamentGame>).sortedWith(TournamentGameStartComparator())
            // Runs after the assignment, so grouping reads the freshly sorted list.
            viewModel.groupGamesByDate()
          }
        }
        .collect()
    }
  }
}
