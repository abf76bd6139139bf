/*
 * Contract for tournament data: a suspend lookup of a tournament's name by two ints, a Store of
 * games keyed by TournamentKey, and a suspend call that resumes with a raw retrofit Response.
 */
package app.repository;

import com.fenrolin.mobile.data.entity.TournamentGame;
import com.fenrolin.mobile.data.entity.TournamentKey;
import java.util.List;
import com.dropbox.android.external.store4.Store;
import com.fenrolin.mobile.data.api.response.TournamentResponse;
import retrofit2.Response;
import kotlin.coroutines.Continuation;

public interface TournamentRepository {
    /**
     * Suspending: the String arrives through the Continuation.
     */
    Object getTournamentName(int i, int j, Continuation<? super String> continuation);

    Store<TournamentKey, List<TournamentGame>> observeTournamentGames();

    /**
     * Suspending. It resumes with the raw response for the tournament link.
     */
    Object saveTournament(String str, Continuation<? super Response<TournamentResponse>> continuation);
}
