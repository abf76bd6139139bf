/*
 * Inserts a whole list through an EventDaoImpl's checkInInsertionAdapter inside one database
 * transaction, and returns Unit so Room can run it as a coroutine callable.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListCallable2 implements Callable {
    public final EventDaoImpl dao;
    public final List list;

    public InsertListCallable2(EventDaoImpl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object call() {
        EventDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.checkInInsertionAdapter.insert((List) list);
            // Success is marked only after every element is inserted. If insert throws,
            // endTransaction rolls back and no element of the list is kept.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
