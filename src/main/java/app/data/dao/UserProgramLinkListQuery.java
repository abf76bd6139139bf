/*
 * Runs a bound query and maps every row to a UserProgramLink, returning them as a list; no
 * transaction is opened and no related rows are loaded. The query is kept between calls and
 * released in finalize.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.UserProgramLink;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserProgramLinkListQuery implements Callable {

    public final RoomSQLiteQuery statement;

    public final UserDaoImpl dao;

    public UserProgramLinkListQuery(UserDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        final var _cursor = DBUtil.query(dao.__db, statement, false);
        try {
            // The four columns must exist in the result, or getColumnIndexOrThrow throws.
            final var _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
            final var _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final var _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
            final var _cursorIndexOfProgramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "programUrl");
            // An empty result gives an empty list, never null.
            final var _result = new ArrayList<UserProgramLink>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserProgramLink _item;
                // siteId and userId are read as ints without a NULL check, while program name and
                // URL stay null when their columns are NULL.
                final var _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                final var _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpProgramName;
                if (_cursor.isNull(_cursorIndexOfProgramName)) {
                    _tmpProgramName = null;
                } else {
                    _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
                }
                final String _tmpProgramUrl;
                if (_cursor.isNull(_cursorIndexOfProgramUrl)) {
                    _tmpProgramUrl = null;
                } else {
                    _tmpProgramUrl = _cursor.getString(_cursorIndexOfProgramUrl);
                }
                // The constructor arguments follow this order: site, user, name, URL.
                _item = new UserProgramLink(_tmpSiteId, _tmpUserId, _tmpProgramName, _tmpProgramUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including when a column lookup throws.
            _cursor.close();
        }
    }
}
