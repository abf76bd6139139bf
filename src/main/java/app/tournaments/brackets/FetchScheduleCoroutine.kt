package app.tournaments.brackets

import bl.h1_2
import com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsViewModel
import com.fenrolin.mobile.data.entity.TournamentKey
import e8.m_2
import e8.n_2

internal suspend fun TournamentBracketsViewModel.fetchSchedule() {
    h1_2.u(handleErrors(tournamentsRepository.gamesSchedule().b(m_2.a_2.a(false, TournamentKey(selectedRoundIndex, retryCount)))))
        .collect {
            // Only n_2.a_2 results load bracket content; any other emission is ignored.
            when (it) {
                is n_2.a_2 -> loadBracketContent(it.a)
                else -> {}
            }
        }
}
