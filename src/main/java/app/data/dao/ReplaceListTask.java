package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes the team list through __insertAdapterOfTeam inside one c()/m() bracket.
 */
public final class ReplaceListTask implements Callable {
    public final TeamRosterDao dao;
    public final List entities;

    @Override
    public final Object call() {
        TeamRosterDao dao = this.dao;
        j4.t_2 db = dao.__db;
        db.c();
        try {
            dao.__insertAdapterOfTeam.f(this.entities);
            // Reached only when the adapter call returns normally; an empty list still reaches it.
            db.q();
            return ii.s_2.a;
        } finally {
            db.m();
        }
    }

    public ReplaceListTask(TeamRosterDao teamRosterDao, ArrayList list) {
        this.dao = teamRosterDao;
        this.entities = list;
    }
}
