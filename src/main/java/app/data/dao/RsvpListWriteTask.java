/*
 * Inserts a list of rows through the site dao's officialInsertAdapter in one transaction and
 * returns Unit; setTransactionSuccessful runs only if the insert returns, so a failed insert is
 * rolled back by endTransaction.
 */
package app.data.dao;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RsvpListWriteTask implements Callable<Unit> {
    public final SiteDaoImpl dao;
    public final List events;

    public RsvpListWriteTask(SiteDaoImpl dao, ArrayList events) {
        this.dao = dao;
        this.events = events;
    }

    @Override
    public final Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.officialInsertAdapter.insert(this.events);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
