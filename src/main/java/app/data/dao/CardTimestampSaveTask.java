/*
 * Inserts one card timestamp through the DAO's insertion adapter inside a database transaction,
 * and returns Unit so it can run as a Callable.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import com.fenrolin.mobile.data.entity.CardTimestamp;

import java.util.concurrent.Callable;

public final class CardTimestampSaveTask implements Callable {
    public final UserDaoImpl dao;
    public final CardTimestamp timestamp;

    public CardTimestampSaveTask(UserDaoImpl userDaoImpl, CardTimestamp cardTimestamp) {
        this.dao = userDaoImpl;
        this.timestamp = cardTimestamp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UserDaoImpl userDaoImpl = this.dao;
        RoomDatabase roomDatabase = userDaoImpl.__db;
        roomDatabase.beginTransaction();
        try {
            userDaoImpl.__insertionAdapterOfCardTimestamp.insert(this.timestamp);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
