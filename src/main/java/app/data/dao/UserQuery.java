/*
 * Reads one User from a bound query: the first row becomes a User, and an empty result gives null.
 * Rows after the first are ignored. Unlike the hydrated queries, it loads no related rows and
 * opens no transaction. The query stays bound between calls and is released in finalize.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.User;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.util.CommonUtils;

import java.util.concurrent.Callable;

public final class UserQuery implements Callable {

    public final RoomSQLiteQuery statement;

    public final UserDaoImpl dao;

    public UserQuery(UserDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // call never releases the query, so repeated calls reuse the same bound arguments.
        this.statement.release();
    }

    @Override
    public final Object call() {
        var _db = dao.__db;

        final Object _result;
            {
                final var _cursor = DBUtil.query(_db, statement, false);
                try {
                    // All nine columns must be present, or the lookup throws before any row is
                    // read, even when the result is empty.
                    final var _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
                    final var _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
                    final var _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    final var _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final var _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
                    final var _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
                    final var _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final var _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
                    final var _cursorIndexOfIsChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatEnabled");
                    // Only the first row is read; with three matching rows, the second and third
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        final var _tmpUserKey = _cursor.isNull(_cursorIndexOfUserKey) ? null : _cursor.getString(_cursorIndexOfUserKey);
                        // A NULL key is passed to parseUserKey as null.
                        final var _tmpUserKey_1 = CommonUtils.parseUserKey(_tmpUserKey);
                        final Integer _tmpUserType;
                        if (_cursor.isNull(_cursorIndexOfUserType)) {
                            _tmpUserType = null;
                        } else {
                            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
                        }
                        // A NULL userType reaches userTypeOf as null, and that conversion decides
                        // the result.
                        final var _tmpUserType_1 = CommonUtils.userTypeOf(_tmpUserType);
                        final String _tmpFullName;
                        if (_cursor.isNull(_cursorIndexOfFullName)) {
                            _tmpFullName = null;
                        } else {
                            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        }
                        final String _tmpAvatarUrl;
                        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                            _tmpAvatarUrl = null;
                        } else {
                            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                        }
                        // Stored as an integer: 0 reads as false and any other value as true.
                        final var _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                        // familyId and siteId are read as ints with no NULL check.
                        final var _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
                        final String _tmpRole;
                        if (_cursor.isNull(_cursorIndexOfRole)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        }
                        final var _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                        final var _tmpIsChatEnabled = _cursor.getInt(_cursorIndexOfIsChatEnabled) != 0;
                        // The arguments must match the User constructor order: key, type, name,
                        // avatar, isMe, family, role, site, chat flag.
                        _result = new User(_tmpUserKey_1, _tmpUserType_1, _tmpFullName, _tmpAvatarUrl, _tmpIsMe, _tmpFamilyId, _tmpRole, _tmpSiteId, _tmpIsChatEnabled);
                    } else {
                        // When there is no row, call returns null.
                        _result = null;
                    }
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    _cursor.close();
                }
            }
        return _result;
    }
}
