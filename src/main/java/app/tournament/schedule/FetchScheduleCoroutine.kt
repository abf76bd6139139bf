package app.tournament.schedule

import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel
import com.fenrolin.mobile.data.entity.TournamentGame
import com.fenrolin.mobile.data.entity.TournamentKey
import e8.m_2
import e8.n_2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class FetchScheduleCoroutine(private val viewModel: TournamentScheduleViewModel) {
  suspend fun fetchSchedule() {
    val key = TournamentKey(viewModel.tournamentId, viewModel.teamId)

    with(viewModel) {
      tournamentsRepository.store()
        .b(m_2.a_2.a(false, key))
        .handleErrors()
        .onEach { gamesResource ->
          // Only responses that carry data update the schedule
          if (gamesResource is n_2.a_2<*>) {
            // The payload's element type is erased, so this cast is unchecked; a
            // non-TournamentGame element fails only when read.
            @Suppress("UNCHECKED_CAST")
            viewModel.tournamentGames =
              (gamesResource.a as List<TournamentGame>).sortedWith(TournamentGameStartComparator())
            // Runs after the sorted list is stored, so grouping sees games in start order.
            viewModel.groupGamesByDate()
          }
        }
        .collect()
    }
  }
}
