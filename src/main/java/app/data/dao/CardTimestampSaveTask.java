package app.data.dao;

import com.fenrolin.mobile.data.entity.CardTimestamp;

import java.util.concurrent.Callable;

/**
 * Inserts one CardTimestamp through the dao's insert adapter. q() is reached only when the insert
 * returns normally; m() runs in finally either way.
 */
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
        j4.t_2 roomDatabase = userDaoImpl.database;
        roomDatabase.c();
        try {
            userDaoImpl.cardTimestampInsertAdapter.e(this.timestamp);
            roomDatabase.q();
            return ii.s_2.a;
        } finally {
            roomDatabase.m();
        }
    }
}
