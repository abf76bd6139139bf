/*
 * Two kinds of division content: a list of Standings rows, or a single RalreRel team entry.
 * Neither variant overrides equals, so two contents match only when they are the same object.
 */
package app.standings;

import com.fenrolin.mobile.data.entity.Standings;
import com.fenrolin.mobile.data.entity.RalreRel;

import java.util.List;

public abstract class DivisionContent {

    public static final class StandingsContent extends DivisionContent {
        public final List<Standings> standings;

        public StandingsContent(List<Standings> list) {
            this.standings = list;
        }
    }

    public static final class TeamContent extends DivisionContent {
        public final RalreRel teamStanding;

        public TeamContent(RalreRel ralreRel) {
            this.teamStanding = ralreRel;
        }
    }
}
