/*
 * Turns each row of a user query into a CurrentUserId that holds the integer user id and the list
 * parsed from the memberSiteIds text column, returning all of them in cursor order. The cursor is
 * closed after mapping, and the query is released only when this object is finalized, so call()
 * may be repeated.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.entity.CurrentUserId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CurrentUserIdListQuery implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        UserDaoImpl dao = this.dao;
        Cursor _cursor = DBUtil.query(dao.__db, statement, false);
        ArrayList list;
        try {
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfMemberSiteIds = CursorUtil.getColumnIndexOrThrow(_cursor, "memberSiteIds");
            list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                String _tmpMemberSiteIds = _cursor.isNull(_cursorIndexOfMemberSiteIds) ? null : _cursor.getString(_cursorIndexOfMemberSiteIds);
                // Member site ids are stored as one text value, which CommonUtils.parseIntList
                // turns into the list. A NULL column is passed on to it as null.
                List _tmpMemberSiteIdList = CommonUtils.parseIntList(_tmpMemberSiteIds);
                list.add(new CurrentUserId(_tmpUserId, _tmpMemberSiteIdList));
            }
        } finally {
            _cursor.close();
        }
        return list;
    }

    public CurrentUserIdListQuery(UserDaoImpl userDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = userDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
