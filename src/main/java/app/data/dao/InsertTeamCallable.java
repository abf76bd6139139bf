/*
 * Inserts one Team through the dao's teamIgnoreAdapter inside a transaction and returns the id the
 * adapter reports.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import com.fenrolin.mobile.data.entity.Team;


import java.util.concurrent.Callable;

public final class InsertTeamCallable implements Callable {
    public final TeamRosterDao dao;
    public final Team team;

    public InsertTeamCallable(TeamRosterDao dao, Team team) {
        this.dao = dao;
        this.team = team;
    }

    @Override
    public final Object call() {
        TeamRosterDao dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            long id = dao.teamIgnoreAdapter.insertAndReturnId(this.team);
            db.setTransactionSuccessful();
            // The long id is boxed to a Long to fit the Object return type; the finally block
            // still ends the transaction after this value is computed.
            return id;
        } finally {
            db.endTransaction();
        }
    }
}
