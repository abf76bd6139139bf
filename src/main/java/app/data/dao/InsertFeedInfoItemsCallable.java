package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written from its caller (EventDaoImpl.insertEventFeedInfoItems), as Room generates it: inserts
 * the feed's info items in one transaction.
 */
public final class InsertFeedInfoItemsCallable implements Callable {
    public final EventDaoImpl dao;
    public final List list;

    public InsertFeedInfoItemsCallable(EventDaoImpl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.feedInfoItemInsertionAdapter.insert((List) list);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
