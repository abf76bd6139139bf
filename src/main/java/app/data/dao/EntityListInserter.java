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
            // q() is reached only if f(items) returns normally; m() runs on every path, including
            // a throwing insert.
            userDao.__insertionAdapterOfUser_1.insert(items);
            userDao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
