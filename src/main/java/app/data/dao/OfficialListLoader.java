/*
 * Turns every row of a site dao query into an Official and returns them as a list, with no
 * transaction around the read. The query is kept for repeated call() runs and is released only
 * when this object is collected.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.fenrolin.mobile.data.entity.Official;
import com.fenrolin.mobile.data.model.ProgramKey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Loads all officials returned by the query; the query is released on finalization.
public final class OfficialListLoader implements Callable {
    public final SiteDaoImpl siteDao;
    public final RoomSQLiteQuery query;

    public OfficialListLoader(SiteDaoImpl dao, RoomSQLiteQuery query) {
        this.siteDao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Runs at collection time only; until then, each call() reuses this query.
        query.release();
    }

    @Override
    public final Object call() {
        // No transaction here: the cursor is opened directly and closed in the finally block on
        // every path, including a missing column.
        final Cursor _cursor = DBUtil.query(siteDao.database, query, false);
        try {
            // Each getColumnIndexOrThrow fails with an exception if the query result lacks that
            // column name, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfProgramKey = CursorUtil.getColumnIndexOrThrow(_cursor, "programKey");
            // Sized to the row count up front; an empty result yields an empty list, never null.
            final List<Official> _result = new ArrayList<Official>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Official _item;
                final int _tmpId;
                // id is the only column read with getInt; each text column below checks isNull
                // first and keeps null for a NULL value.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                final String _tmpUserType;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmpUserType = null;
                } else {
                    _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
                }
                final ProgramKey _tmpProgramKey;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfProgramKey)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProgramKey);
                }
                // A NULL programKey column still goes through parseProgramKey as a null argument;
                // the result is whatever the converter returns for null.
                _tmpProgramKey = siteDao.converters.parseProgramKey(_tmp);
                _item = new Official(_tmpId,_tmpFullName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpUserType,_tmpProgramKey);
                // Rows are appended in cursor order, so the list keeps whatever order the query
                // produced.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
