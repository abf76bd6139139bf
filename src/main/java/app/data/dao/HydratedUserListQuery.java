/*
 * Loads a list of HydratedUser objects, each a User row with its teams, site and family members,
 * inside one transaction. The first pass over the cursor collects user keys, site ids and family
 * ids into three maps, and UserDaoImpl's relationship fetchers receive those maps. The second pass
 * builds each User and attaches the entries found for its keys. Missing team and family lists
 * default to empty, while a missing site stays null. The bound query is reused across calls and
 * released in finalize.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.HydratedUser;
import com.fenrolin.mobile.data.model.UserKey;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HydratedUserListQuery implements Callable {

    public final RoomSQLiteQuery statement;

    public final UserDaoImpl dao;

    public HydratedUserListQuery(UserDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // The transaction is opened before the query, so the main read and all three relationship
        // fetches run as one unit of work.
        var _db = dao.__db;
        {
            _db.beginTransaction();

            try {
                final Object _result;
                    {
                        final var _cursor = DBUtil.query(_db, statement, true);
                        try {
                            // All nine columns must be present in the result; otherwise
                            // getColumnIndexOrThrow throws before any row is read.
                            final var _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
                            final var _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
                            final var _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                            final var _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                            final var _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
                            final var _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
                            final var _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                            final var _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
                            final var _cursorIndexOfIsChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatEnabled");
                            final ArrayMap<String, ArrayList<Team>> _collectionTeams = new ArrayMap<String, ArrayList<Team>>();
                            // Sites and families are keyed by long ids, so they use
                            // LongSparseArray instead of ArrayMap.
                            final LongSparseArray<Site> _collectionSite = new LongSparseArray<Site>();
                            final LongSparseArray<ArrayList<User>> _collectionFamily = new LongSparseArray<ArrayList<User>>();
                            // First pass collects the keys whose related rows are loaded in bulk
                            while (_cursor.moveToNext()) {
                                final var _tmpKey = _cursor.getString(_cursorIndexOfUserKey);
                                // Only the first time a user key appears does it get a new list;
                                // later rows with the same key reuse that entry.
                                if (_collectionTeams.getOrDefault(_tmpKey, null) == null) {
                                    _collectionTeams.put(_tmpKey, new ArrayList<Team>());
                                }
                                final var _tmpKey_1 = _cursor.getLong(_cursorIndexOfSiteId);
                                // Each site id gets a null placeholder, and putting the same id
                                // again just writes null again.
                                _collectionSite.put(_tmpKey_1, null);
                                final var _tmpKey_2 = _cursor.getLong(_cursorIndexOfFamilyId);
                                // For family ids 7, 7 and 9 the map ends with two entries, and the
                                // second user with id 7 reuses the first one's entry.
                                if ((_collectionFamily.get(_tmpKey_2, null)) == null) {
                                    _collectionFamily.put(_tmpKey_2, new ArrayList<User>());
                                }
                            }
                            // Rewinds so that the building loop starts again at the first row.
                            _cursor.moveToPosition(-1);
                            // The three fetches must run between the passes, because the second
                            // pass only reads the maps they received.
                            dao.__fetchRelationshipTeam(_collectionTeams);
                            dao.__fetchRelationshipSite(_collectionSite);
                            dao.__fetchRelationshipUser(_collectionFamily);
                            // The list is sized to the row count, with one HydratedUser per row.
                            final var _result_1 = new ArrayList<HydratedUser>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final UserKey _tmpUserKey;
                                final var _tmpUserKey_1 = _cursor.isNull(_cursorIndexOfUserKey) ? null : _cursor.getString(_cursorIndexOfUserKey);
                                _tmpUserKey = CommonUtils.parseUserKey(_tmpUserKey_1);
                                final Integer _tmpUserType;
                                if (_cursor.isNull(_cursorIndexOfUserType)) {
                                    _tmpUserType = null;
                                } else {
                                    _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
                                }
                                // A NULL userType reaches userTypeOf as null, and that conversion
                                // decides what it becomes.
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
                                // Booleans are stored as integers: 0 reads as false and any other
                                // value, such as 1 or 2, reads as true.
                                final var _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                                // familyId and siteId are read with getInt for the User but with
                                // getLong for the map keys below, from the same columns.
                                final var _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
                                final String _tmpRole;
                                if (_cursor.isNull(_cursorIndexOfRole)) {
                                    _tmpRole = null;
                                } else {
                                    _tmpRole = _cursor.getString(_cursorIndexOfRole);
                                }
                                final var _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                                final var _tmpIsChatEnabled = _cursor.getInt(_cursorIndexOfIsChatEnabled) != 0;
                                final var _tmpUser = new User(_tmpUserKey, _tmpUserType_1, _tmpFullName, _tmpAvatarUrl, _tmpIsMe, _tmpFamilyId, _tmpRole, _tmpSiteId, _tmpIsChatEnabled);
                                final ArrayList<Team> _tmpTeamsCollection;
                                {
                                    final var _tmp_1 = _cursor.getString(_cursorIndexOfUserKey);
                                    final var _tmpInnerTeamsCollection = _collectionTeams.getOrDefault(_tmp_1, null);
                                    if (_tmpInnerTeamsCollection != null) {
                                        _tmpTeamsCollection = _tmpInnerTeamsCollection;
                                    } else {
                                        // A user key with no entry gets a fresh empty list, so
                                        // teams is never null.
                                        _tmpTeamsCollection = new ArrayList<Team>();
                                    }
                                }
                                final Site _tmpSiteCollection;
                                {
                                    final var _tmpKey_3 = _cursor.getLong(_cursorIndexOfSiteId);
                                    // Unlike the lists, a missing site has no fallback, so the
                                    // HydratedUser gets null.
                                    _tmpSiteCollection = _collectionSite.get(_tmpKey_3, null);
                                }
                                final ArrayList<User> _tmpFamilyCollection;
                                {
                                    final var _tmpKey_4 = _cursor.getLong(_cursorIndexOfFamilyId);
                                    final var _tmpInnerFamilyCollection = (_collectionFamily.get(_tmpKey_4, null));
                                    if (_tmpInnerFamilyCollection != null) {
                                        _tmpFamilyCollection = _tmpInnerFamilyCollection;
                                    } else {
                                        // Family members use the same empty-list fallback as
                                        // teams.
                                        _tmpFamilyCollection = new ArrayList<User>();
                                    }
                                }
                                var _item = new HydratedUser(_tmpUser, _tmpTeamsCollection, _tmpSiteCollection, _tmpFamilyCollection);
                                _result_1.add(_item);
                            }
                            _result = _result_1;
                            // Success is marked only after all rows are built and before the
                            // cursor is closed.
                            _db.setTransactionSuccessful();
                        } finally {
                            _cursor.close();
                        }
                    }
                return _result;
            } finally {
                // The transaction is ended whether or not it was marked successful.
                _db.endTransaction();
            }
        }
    }
}
