/*
 * Writes the whole items list through the user dao's insertion adapter inside one Room transaction
 * and returns from call() the list that insertAndReturnIdsList hands back.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

// Inserts a list of entities inside a transaction.
public final class EntityListInserter implements Callable {
    public final UserDaoImpl userDao;
    public final List items;

    public EntityListInserter(UserDaoImpl userDao, List items) {
        this.userDao = userDao;
        this.items = items;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = userDao.__db;
        roomDatabase.beginTransaction();
        try {
            java.util.List<Long> ids = userDao.__insertionAdapterOfUser_1.insertAndReturnIdsList(items);
            // Marked successful only after the insert returns; if it throws, endTransaction in
            // finally ends the transaction without success.
            userDao.__db.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
