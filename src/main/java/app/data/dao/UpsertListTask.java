/*
 * Inserts the given entities through the dao's insertSubLocationAdapter inside one transaction and
 * returns Unit. If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
 * the whole batch back.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class UpsertListTask implements Callable {
    public final LocationDao2 dao;
    public final List entities;

    @Override
    public final Object call() {
        LocationDao2 dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.insertSubLocationAdapter.insert(this.entities);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }

    public UpsertListTask(LocationDao2 locationDao2, List list) {
        this.dao = locationDao2;
        this.entities = list;
    }
}
