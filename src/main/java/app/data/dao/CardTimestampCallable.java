package app.data.dao;

import android.database.Cursor;

import com.fenrolin.mobile.data.entity.CardTimestamp;

import java.util.concurrent.Callable;

/**
 * Reads at most one CardTimestamp from the given query. It returns null when no row matches.
 */
public final class CardTimestampCallable implements Callable {
    public final UserDaoImpl dao;
    public final j4.x_2 query;

    public CardTimestampCallable(UserDaoImpl dao, j4.x_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        j4.t_2 database = dao.database;
        j4.x_2 _statement = query;
        Cursor _cursor = k1.c_2.E(database, _statement, false);
        try {
            // Column positions are looked up once, before the cursor moves.
            int _cursorIndexOfTimestamp = cm.f_2.r(_cursor, "timestamp");
            int _cursorIndexOfId = cm.f_2.r(_cursor, "id");
            CardTimestamp _result;
            // Only the first row is read. Any further rows are ignored.
            if (_cursor.moveToFirst()) {
                long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result = new CardTimestamp(_tmpTimestamp, _tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed even if reading a column throws.
            _cursor.close();
            _statement.f();
        }
    }
}
