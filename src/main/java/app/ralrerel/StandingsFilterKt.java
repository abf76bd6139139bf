/*
 * Builds a new list of the given standings, keeping their order but leaving out every entry whose
 * name is exactly "Rank".
 */
package app.ralrerel;

import kotlin.jvm.internal.Intrinsics;
import com.fenrolin.mobile.data.entity.Standings;

import java.util.ArrayList;
import java.util.List;

public final class StandingsFilterKt {
    public static final ArrayList<Standings> filterRankRows(List<Standings> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<Standings> filtered = new ArrayList<>();
        for (Standings standings : list) {
            // areEqual handles null, so an entry with a null name is kept rather than causing a
            // failure.
            if (!Intrinsics.areEqual(standings.getName(), "Rank")) {
                filtered.add(standings);
            }
        }
        return filtered;
    }
}
