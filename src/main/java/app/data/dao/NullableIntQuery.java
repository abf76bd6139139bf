/*
 * Runs a bound query once and returns the first column of its first row as an Integer.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class NullableIntQuery implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery query;

    public NullableIntQuery(UserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor;
        cursor = DBUtil.query(dao.__db, query, false);
        try {
            // Returns null when there is no row or the value is SQL NULL; for example, a first row
            // holding 7 yields 7. The finally block releases the query, so each instance serves a
            // single call.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
