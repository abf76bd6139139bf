/*
 * Inserts a list of sites through SiteDaoImpl's siteInsertAdapter inside one transaction. It is
 * created by SiteDaoImpl.insertSites and returns Unit for Room's coroutine execute.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertSitesCallable implements Callable {
    public final SiteDaoImpl dao;
    public final List list;

    public InsertSitesCallable(SiteDaoImpl dao, ArrayList list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object call() {
        SiteDaoImpl eventRepository = this.dao;
        RoomDatabase database = eventRepository.database;
        database.beginTransaction();
        try {
            // The adapter's INSERT OR REPLACE overwrites rows that conflict on a key. A throw here
            // skips setTransactionSuccessful, so the finally block rolls back the whole list.
            eventRepository.siteInsertAdapter.insert((List) this.list);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
