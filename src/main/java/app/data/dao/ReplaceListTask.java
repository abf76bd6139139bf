/*
 * Inserts the given list through the dao's teamInsertAdapter within a single transaction and
 * returns Unit on success. An exception from any item skips setTransactionSuccessful, so
 * endTransaction in finally rolls back every row written so far.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReplaceListTask implements Callable {
    public final TeamRosterDao dao;
    public final List entities;

    @Override
    public final Object call() {
        TeamRosterDao dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.teamInsertAdapter.insert(this.entities);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }

    public ReplaceListTask(TeamRosterDao teamRosterDao, List list) {
        this.dao = teamRosterDao;
        this.entities = list;
    }
}
