/*
 * Orders TournamentGame objects by start date-time through Kotlin's compareValues, where a game
 * with a null start sorts before any dated game.
 */
package app.tournament.schedule;

import com.fenrolin.mobile.data.entity.TournamentGame;

import java.util.Comparator;

public final class GameStartComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object other) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TournamentGame) t).getStartDateTime(), ((TournamentGame) other).getStartDateTime());
    }
}
