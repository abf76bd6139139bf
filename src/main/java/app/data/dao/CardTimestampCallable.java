/*
 * Runs a query, bound by whoever builds this object, against the database owned by a UserDaoImpl.
 * It maps the first row to a CardTimestamp, reading the timestamp column as a long and the id
 * column as an int. call() closes the cursor and releases the statement back to Room's pool when
 * it finishes, so the statement is no longer available after the first call.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.fenrolin.mobile.data.entity.CardTimestamp;

import java.util.concurrent.Callable;

public final class CardTimestampCallable implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CardTimestampCallable(UserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        RoomDatabase database = dao.__db;
        RoomSQLiteQuery _statement = query;
        Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // getColumnIndexOrThrow throws if the result set lacks either column, rather than
            // returning a bad index.
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            CardTimestamp _result;
            if (_cursor.moveToFirst()) {
                long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result = new CardTimestamp(_tmpTimestamp, _tmpId);
            } else {
                // A query with no rows gives null, and any rows after the first are ignored.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
