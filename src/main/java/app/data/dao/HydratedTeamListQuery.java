/*
 * Loads teams together with their site and users, returning one HydratedTeam per row of the main
 * query. The cursor is read twice inside one database transaction. The first pass gathers site ids
 * and team keys into maps, and those maps are handed to the dao's loadSites and
 * loadUsersByTeamKeys. The second pass builds each Team and attaches the site and user list found
 * under the same keys. The transaction keeps the main query and the related loads in one
 * consistent read.
 */
package app.data.dao;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.HydratedTeam;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HydratedTeamListQuery implements Callable {
    public final TeamRosterDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        TeamRosterDao dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        ArrayList _result;
        try {
            Cursor _cursor = DBUtil.query(db, statement, true);
            try {
                int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey");
                int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
                int _cursorIndexOfProgramKey = CursorUtil.getColumnIndexOrThrow(_cursor, "programKey");
                int _cursorIndexOfOrgAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgAccountId");
                int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
                int _cursorIndexOfIsExternalTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternalTeam");
                // Keys are site ids with null placeholder values, and duplicates collapse: rows
                // with siteIds 7, 7 and 9 leave two keys, 7 and 9.
                LongSparseArray<Site> _collectionSite = new LongSparseArray<>();
                // Holds one user list per distinct team key. Rows with keys a, b and a leave two
                // entries, and both a rows later share the same list instance.
                ArrayMap<String, ArrayList<User>> _collectionUser = new ArrayMap<>();
                // First pass: collect the keys of the related sites and users
                while (_cursor.moveToNext()) {
                    _collectionSite.put(_cursor.getLong(_cursorIndexOfSiteId), null);
                    String _tmpKey = _cursor.getString(_cursorIndexOfTeamKey);
                    // The check keeps the existing list instead of replacing it when a team key
                    // repeats.
                    if (_collectionUser.getOrDefault(_tmpKey, null) == null) {
                        _collectionUser.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so that the second loop's moveToNext starts
                // again at row 0. Without it, the second loop would see no rows.
                _cursor.moveToPosition(-1);
                dao.loadSites(_collectionSite);
                dao.loadUsersByTeamKeys(_collectionUser);
                _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    String _tmpTeamKeyValue = _cursor.isNull(_cursorIndexOfTeamKey) ? null : _cursor.getString(_cursorIndexOfTeamKey);
                    TeamKey _tmpTeamKey = CommonUtils.parseTeamKey(_tmpTeamKeyValue);
                    String _tmpTeamName = _cursor.isNull(_cursorIndexOfTeamName) ? null : _cursor.getString(_cursorIndexOfTeamName);
                    ProgramKey _tmpProgramKey = CommonUtils.parseProgramKey(_cursor.isNull(_cursorIndexOfProgramKey) ? null : _cursor.getString(_cursorIndexOfProgramKey));
                    int _tmpOrgAccountId = _cursor.getInt(_cursorIndexOfOrgAccountId);
                    String _tmpLogoUrl = _cursor.isNull(_cursorIndexOfLogoUrl) ? null : _cursor.getString(_cursorIndexOfLogoUrl);
                    int _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                    int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                    boolean _tmpIsExternalTeam = _cursor.getInt(_cursorIndexOfIsExternalTeam) != 0;
                    Team _tmpItemTeam = new Team(_tmpTeamKey, _tmpTeamName, _tmpProgramKey, _tmpOrgAccountId, _tmpLogoUrl, _tmpRank, _tmpSiteId, _tmpIsExternalTeam);
                    // The site id is read with getLong here, as in the first pass, so the lookup
                    // key matches what was stored. The result is null if no Site was put for that
                    // id.
                    Site _tmpItemSite = (Site) _collectionSite.get(_cursor.getLong(_cursorIndexOfSiteId));
                    ArrayList<User> _tmpItemUserList = _collectionUser.getOrDefault(_cursor.getString(_cursorIndexOfTeamKey), null);
                    // Falls back to an empty list so that HydratedTeam never receives a null user
                    // list.
                    if (_tmpItemUserList == null) {
                        _tmpItemUserList = new ArrayList<>();
                    }
                    _result.add(new HydratedTeam(_tmpItemTeam, _tmpItemSite, _tmpItemUserList));
                }
                // The transaction is marked successful only after every row is mapped. An
                // exception before this point makes endTransaction roll back.
                db.setTransactionSuccessful();
            } finally {
                _cursor.close();
            }
        } finally {
            db.endTransaction();
        }
        return _result;
    }

    public HydratedTeamListQuery(TeamRosterDao teamRosterDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = teamRosterDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
