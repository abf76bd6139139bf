/*
 * Maps a user query to a list of CurrentUserId rows like the non-releasing variant, but returns
 * the Room query to its pool in the finally block of call() itself. Each instance is therefore
 * single-use: call() must run at most once, because a second run would execute a query that has
 * already been released.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.entity.CurrentUserId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CurrentUserIdReleaseQuery implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        UserDaoImpl dao = this.dao;
        RoomDatabase db = dao.__db;
        // The query is kept in a local so that the finally block releases the same object that was
        // executed.
        RoomSQLiteQuery query = this.statement;
        Cursor _cursor = DBUtil.query(db, query, false);
        ArrayList list;
        try {
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfMemberSiteIds = CursorUtil.getColumnIndexOrThrow(_cursor, "memberSiteIds");
            list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                String _tmpMemberSiteIds = _cursor.isNull(_cursorIndexOfMemberSiteIds) ? null : _cursor.getString(_cursorIndexOfMemberSiteIds);
                List _tmpMemberSiteIdList = CommonUtils.parseIntList(_tmpMemberSiteIds);
                list.add(new CurrentUserId(_tmpUserId, _tmpMemberSiteIdList));
            }
        } finally {
            _cursor.close();
            // The query is released after the cursor is closed, and also when mapping throws.
            query.release();
        }
        return list;
    }

    public CurrentUserIdReleaseQuery(UserDaoImpl userDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = userDaoImpl;
        this.statement = roomSQLiteQuery;
    }
}
