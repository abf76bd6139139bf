/*
 * Turns a map from division name to its teams into the adapter's list, where each division becomes
 * one model holding a standings row followed by its teams in rank order. Keys are sorted by length
 * and then by name, so the shortest division name comes first. A null key counts as length 1000,
 * so it normally sorts last and is shown as "No Division". The finished list is submitted to the
 * fragment's ListAdapter, which diffs it against the previous list.
 */
package app.ralrerel;

import androidx.recyclerview.widget.ListAdapter;

import app.standings.DivisionContent;
import app.standings.DivisionUiModel;

import com.fenrolin.mobile.client.main.teamdetails.standings.TeamStandingFragment;
import com.fenrolin.mobile.data.entity.Standings;
import com.fenrolin.mobile.data.entity.RalreRel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RalreRelMapper extends Lambda implements Function1 {
    public final TeamStandingFragment fragment;

    public RalreRelMapper(TeamStandingFragment teamStandingFragment) {
        super(1);
        this.fragment = teamStandingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Map map = (Map) o;
        ListAdapter adapter = this.fragment.getAdapter();
        Intrinsics.checkNotNullExpressionValue(map, "it");
        ArrayList divisions = new ArrayList();
        // Divisions are ordered by name length, then by name
        ShorterFirstComparator lengthOrder = new ShorterFirstComparator();
        LengthThenNameComparator keyOrder = new LengthThenNameComparator(lengthOrder);
        TreeMap sortedMap = new TreeMap(keyOrder);
        // The TreeMap accepts the null key because its comparator handles null; the comparator,
        // not equals, decides which keys are the same.
        sortedMap.putAll(map);
        for (Map.Entry entry : (Set<Map.Entry>) sortedMap.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                key = "No Division";
            }
            ArrayList contents = new ArrayList();
            Object teams = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(teams, "map.value");
            // The sorted result is a new list with the lowest rank value first; the map's own list
            // is left as it was.
            List sortedTeams = CollectionsKt.sortedWith((Iterable) teams, new RankComparator());
            RalreRel firstTeam = (RalreRel) CollectionsKt.firstOrNull(sortedTeams);
            List<Standings> standings;
            List columns;
            // Only the first team's standings supply the columns, minus any named "Rank"; an empty
            // division or null standings gives no columns.
            if (firstTeam != null && (standings = firstTeam.getStandings()) != null) {
                columns = StandingsFilterKt.filterRankRows(standings);
            } else {
                columns = CollectionsKt.emptyList();
            }
            // The standings row always precedes the team rows, even when it has no columns.
            contents.add(new DivisionContent.StandingsContent(columns));
            for (RalreRel team : (List<RalreRel>) sortedTeams) {
                contents.add(new DivisionContent.TeamContent(team));
            }
            divisions.add(new DivisionUiModel(key, contents));
        }
        // toList gives the adapter its own copy instead of the list built here.
        adapter.submitList(CollectionsKt.toList(divisions));
        return Unit.INSTANCE;
    }
}
