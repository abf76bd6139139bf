/*
 * Inserts the given list through the dao's UserToEventRef insertion adapter inside one transaction
 * and returns Unit. The insert is committed whole, or, if it throws, the transaction ends without
 * being marked successful.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;



import java.util.List;
import java.util.concurrent.Callable;

public final class InsertItemListCallable implements Callable {
    public final UserDaoImpl dao;
    public final List items;

    public InsertItemListCallable(UserDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        UserDaoImpl dao = this.dao;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        try {
            dao.__insertionAdapterOfUserToEventRef.insert((List) this.items);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
