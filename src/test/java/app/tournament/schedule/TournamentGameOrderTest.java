/*
 * Builds four tournament games that differ only in id and start time, sorts one list in place with
 * a start-time comparator, and checks the order by reading the ids back through ids(). The same
 * list is then sorted again with the reversed comparator.
 */
package app.tournament.schedule;

import static org.junit.Assert.assertEquals;

import com.fenrolin.mobile.data.entity.TournamentGame;
import com.fenrolin.mobile.data.entity.TournamentKey;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The tournament schedule lists its games by start time; a game with no start comes first. */
public class TournamentGameOrderTest {

    /**
     * Every field but the id and the start is fixed, so only the start can decide the order.
     */
    private static TournamentGame game(int id, LocalDateTime start) {
        return new TournamentGame(new TournamentKey(1, 7), id, null, 7, 1, "tournament_pool", 3, "game",
                "scheduled", null, null, 60, start, null, "G" + id, null, null, null, 1);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void gamesSortByStartWithUnscheduledFirst() {
        // Game 3 starts at 09:00, game 1 at 12:00, game 4 at 09:00 the next day, and game 2 has no
        // start.
        LocalDateTime day = LocalDateTime.of(2024, 6, 1, 9, 0);
        List<TournamentGame> games = new ArrayList<>(Arrays.asList(
                game(1, day.plusHours(3)), game(2, null), game(3, day), game(4, day.plusDays(1))));

        games.sort(new GameStartTimeComparator<TournamentGame>());
        // Ascending order gives the unstarted game 2 first, then 3 (09:00), 1 (12:00) and 4 (next
        // day).
        assertEquals(Arrays.asList(2, 3, 1, 4), ids(games));

        // Reversing the comparator also reverses the null rule, so the unstarted game ends up
        // last.
        games.sort(new GameStartComparator<TournamentGame>().reversed());
        assertEquals(Arrays.asList(4, 1, 3, 2), ids(games));
    }

    private static List<Integer> ids(List<TournamentGame> games) {
        List<Integer> ids = new ArrayList<>();
        for (TournamentGame g : games) ids.add(g.getId());
        return ids;
    }
}
