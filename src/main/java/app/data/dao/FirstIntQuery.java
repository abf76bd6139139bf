/*
 * Runs a bound Room query and returns the first column of its first row as an Integer, or null
 * when there is no row or that value is NULL.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstIntQuery implements Callable {

    public final RoomSQLiteQuery statement;

    public final ChatDao_Impl dao;

    public FirstIntQuery(ChatDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The query is released only when this object is collected, because call leaves it bound so it
     * can run again.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        final var _cursor = DBUtil.query(dao.__db, statement, false);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (!_cursor.isNull(0)) {
                    _tmp = _cursor.getInt(0);
                } else {
                    _tmp = null;
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
