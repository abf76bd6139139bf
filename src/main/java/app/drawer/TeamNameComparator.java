/*
 * Orders DisplayTeam items by team name, with a null name sorting before any non-null name.
 */
package app.drawer;

import java.util.Comparator;

public final class TeamNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object p1, Object p2) {
        // The arguments are cast, so anything other than a DisplayTeam throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((TeamsFragment2.DisplayTeam) p1).getTeam().getTeamName(), ((TeamsFragment2.DisplayTeam) p2).getTeam().getTeamName());
    }
}
