package app.repository;

import app.home.AddTournamentResponseSuspend;
import com.fenrolin.mobile.data.entity.TournamentGame;
import com.fenrolin.mobile.data.entity.TournamentKey;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface TournamentRepository {
    /**
     * Suspending. It resumes with the tournament name as a String.
     */
    Object getTournamentName(int i, int j, Continuation<? super String> continuation);

    e8.j_2<TournamentKey, List<TournamentGame>> observeTournamentGames();

    /**
     * Accepts only an AddTournamentResponseSuspend as its continuation.
     */
    Object saveTournament(String str, AddTournamentResponseSuspend addTournamentResponseSuspend);
}
