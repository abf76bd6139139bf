/*
 * Inserts the given list through the dao's TeamPermission insertion adapter in a single
 * transaction and returns Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;



import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTeamPermissionsCallable implements Callable {
    public final UserDaoImpl dao;
    public final List items;

    public InsertTeamPermissionsCallable(UserDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        UserDaoImpl dao = this.dao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        try {
            dao.__insertionAdapterOfTeamPermission.insert((List) this.items);
            // Reached only if the insert returns normally; if it throws, the finally block ends
            // the transaction without marking it successful.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
