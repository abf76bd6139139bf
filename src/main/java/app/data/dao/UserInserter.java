/*
 * Writes one User through the user dao's insertion adapter inside a Room transaction that call()
 * opens and always closes.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import com.fenrolin.mobile.data.entity.User;

import java.util.concurrent.Callable;

// Inserts a single user inside a transaction.
public final class UserInserter implements Callable {
    public final UserDaoImpl userDao;
    public final User user;

    public UserInserter(UserDaoImpl userDao, User user) {
        this.userDao = userDao;
        this.user = user;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = userDao.__db;
        roomDatabase.beginTransaction();
        try {
            userDao.__insertionAdapterOfUser_1.insert(user);
            userDao.__db.setTransactionSuccessful();
            // Returns Kotlin's Unit rather than null, so the Callable yields a non-null value once
            // the transaction is marked successful.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
