package app.ralrerel;

import com.fenrolin.mobile.data.entity.Standings;

import java.util.ArrayList;
import java.util.List;

public final class StandingsFilterKt {
    /**
     * Returns a new list without entries named "Rank" and leaves the input as it was. An empty
     * input gives an empty result.
     */
    public static final ArrayList<Standings> filterRankRows(List<Standings> list) {
        vi.i_2.f(list, "<this>");
        ArrayList<Standings> filtered = new ArrayList<>();
        for (Standings standings : list) {
            if (!vi.i_2.a(standings.getName(), "Rank")) {
                filtered.add(standings);
            }
        }
        return filtered;
    }
}
