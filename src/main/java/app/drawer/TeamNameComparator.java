package app.drawer;

import java.util.Comparator;

/**
 * Orders DisplayTeam values by team name. Both arguments must be DisplayTeam, or a
 * ClassCastException is thrown.
 */
public final class TeamNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object p1, Object p2) {
        return al.c_2.r(((TeamsFragment2.DisplayTeam) p1).team.getTeamName(), ((TeamsFragment2.DisplayTeam) p2).team.getTeamName());
    }
}
