/*
 * Maps each row of a team query into a Team and returns the list in cursor order. Column positions
 * are looked up by name once, key columns are parsed into TeamKey and ProgramKey by CommonUtils,
 * and the isExternalTeam integer becomes a boolean. This matches the first stage of the hydrated
 * team query but attaches no site or users. The cursor is closed in finally, and the Room query is
 * released only when this object is finalized.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TeamListQuery implements Callable {
    public final TeamRosterDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(dao.database, statement, false);
        ArrayList list;
        try {
            // All eight columns must be present, and a missing one throws before any row is
            // mapped.
            int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey");
            int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
            int _cursorIndexOfProgramKey = CursorUtil.getColumnIndexOrThrow(_cursor, "programKey");
            int _cursorIndexOfOrgAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgAccountId");
            int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
            int _cursorIndexOfIsExternalTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternalTeam");
            list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // NULL key and program columns reach the parsers as null rather than being
                // skipped.
                String _tmpTeamKeyValue = _cursor.isNull(_cursorIndexOfTeamKey) ? null : _cursor.getString(_cursorIndexOfTeamKey);
                TeamKey _tmpTeamKey = CommonUtils.parseTeamKey(_tmpTeamKeyValue);
                String _tmpTeamName = _cursor.isNull(_cursorIndexOfTeamName) ? null : _cursor.getString(_cursorIndexOfTeamName);
                ProgramKey _tmpProgramKey = CommonUtils.parseProgramKey(_cursor.isNull(_cursorIndexOfProgramKey) ? null : _cursor.getString(_cursorIndexOfProgramKey));
                int _tmpOrgAccountId = _cursor.getInt(_cursorIndexOfOrgAccountId);
                String _tmpLogoUrl = _cursor.isNull(_cursorIndexOfLogoUrl) ? null : _cursor.getString(_cursorIndexOfLogoUrl);
                int _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                // Any nonzero stored value counts as external: 0 gives false and 1 gives true.
                boolean _tmpIsExternalTeam = _cursor.getInt(_cursorIndexOfIsExternalTeam) != 0;
                list.add(new Team(_tmpTeamKey, _tmpTeamName, _tmpProgramKey, _tmpOrgAccountId, _tmpLogoUrl, _tmpRank, _tmpSiteId, _tmpIsExternalTeam));
            }
        } finally {
            // Closing here frees the cursor even if a parser throws partway, in which case no list
            // is returned.
            _cursor.close();
        }
        return list;
    }

    public TeamListQuery(TeamRosterDao teamRosterDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = teamRosterDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
