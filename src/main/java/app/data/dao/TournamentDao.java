/*
 * Declares the coroutine operations on stored tournament games: clear all, delete one by key,
 * insert a batch, and observe one game by key as a Flow.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.TournamentGame;
import com.fenrolin.mobile.data.entity.TournamentKey;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TournamentDao {
    Object deleteAllGames(Continuation<? super Unit> continuation);

    Object deleteGame(TournamentKey tournamentKey, Continuation<? super Unit> continuation);

    Object insertGames(List<TournamentGame> list, Continuation<? super Unit> continuation);

    Flow observeGame(TournamentKey tournamentKey);
}
