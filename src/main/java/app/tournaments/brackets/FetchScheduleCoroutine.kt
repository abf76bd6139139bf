/*
 * Streams tournament games for the selected round and passes each successful result to the view
 * model's bracket loader.
 */
package app.tournaments.brackets

import com.fenrolin.mobile.client.tournaments.brackets.TournamentBracketsViewModel
import com.fenrolin.mobile.data.entity.TournamentKey
import kotlinx.coroutines.flow.distinctUntilChanged
import store.Resource
import store.StoreRequest

internal suspend fun TournamentBracketsViewModel.fetchSchedule() {
    // The key pairs the round with retryCount, so changing either yields a different request, and
    // distinctUntilChanged drops repeated equal emissions.
    tournamentsRepository.observeTournamentGames().stream(StoreRequest.cached(false, TournamentKey(selectedRoundIndex, retryCount))).handleErrors().distinctUntilChanged()
        .collect {
            when (it) {
                is Resource.Success -> loadBracketContent(it.data)
                else -> {}
            }
        }
}
