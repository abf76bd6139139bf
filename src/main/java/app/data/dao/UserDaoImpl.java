/*
 * Implements UserDao on one RoomDatabase: the constructor builds the insertion, update and shared
 * delete statement objects that the write methods reuse, and the read methods build a
 * RoomSQLiteQuery and map cursor rows into entities. Suspending methods pass a Callable to
 * CoroutinesRoom.execute, with the flag true for writes. Flow methods use
 * CoroutinesRoom.createFlow with the tables whose changes should re-run the query. The inline
 * write Callables share one order: acquire and bind, begin the transaction, execute, mark it
 * successful, then end the transaction and release the statement in finally. The
 * __fetchRelationship helpers fill caller-built maps in batches of at most 999 keys, and the
 * permission readers use them to attach TeamPermission lists to each ProgramPermission.
 */
package app.data.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.fenrolin.mobile.data.entity.CardTimestamp;
import com.fenrolin.mobile.data.entity.CurrentUserId;
import com.fenrolin.mobile.data.entity.Family;
import com.fenrolin.mobile.data.entity.ProgramPermission;
import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.entity.TeamPermission;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.entity.UserProgramLink;
import com.fenrolin.mobile.data.entity.UserToEventRef;
import com.fenrolin.mobile.data.entity.UserToTeamRef;
import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;
import com.fenrolin.mobile.data.model.UserKey;
import com.fenrolin.mobile.data.model.UserType;

import app.repository.EventFeedLambda;
import app.repository.SavePermissionsLambda;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class UserDaoImpl implements UserDao {
    /**
     * Converts UserKey, TeamKey, ProgramKey, EventKey and UserType values to and from the strings
     * and integers stored in columns. Key and enum conversions in this class go through it or
     * through the static format and parse helpers on CommonUtils.
     */
    public final CommonUtils __converters = new CommonUtils();
    /**
     * The database that every query, statement and transaction in this class runs against; it is
     * set once in the constructor.
     */
    public final RoomDatabase __db;
    /**
     * Writes CurrentUserId rows with INSERT OR REPLACE and stores memberSiteIds as one
     * comma-joined string; insertCurrentUserIds runs it over a list.
     */
    public final EntityInsertionAdapter __insertionAdapterOfCurrentUserId;
    /**
     * User insert that replaces a conflicting row. insertUsers uses it, so writing a user that is
     * already stored overwrites all nine columns with the new values.
     */
    public final EntityInsertionAdapter __insertionAdapterOfUser;
    /**
     * Binds the same nine User columns as the adapter above but uses INSERT OR IGNORE, so a
     * conflicting stored row is kept and the new one is skipped without an error.
     */
    public final EntityInsertionAdapter __insertionAdapterOfUser_1;
    /**
     * UserToTeamRef insert with OR REPLACE; insertUserToTeamRefs runs it over its whole list in
     * one transaction.
     */
    public final EntityInsertionAdapter __insertionAdapterOfUserToTeamRef;
    /**
     * UserToTeamRef insert with OR IGNORE: a pair that conflicts with a stored row leaves that row
     * untouched and raises no error.
     */
    public final EntityInsertionAdapter __insertionAdapterOfUserToTeamRef_1;
    /**
     * Replace-on-conflict writer for UserProgramLink rows, built from UserProgramLinkInsert;
     * insertUserProgramLinks runs it over a list.
     */
    public final UserProgramLinkInsert __insertionAdapterOfUserProgramLink;
    /**
     * ProgramPermission insert whose id placeholder is wrapped in nullif(?, 0), so a permission
     * with id 0 is written with a NULL id and any other id is kept as given.
     */
    public final EntityInsertionAdapter __insertionAdapterOfProgramPermission;
    /**
     * TeamPermission writer built from TeamPermissionInsert; it stores a null editScores as NULL
     * rather than as 0.
     */
    public final TeamPermissionInsert __insertionAdapterOfTeamPermission;
    /**
     * UserToEventRef insert with OR REPLACE. The eventKey column binds NULL when the converter
     * returns null for the event key.
     */
    public final EntityInsertionAdapter __insertionAdapterOfUserToEventRef;
    public final FamilyInsert __insertionAdapterOfFamily;
    public final CardInsert __insertionAdapterOfCard;
    public final CardTimestampInsert __insertionAdapterOfCardTimestamp;
    /**
     * Rewrites a UserToTeamRef row found by its userKey and teamKey; OR ABORT makes a constraint
     * conflict fail the statement.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfUserToTeamRef;
    /**
     * Updates a User row found by userKey; updateUsers runs it once per list element through
     * handleMultiple.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfUser;
    /**
     * Each shared statement below compiles its SQL once and is handed out by acquire and taken
     * back by release. Every method here that acquires one releases it in a finally block, so the
     * statement can be reused on the next call.
     */
    public final DeleteAllCurrentUserIds __preparedStmtOfDeleteAllCurrentUserIds;
    public final DeleteUserByKey __preparedStmtOfDeleteUserByKey;
    public final DeleteAllUsers __preparedStmtOfDeleteAllUsers;
    /**
     * Matches familyId = 0 exactly; deleteUsersWithoutFamily runs it.
     * __preparedStmtOfDeleteUsersWithFamily further down covers familyId above 0.
     */
    public final DeleteUsersWithFamilyZero __preparedStmtOfDeleteUsersWithFamilyZero;
    public final DeleteUserTeamRefsByUser __preparedStmtOfDeleteUserTeamRefsByUser;
    public final DeleteUserTeamRefsByTeam __preparedStmtOfDeleteUserTeamRefsByTeam;
    public final DeleteAllUserTeamRefs __preparedStmtOfDeleteAllUserTeamRefs;
    public final DeleteAllProgramLinks __preparedStmtOfDeleteAllProgramLinks;
    /**
     * Takes two arguments, siteId then userId; deleteUserProgramLinks binds both before it
     * executes.
     */
    public final DeleteProgramLinkBySiteAndUser __preparedStmtOfDeleteProgramLinkBySiteAndUser;
    public final DeleteAllProgramPermissions __preparedStmtOfDeleteAllProgramPermissions;
    public final DeleteAllTeamPermissions __preparedStmtOfDeleteAllTeamPermissions;
    public final DeleteEventRefsByUser __preparedStmtOfDeleteEventRefsByUser;
    public final DeleteAllEventRefs __preparedStmtOfDeleteAllEventRefs;
    public final DeleteAllFamilies __preparedStmtOfDeleteAllFamilies;
    /**
     * Deletes users with familyId above 0; deleteUsersWithFamily runs it.
     */
    public final DeleteUsersWithFamily __preparedStmtOfDeleteUsersWithFamily;
    public final DeleteAllCards __preparedStmtOfDeleteAllCards;
    /**
     * Takes the Card primaryKey as its one argument; deleteCardByPrimaryKey binds it before the
     * transaction starts.
     */
    public final DeleteCardByPrimaryKey __preparedStmtOfDeleteCardByPrimaryKey;

    /**
     * Reads every CardTimestamp row outside a transaction (flag false). CardTimestampCallable owns
     * the cursor mapping for the statement passed to it.
     */
    @Override
    public final Object getCardTimestamps(Continuation $completion) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CardTimestamp", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        CardTimestampCallable _callable = new CardTimestampCallable(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Returns only the users whose familyId is 0; users stored with a non-zero family id are left
     * out. getAllUserKeys and observeUsers use the same filter.
     */
    @Override
    public final Object getAllUsers(Continuation<? super List<User>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE familyId = 0", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        Callable<List<User>> _callable = new Callable<List<User>>() {
            @Override
            public List<User> call() {
                // The statement is acquired once outside the Callable and released in finally
                // after the cursor closes, which returns it to RoomSQLiteQuery's pool. The
                // Callable must therefore run only once per call of this method.
                Cursor _cursor = DBUtil.query(UserDaoImpl.this.__db, _statement, false);
                List<User> _result;
                try {
                    // Column indexes are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if the result lacks a column, so a column
                    // rename without a matching change here fails on the first read.
                    int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
                    int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
                    int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
                    int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
                    int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
                    int _cursorIndexOfIsChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatEnabled");
                    // Sized to the row count, so the list never has to grow while the loop fills
                    // it.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Text columns are tested with isNull first and stay null when the column
                        // is NULL. Keys pass through __converters to become typed keys.
                        String _tmp = _cursor.isNull(_cursorIndexOfUserKey) ? null : _cursor.getString(_cursorIndexOfUserKey);
                        UserKey _tmpUserKey = UserDaoImpl.this.__converters.toUserKey(_tmp);
                        // userType is nullable: a NULL column gives a null Integer, and fromInt
                        // receives it as it is. The insert adapters write UserType.ordinal(), so
                        // the stored number is the enum's position.
                        Integer _tmpUserType = _cursor.isNull(_cursorIndexOfUserType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUserType));
                        UserType _tmpUserType_1 = UserDaoImpl.this.__converters.fromInt(_tmpUserType);
                        String _tmpFullName = _cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName);
                        String _tmpAvatarUrl = _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl);
                        // Booleans are stored as integers, and any non-zero value reads as true;
                        // for example, 1 and 2 both give true and 0 gives false.
                        boolean _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                        int _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
                        String _tmpRole = _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole);
                        int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                        boolean _tmpIsChatEnabled = _cursor.getInt(_cursorIndexOfIsChatEnabled) != 0;
                        User _item = new User(_tmpUserKey, _tmpUserType_1, _tmpFullName, _tmpAvatarUrl, _tmpIsMe, _tmpFamilyId, _tmpRole, _tmpSiteId, _tmpIsChatEnabled);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        };
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Emits the UserProgramLink rows whose userId appears in userIds and re-emits whenever
     * UserProgramLink changes. The IN list gets one placeholder per element, so three ids build
     * "IN (?,?,?)" with three bound arguments.
     */
    @Override
    public final Flow observeUsersByIds(ArrayList userIds) {
        StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM UserProgramLink WHERE userId IN (");
        int _inputSize = userIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        // Elements are bound in list order starting at index 1. A null element binds SQL NULL,
        // which the IN test never matches.
        for (Integer _item : (ArrayList<Integer>) userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item.intValue());
            }
            _argIndex++;
        }
        String[] _tables = {"UserProgramLink"};
        UserProgramLinkQuery _callable = new UserProgramLinkQuery(this, _statement);
        return CoroutinesRoom.createFlow(__db, false, _tables, _callable);
    }

    /**
     * Fills _map in place. Its keys are siteIds, and after the call each key that exists in Site
     * maps to a new Site built from that row, while keys with no Site row keep their old value. An
     * empty map returns at once without a query.
     */
    public final void __fetchRelationshipSite(LongSparseArray<Site> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so larger maps are fetched in chunks of 999
        if (_map.size() > 999) {
            // Worked example: 2,500 keys are copied into inner maps of 999, 999 and 502 keys. Each
            // batch recurses into the query branch below, and then putAll copies the found Sites
            // back into _map, because here the fetched values replace entries instead of being
            // added to shared lists.
            LongSparseArray<Site> _tmpInnerMap = new LongSparseArray<>(999);
            int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                // Keys go into the batch with null values; the recursive call overwrites them with
                // Sites where rows exist.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                // Pre-increment: the batch is sent once its 999th key has been added, and a fresh
                // inner map starts the next batch.
                if (++_tmpIndex == 999) {
                    __fetchRelationshipSite(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial batch. With exactly 1,998 keys, _tmpIndex is 0 here, so
            // nothing more runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipSite(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // The columns are selected in a fixed order, so the loop below reads them by position, 0
        // to 5, instead of by name.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `siteId`,`siteName`,`orgAccountId`,`isMobileChatEnabled`,`siteUrl`,`externalTeamsEnabled` FROM `Site` WHERE `siteId` IN (");
        int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            // keyAt goes through the sparse array's keys in index order, and each key becomes one
            // bound long.
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "siteId");
            // If the result has no siteId column, the method returns with _map unchanged, and the
            // finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // compact pending removals, then look the key up in the sorted key array
                if (_map.containsKey(_tmpKey)) {
                    // Reached only for rows whose siteId is a key of _map. Positions 0 to 5 follow
                    // the SELECT list above: siteId, siteName, orgAccountId, the chat flag,
                    // siteUrl and externalTeamsEnabled.
                    int _tmpSiteId = _cursor.getInt(0);
                    String _tmpSiteName = _cursor.isNull(1) ? null : _cursor.getString(1);
                    int _tmpOrgAccountId = _cursor.getInt(2);
                    boolean _tmpMobileChatEnabled = _cursor.getInt(3) != 0;
                    String _tmpSiteUrl = _cursor.isNull(4) ? null : _cursor.getString(4);
                    boolean _tmpExternalTeamsEnabled = _cursor.getInt(5) != 0;
                    // put overwrites this key's placeholder value. If two rows share a siteId, the
                    // last one read wins.
                    _map.put(_tmpKey, new Site(_tmpSiteId, _tmpSiteName, _tmpOrgAccountId, _tmpMobileChatEnabled, _tmpSiteUrl, _tmpExternalTeamsEnabled));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Reads every TeamPermission row. editScores is the only nullable flag: a NULL column comes
     * back as a null Boolean, matching how TeamPermissionInsert writes it.
     */
    @Override
    public final Object getTeamPermissions(Continuation<? super List<TeamPermission>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TeamPermission", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        Callable<List<TeamPermission>> _callable = new Callable<List<TeamPermission>>() {
            @Override
            public List<TeamPermission> call() {
                Cursor _cursor = DBUtil.query(UserDaoImpl.this.__db, _statement, false);
                List<TeamPermission> _result;
                try {
                    int _cursorIndexOfProgramPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "programPermissionId");
                    int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
                    int _cursorIndexOfCanEditCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditCheckIn");
                    int _cursorIndexOfCanManageRegistrationFields = CursorUtil.getColumnIndexOrThrow(_cursor, "canManageRegistrationFields");
                    int _cursorIndexOfIsStaffMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isStaffMember");
                    int _cursorIndexOfViewTeamRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "viewTeamRoster");
                    int _cursorIndexOfEditScores = CursorUtil.getColumnIndexOrThrow(_cursor, "editScores");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpProgramPermissionId = _cursor.getInt(_cursorIndexOfProgramPermissionId);
                        int _tmpTeamId = _cursor.getInt(_cursorIndexOfTeamId);
                        boolean _tmpCanEditCheckIn = _cursor.getInt(_cursorIndexOfCanEditCheckIn) != 0;
                        boolean _tmpCanManageRegistrationFields = _cursor.getInt(_cursorIndexOfCanManageRegistrationFields) != 0;
                        boolean _tmpIsStaffMember = _cursor.getInt(_cursorIndexOfIsStaffMember) != 0;
                        boolean _tmpViewTeamRoster = _cursor.getInt(_cursorIndexOfViewTeamRoster) != 0;
                        // The two steps keep three states: NULL gives null, 0 gives false, and any
                        // other integer gives true.
                        Integer _tmp = _cursor.isNull(_cursorIndexOfEditScores) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEditScores));
                        Boolean _tmpEditScores = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        TeamPermission _item = new TeamPermission(_tmpProgramPermissionId, _tmpTeamId, _tmpCanEditCheckIn, _tmpCanManageRegistrationFields, _tmpIsStaffMember, _tmpViewTeamRoster, _tmpEditScores);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        };
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Appends to each list in _map the Teams that its key, a userKey, is linked to through
     * UserToTeamRef. The caller must put a list under every key beforehand, because rows for a key
     * whose value is null are skipped.
     */
    public final void __fetchRelationshipTeam(ArrayMap<String, ArrayList<Team>> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so larger maps are fetched in chunks of 999
        if (_map.size() > 999) {
            // The batches hold the caller's own list objects, so teams added during the recursive
            // calls already land in _map. No copy-back is needed, unlike the Site helper.
            ArrayMap<String, ArrayList<Team>> _tmpInnerMap = new ArrayMap<>(999);
            int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                if (++_tmpIndex == 999) {
                    __fetchRelationshipTeam(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipTeam(_tmpInnerMap);
            }
            return;
        }
        // Joins UserToTeamRef to Team and selects the junction's userKey last, at position 8, to
        // tell which list each team row belongs to. A team linked to several requested users
        // appears once for each link.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `Team`.`teamKey` AS `teamKey`,`Team`.`teamName` AS `teamName`,`Team`.`programKey` AS `programKey`,`Team`.`orgAccountId` AS `orgAccountId`,`Team`.`logoUrl` AS `logoUrl`,`Team`.`rank` AS `rank`,`Team`.`siteId` AS `siteId`,`Team`.`isExternalTeam` AS `isExternalTeam`,_junction.`userKey` FROM `UserToTeamRef` AS _junction INNER JOIN `Team` ON (_junction.`teamKey` = `Team`.`teamKey`) WHERE _junction.`userKey` IN (");
        int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key binds SQL NULL, which the IN test never matches, so that key's list stays
            // as it was.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            while (_cursor.moveToNext()) {
                // Position 8 is the junction userKey selected at the end of the column list.
                // getOrDefault returns null for a key not in this map, and such rows are skipped.
                String _tmpKey = _cursor.getString(8);
                ArrayList<Team> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    String _tmp = _cursor.isNull(0) ? null : _cursor.getString(0);
                    TeamKey _tmpTeamKey = __converters.toTeamKey(_tmp);
                    String _tmpTeamName = _cursor.isNull(1) ? null : _cursor.getString(1);
                    // teamKey and programKey come back through __converters; orgAccountId, rank
                    // and siteId are read directly as ints.
                    ProgramKey _tmpProgramKey = __converters.toProgramKey(_cursor.isNull(2) ? null : _cursor.getString(2));
                    int _tmpOrgAccountId = _cursor.getInt(3);
                    String _tmpLogoUrl = _cursor.isNull(4) ? null : _cursor.getString(4);
                    int _tmpRank = _cursor.getInt(5);
                    int _tmpSiteId = _cursor.getInt(6);
                    boolean _tmpIsExternalTeam = _cursor.getInt(7) != 0;
                    // Adds to the existing list instead of replacing it, so anything the caller
                    // already put in the list is kept.
                    _tmpRelation.add(new Team(_tmpTeamKey, _tmpTeamName, _tmpProgramKey, _tmpOrgAccountId, _tmpLogoUrl, _tmpRank, _tmpSiteId, _tmpIsExternalTeam));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends TeamPermission rows to the list stored under their programPermissionId. Both
     * permission readers build an empty list for each id before calling, and ids with no team rows
     * keep their empty list.
     */
    public final void __fetchRelationshipTeamPermission(LongSparseArray<ArrayList<TeamPermission>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so larger maps are fetched in chunks of 999
        if (_map.size() > 999) {
            // Same batching as the Site helper, but the shared list objects mean the results need
            // no copy-back. For example, 1,000 ids run as one batch of 999 and one batch of 1.
            LongSparseArray<ArrayList<TeamPermission>> _tmpInnerMap = new LongSparseArray<>(999);
            int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                long _tmpKey = _map.keyAt(_mapIndex);
                _tmpInnerMap.put(_tmpKey, _map.valueAt(_mapIndex));
                _mapIndex++;
                if (++_tmpIndex == 999) {
                    __fetchRelationshipTeamPermission(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipTeamPermission(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder("SELECT `programPermissionId`,`teamId`,`canEditCheckIn`,`canManageRegistrationFields`,`isStaffMember`,`viewTeamRoster`,`editScores` FROM `TeamPermission` WHERE `programPermissionId` IN (");
        int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // If the result has no programPermissionId column, no list is filled, and the finally
            // block still closes the cursor.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "programPermissionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // get returns null for an id that is not a key, so only the requested ids receive
                // rows.
                ArrayList<TeamPermission> _permissionCollection = _map.get(_tmpKey);
                if (_permissionCollection != null) {
                    int _tmpProgramPermissionId = _cursor.getInt(0);
                    int _tmpTeamId = _cursor.getInt(1);
                    boolean _tmpCanEditCheckIn = _cursor.getInt(2) != 0;
                    boolean _tmpCanManageRegistrationFields = _cursor.getInt(3) != 0;
                    boolean _tmpIsStaffMember = _cursor.getInt(4) != 0;
                    boolean _tmpViewTeamRoster = _cursor.getInt(5) != 0;
                    // Nullable editScores, decoded the same way as in getTeamPermissions: NULL
                    // gives null, 0 gives false, and anything else gives true.
                    Integer _tmp = _cursor.isNull(6) ? null : Integer.valueOf(_cursor.getInt(6));
                    Boolean _tmpEditScores = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                    _permissionCollection.add(new TeamPermission(_tmpProgramPermissionId, _tmpTeamId, _tmpCanEditCheckIn, _tmpCanManageRegistrationFields, _tmpIsStaffMember, _tmpViewTeamRoster, _tmpEditScores));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends each User whose familyId is a key of _map to that key's list, using the same 999-key
     * batching and shared lists as the TeamPermission helper.
     */
    public final void __fetchRelationshipUser(LongSparseArray<ArrayList<User>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so larger maps are fetched in chunks of 999
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<User>> _tmpInnerMap = new LongSparseArray<>(999);
            int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                long _tmpKey = _map.keyAt(_mapIndex);
                _tmpInnerMap.put(_tmpKey, _map.valueAt(_mapIndex));
                _mapIndex++;
                if (++_tmpIndex == 999) {
                    __fetchRelationshipUser(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipUser(_tmpInnerMap);
            }
            return;
        }
        // Positions 0 to 8 follow this SELECT list in the mapping below; userType at position 1 is
        // decoded with fromInt like the other User readers.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `userKey`,`userType`,`fullName`,`avatarUrl`,`isMe`,`familyId`,`role`,`siteId`,`isChatEnabled` FROM `User` WHERE `familyId` IN (");
        int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // If the result has no familyId column, the lists stay as they were, and the finally
            // block still closes the cursor.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "familyId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                ArrayList<User> _userCollection = _map.get(_tmpKey);
                if (_userCollection != null) {
                    String _tmp = _cursor.isNull(0) ? null : _cursor.getString(0);
                    UserKey _tmpUserKey = __converters.toUserKey(_tmp);
                    UserType _tmpUserType = __converters.fromInt(_cursor.isNull(1) ? null : Integer.valueOf(_cursor.getInt(1)));
                    String _tmpFullName = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpAvatarUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
                    boolean _tmpIsMe = _cursor.getInt(4) != 0;
                    int _tmpFamilyId = _cursor.getInt(5);
                    String _tmpRole = _cursor.isNull(6) ? null : _cursor.getString(6);
                    int _tmpSiteId = _cursor.getInt(7);
                    boolean _tmpIsChatEnabled = _cursor.getInt(8) != 0;
                    _userCollection.add(new User(_tmpUserKey, _tmpUserType, _tmpFullName, _tmpAvatarUrl, _tmpIsMe, _tmpFamilyId, _tmpRole, _tmpSiteId, _tmpIsChatEnabled));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns one familyId from among the users whose keys are listed. With LIMIT 1 and no ORDER
     * BY, SQLite decides which row is used when several match. NullableIntQuery2 reads that value
     * from the cursor.
     */
    public final Object getFamilyIdForUsers(List userKeys, Continuation $completion) {
        StringBuilder _stringBuilder = new StringBuilder("SELECT familyId FROM User WHERE userKey IN (");
        int _inputSize = userKeys.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(") LIMIT 1").toString(), _inputSize + 0);
        int _argIndex = 1;
        // Each key is bound as text through CommonUtils.formatUserKey, and the placeholder count
        // equals the list size.
        for (UserKey _item : (List<UserKey>) userKeys) {
            _statement.bindString(_argIndex, CommonUtils.formatUserKey(_item));
            _argIndex++;
        }
        CancellationSignal _cancellationSignal = new CancellationSignal();
        NullableIntQuery2 _callable = new NullableIntQuery2(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Looks up the familyId of one user by its formatted key; NullableIntQuery maps the cursor
     * into the returned value.
     */
    @Override
    public final Object getFamilyIdForUser(UserKey userKey, Continuation $completion) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT familyId FROM User WHERE userKey = ?", 1);
        _statement.bindString(1, CommonUtils.formatUserKey(userKey));
        CancellationSignal _cancellationSignal = new CancellationSignal();
        NullableIntQuery _callable = new NullableIntQuery(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Reads every CurrentUserId row; CurrentUserIdReleaseQuery maps the rows and takes the
     * statement with it.
     */
    @Override
    public final Object getCurrentUserIds(Continuation $completion) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CurrentUserId", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        CurrentUserIdReleaseQuery _callable = new CurrentUserIdReleaseQuery(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Reads every Card row outside a transaction; CardListReleasingQuery maps the rows and takes
     * the statement with it.
     */
    @Override
    public final Object getCards(Continuation $completion) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Card", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        CardListReleasingQuery _callable = new CardListReleasingQuery(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Builds one ProgramAndTeamsPermissions for each ProgramPermission row, making three passes
     * over one cursor. The first pass gives each programPermissionId an empty list, then one
     * batched helper call fetches all their TeamPermission rows, and then the cursor is rewound
     * and each row is mapped with its filled list.
     */
    @Override
    public final Object getAllProgramAndTeamsPermissions(Continuation<? super List<ProgramAndTeamsPermissions>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProgramPermission", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        Callable<List<ProgramAndTeamsPermissions>> _callable = new Callable<List<ProgramAndTeamsPermissions>>() {
            @Override
            public List<ProgramAndTeamsPermissions> call() {
                Cursor _cursor = DBUtil.query(UserDaoImpl.this.__db, _statement, true);
                List<ProgramAndTeamsPermissions> _result;
                try {
                    int _cursorIndexOfProgramPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "programPermissionId");
                    int _cursorIndexOfProgramKey = CursorUtil.getColumnIndexOrThrow(_cursor, "programKey");
                    int _cursorIndexOfCanViewSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewSchedule");
                    int _cursorIndexOfCanAddEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "canAddEvent");
                    int _cursorIndexOfCanEditEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditEvent");
                    int _cursorIndexOfCanAddGame = CursorUtil.getColumnIndexOrThrow(_cursor, "canAddGame");
                    int _cursorIndexOfCanEditGame = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditGame");
                    int _cursorIndexOfCanViewStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewStandings");
                    int _cursorIndexOfCanViewRsvp = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewRsvp");
                    int _cursorIndexOfCanViewRsvpResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewRsvpResponses");
                    int _cursorIndexOfCanViewCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewCheckIn");
                    int _cursorIndexOfCanViewRosters = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewRosters");
                    int _cursorIndexOfCanCreateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "canCreateLocation");
                    int _cursorIndexOfEditScores = CursorUtil.getColumnIndexOrThrow(_cursor, "editScores");
                    LongSparseArray<ArrayList<TeamPermission>> _collectionTeamPermissions = new LongSparseArray<>();
                    while (_cursor.moveToNext()) {
                        long _tmpKey = _cursor.getLong(_cursorIndexOfProgramPermissionId);
                        // A duplicate id keeps its first list, so two rows with the same id share
                        // one list of team permissions.
                        if (_collectionTeamPermissions.get(_tmpKey) == null) {
                            _collectionTeamPermissions.put(_tmpKey, new ArrayList<>());
                        }
                    }
                    // Rewinds to before the first row, so the mapping loop's first moveToNext
                    // lands on row 0 again.
                    _cursor.moveToPosition(-1);
                    // Must run after the id pass and before the mapping pass, because the lists
                    // read below are filled only here.
                    UserDaoImpl.this.__fetchRelationshipTeamPermission(_collectionTeamPermissions);
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpProgramPermissionId = _cursor.getInt(_cursorIndexOfProgramPermissionId);
                        String _tmp = _cursor.isNull(_cursorIndexOfProgramKey) ? null : _cursor.getString(_cursorIndexOfProgramKey);
                        ProgramKey _tmpProgramKey = UserDaoImpl.this.__converters.toProgramKey(_tmp);
                        boolean _tmpCanViewSchedule = _cursor.getInt(_cursorIndexOfCanViewSchedule) != 0;
                        boolean _tmpCanAddEvent = _cursor.getInt(_cursorIndexOfCanAddEvent) != 0;
                        boolean _tmpCanEditEvent = _cursor.getInt(_cursorIndexOfCanEditEvent) != 0;
                        boolean _tmpCanAddGame = _cursor.getInt(_cursorIndexOfCanAddGame) != 0;
                        boolean _tmpCanEditGame = _cursor.getInt(_cursorIndexOfCanEditGame) != 0;
                        boolean _tmpCanViewStandings = _cursor.getInt(_cursorIndexOfCanViewStandings) != 0;
                        boolean _tmpCanViewRsvp = _cursor.getInt(_cursorIndexOfCanViewRsvp) != 0;
                        boolean _tmpCanViewRsvpResponses = _cursor.getInt(_cursorIndexOfCanViewRsvpResponses) != 0;
                        boolean _tmpCanViewCheckIn = _cursor.getInt(_cursorIndexOfCanViewCheckIn) != 0;
                        boolean _tmpCanViewRosters = _cursor.getInt(_cursorIndexOfCanViewRosters) != 0;
                        boolean _tmpCanCreateLocation = _cursor.getInt(_cursorIndexOfCanCreateLocation) != 0;
                        // Unlike TeamPermission's nullable editScores, the program-level
                        // editScores is read as a plain boolean.
                        boolean _tmpEditScores = _cursor.getInt(_cursorIndexOfEditScores) != 0;
                        ProgramPermission _tmpProgramPermission = new ProgramPermission(_tmpProgramPermissionId, _tmpProgramKey, _tmpCanViewSchedule, _tmpCanAddEvent, _tmpCanEditEvent, _tmpCanAddGame, _tmpCanEditGame, _tmpCanViewStandings, _tmpCanViewRsvp, _tmpCanViewRsvpResponses, _tmpCanViewCheckIn, _tmpCanViewRosters, _tmpCanCreateLocation, _tmpEditScores);
                        // Looked up again by the row's id, giving the same list object the helper
                        // filled.
                        ArrayList<TeamPermission> _tmpTeamPermissionsCollection = _collectionTeamPermissions.get(_cursor.getLong(_cursorIndexOfProgramPermissionId));
                        // Guards the lookup for an id missing from the map. The first pass already
                        // added every id, so this builds an empty list only as a fallback.
                        if (_tmpTeamPermissionsCollection == null) {
                            _tmpTeamPermissionsCollection = new ArrayList<>();
                        }
                        ProgramAndTeamsPermissions _item = new ProgramAndTeamsPermissions(_tmpProgramPermission, _tmpTeamPermissionsCollection);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        };
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Returns only the userKey column for users with familyId 0, read by position 0 because the
     * query selects one column.
     */
    @Override
    public final Object getAllUserKeys(Continuation<? super List<UserKey>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT userKey FROM User WHERE familyId = 0", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        Callable<List<UserKey>> _callable = new Callable<List<UserKey>>() {
            @Override
            public List<UserKey> call() {
                Cursor _cursor = DBUtil.query(UserDaoImpl.this.__db, _statement, false);
                List<UserKey> _result;
                try {
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmp = _cursor.isNull(0) ? null : _cursor.getString(0);
                        UserKey _item = UserDaoImpl.this.__converters.toUserKey(_tmp);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        };
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Returns the first User with isMe set whose siteId is 0 or equals siteId, or null when none
     * match. For example, siteId 12 matches isMe rows with siteId 0 or 12. Without ORDER BY,
     * SQLite decides which of several matches comes first.
     */
    @Override
    public final Object getUserById(int siteId, Continuation<? super User> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE isMe = 1 AND (siteId = 0 OR siteId = ?)", 1);
        _statement.bindLong(1, siteId);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        Callable<User> _callable = new Callable<User>() {
            @Override
            public User call() {
                Cursor _cursor = DBUtil.query(UserDaoImpl.this.__db, _statement, false);
                User _result = null;
                try {
                    int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
                    int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
                    int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
                    int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
                    int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
                    int _cursorIndexOfIsChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatEnabled");
                    // moveToFirst reads only one row. If it fails because there are no rows,
                    // _result stays null.
                    if (_cursor.moveToFirst()) {
                        String _tmp = _cursor.isNull(_cursorIndexOfUserKey) ? null : _cursor.getString(_cursorIndexOfUserKey);
                        UserKey _tmpUserKey = UserDaoImpl.this.__converters.toUserKey(_tmp);
                        Integer _tmpUserType = _cursor.isNull(_cursorIndexOfUserType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUserType));
                        UserType _tmpUserType_1 = UserDaoImpl.this.__converters.fromInt(_tmpUserType);
                        String _tmpFullName = _cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName);
                        String _tmpAvatarUrl = _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl);
                        boolean _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                        int _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
                        String _tmpRole = _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole);
                        int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                        boolean _tmpIsChatEnabled = _cursor.getInt(_cursorIndexOfIsChatEnabled) != 0;
                        _result = new User(_tmpUserKey, _tmpUserType_1, _tmpFullName, _tmpAvatarUrl, _tmpIsMe, _tmpFamilyId, _tmpRole, _tmpSiteId, _tmpIsChatEnabled);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        };
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, _callable, $completion);
    }

    /**
     * Blocking read of one program's permissions. The query and the team permission fetch run in
     * one transaction, so both see the same data. It returns the first ProgramPermission row with
     * a matching programKey, with its team list attached, or null if no row matches.
     */
    @Override
    public final ProgramAndTeamsPermissions getPermissionsForProgram(ProgramKey programKey) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProgramPermission WHERE programKey = ?", 1);
        String _tmp = __converters.fromProgramKey(programKey);
        // A null converted key binds NULL, and programKey = NULL matches no row, so the method
        // then returns null.
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        // Room's check that this blocking call is not made while a suspending Room transaction is
        // in progress. It runs before the method opens its own transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, true);
            try {
                int _cursorIndexOfProgramPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "programPermissionId");
                int _cursorIndexOfProgramKey = CursorUtil.getColumnIndexOrThrow(_cursor, "programKey");
                int _cursorIndexOfCanViewSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewSchedule");
                int _cursorIndexOfCanAddEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "canAddEvent");
                int _cursorIndexOfCanEditEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditEvent");
                int _cursorIndexOfCanAddGame = CursorUtil.getColumnIndexOrThrow(_cursor, "canAddGame");
                int _cursorIndexOfCanEditGame = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditGame");
                int _cursorIndexOfCanViewStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewStandings");
                int _cursorIndexOfCanViewRsvp = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewRsvp");
                int _cursorIndexOfCanViewRsvpResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewRsvpResponses");
                int _cursorIndexOfCanViewCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewCheckIn");
                int _cursorIndexOfCanViewRosters = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewRosters");
                int _cursorIndexOfCanCreateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "canCreateLocation");
                int _cursorIndexOfEditScores = CursorUtil.getColumnIndexOrThrow(_cursor, "editScores");
                LongSparseArray<ArrayList<TeamPermission>> _collectionTeamPermissions = new LongSparseArray<>();
                // The id pass walks all matching rows, even though only the first row is mapped
                // below.
                while (_cursor.moveToNext()) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfProgramPermissionId);
                    if (_collectionTeamPermissions.get(_tmpKey) == null) {
                        _collectionTeamPermissions.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Rewinds the cursor before the helper call; the moveToFirst below then reads row
                // 0.
                _cursor.moveToPosition(-1);
                __fetchRelationshipTeamPermission(_collectionTeamPermissions);
                ProgramAndTeamsPermissions _result;
                if (_cursor.moveToFirst()) {
                    int _tmpProgramPermissionId = _cursor.getInt(_cursorIndexOfProgramPermissionId);
                    ProgramKey _tmpProgramKey = __converters.toProgramKey(_cursor.isNull(_cursorIndexOfProgramKey) ? null : _cursor.getString(_cursorIndexOfProgramKey));
                    boolean _tmpCanViewSchedule = _cursor.getInt(_cursorIndexOfCanViewSchedule) != 0;
                    boolean _tmpCanAddEvent = _cursor.getInt(_cursorIndexOfCanAddEvent) != 0;
                    boolean _tmpCanEditEvent = _cursor.getInt(_cursorIndexOfCanEditEvent) != 0;
                    boolean _tmpCanAddGame = _cursor.getInt(_cursorIndexOfCanAddGame) != 0;
                    boolean _tmpCanEditGame = _cursor.getInt(_cursorIndexOfCanEditGame) != 0;
                    boolean _tmpCanViewStandings = _cursor.getInt(_cursorIndexOfCanViewStandings) != 0;
                    boolean _tmpCanViewRsvp = _cursor.getInt(_cursorIndexOfCanViewRsvp) != 0;
                    boolean _tmpCanViewRsvpResponses = _cursor.getInt(_cursorIndexOfCanViewRsvpResponses) != 0;
                    boolean _tmpCanViewCheckIn = _cursor.getInt(_cursorIndexOfCanViewCheckIn) != 0;
                    boolean _tmpCanViewRosters = _cursor.getInt(_cursorIndexOfCanViewRosters) != 0;
                    boolean _tmpCanCreateLocation = _cursor.getInt(_cursorIndexOfCanCreateLocation) != 0;
                    boolean _tmpEditScores = _cursor.getInt(_cursorIndexOfEditScores) != 0;
                    ProgramPermission _tmpProgramPermission = new ProgramPermission(_tmpProgramPermissionId, _tmpProgramKey, _tmpCanViewSchedule, _tmpCanAddEvent, _tmpCanEditEvent, _tmpCanAddGame, _tmpCanEditGame, _tmpCanViewStandings, _tmpCanViewRsvp, _tmpCanViewRsvpResponses, _tmpCanViewCheckIn, _tmpCanViewRosters, _tmpCanCreateLocation, _tmpEditScores);
                    ArrayList<TeamPermission> _tmpTeamPermissionsCollection = _collectionTeamPermissions.get(_cursor.getLong(_cursorIndexOfProgramPermissionId));
                    if (_tmpTeamPermissionsCollection == null) {
                        _tmpTeamPermissionsCollection = new ArrayList<>();
                    }
                    _result = new ProgramAndTeamsPermissions(_tmpProgramPermission, _tmpTeamPermissionsCollection);
                } else {
                    _result = null;
                }
                // Marked successful before returning, so endTransaction commits. On an exception
                // this line is skipped and endTransaction rolls back.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor and releases the statement before the outer
                // finally ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Creates each adapter and shared statement once for this DAO. They hold only the database and
     * their SQL, so every later call on this instance reuses them.
     */
    public UserDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCurrentUserId = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `CurrentUserId` (`userId`,`memberSiteIds`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                CurrentUserId entity = (CurrentUserId) o;
                stmt.bindLong(1, entity.getUserId());
                List<Integer> memberSiteIds = entity.getMemberSiteIds();
                // memberSiteIds is stored as one text column joined with "," and no prefix, suffix
                // or length limit (-1). For example, [3, 7] binds "3,7".
                stmt.bindString(2, kotlin.collections.CollectionsKt.joinToString(memberSiteIds, ",", "", "", -1, "...", null));
            }
        };
        this.__insertionAdapterOfUser = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `User` (`userKey`,`userType`,`fullName`,`avatarUrl`,`isMe`,`familyId`,`role`,`siteId`,`isChatEnabled`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                User entity = (User) o;
                // userKey is bound with bindString and has no null branch, unlike the nullable
                // columns, so a User must carry a key that converts to a non-null string.
                String tmp = UserDaoImpl.this.__converters.fromUserKey(entity.getUserKey());
                stmt.bindString(1, tmp);
                UserType userType = entity.getUserType();
                // UserType is stored as its ordinal, with the first constant as 0 and the second
                // as 1. Reordering the enum's constants changes the numbers written for them.
                Integer _tmp = userType != null ? Integer.valueOf(userType.ordinal()) : null;
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp.intValue());
                }
                if (entity.getFullName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getFullName());
                }
                if (entity.getAvatarUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getAvatarUrl());
                }
                // isMe and isChatEnabled are written as 1 or 0, and the readers turn any non-zero
                // value back into true.
                stmt.bindLong(5, entity.isMe() ? 1L : 0L);
                stmt.bindLong(6, entity.getFamilyId());
                if (entity.getRole() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getRole());
                }
                stmt.bindLong(8, entity.getSiteId());
                stmt.bindLong(9, entity.isChatEnabled() ? 1L : 0L);
            }
        };
        this.__insertionAdapterOfUser_1 = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // The only difference from the adapter above is IGNORE: a row that conflicts with
                // a stored one is dropped instead of replacing it.
                return "INSERT OR IGNORE INTO `User` (`userKey`,`userType`,`fullName`,`avatarUrl`,`isMe`,`familyId`,`role`,`siteId`,`isChatEnabled`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                User entity = (User) o;
                String tmp = UserDaoImpl.this.__converters.fromUserKey(entity.getUserKey());
                stmt.bindString(1, tmp);
                UserType userType = entity.getUserType();
                Integer _tmp = userType != null ? Integer.valueOf(userType.ordinal()) : null;
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp.intValue());
                }
                if (entity.getFullName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getFullName());
                }
                if (entity.getAvatarUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getAvatarUrl());
                }
                stmt.bindLong(5, entity.isMe() ? 1L : 0L);
                stmt.bindLong(6, entity.getFamilyId());
                if (entity.getRole() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getRole());
                }
                stmt.bindLong(8, entity.getSiteId());
                stmt.bindLong(9, entity.isChatEnabled() ? 1L : 0L);
            }
        };
        this.__insertionAdapterOfUserToTeamRef = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `UserToTeamRef` (`userKey`,`teamKey`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                UserToTeamRef entity = (UserToTeamRef) o;
                String tmp = UserDaoImpl.this.__converters.fromUserKey(entity.getUserKey());
                stmt.bindString(1, tmp);
                // teamKey is bound like userKey, with bindString and no null branch, so both keys
                // must convert to non-null strings.
                String _tmp = UserDaoImpl.this.__converters.fromTeamKey(entity.getTeamKey());
                stmt.bindString(2, _tmp);
            }
        };
        this.__insertionAdapterOfUserToTeamRef_1 = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // IGNORE variant: a pair that conflicts with a stored row leaves it as it is.
                return "INSERT OR IGNORE INTO `UserToTeamRef` (`userKey`,`teamKey`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                UserToTeamRef entity = (UserToTeamRef) o;
                String tmp = UserDaoImpl.this.__converters.fromUserKey(entity.getUserKey());
                stmt.bindString(1, tmp);
                String _tmp = UserDaoImpl.this.__converters.fromTeamKey(entity.getTeamKey());
                stmt.bindString(2, _tmp);
            }
        };
        this.__insertionAdapterOfUserProgramLink = new UserProgramLinkInsert(database);
        this.__insertionAdapterOfProgramPermission = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // The id goes through nullif(?, 0), so 0 is written as NULL; the other thirteen
                // values are bound as given.
                return "INSERT OR REPLACE INTO `ProgramPermission` (`programPermissionId`,`programKey`,`canViewSchedule`,`canAddEvent`,`canEditEvent`,`canAddGame`,`canEditGame`,`canViewStandings`,`canViewRsvp`,`canViewRsvpResponses`,`canViewCheckIn`,`canViewRosters`,`canCreateLocation`,`editScores`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                ProgramPermission entity = (ProgramPermission) o;
                stmt.bindLong(1, entity.getProgramPermissionId());
                // programKey may convert to null, and it then binds NULL instead of text.
                String _tmp = UserDaoImpl.this.__converters.fromProgramKey(entity.getProgramKey());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                stmt.bindLong(3, entity.getCanViewSchedule() ? 1L : 0L);
                stmt.bindLong(4, entity.getCanAddEvent() ? 1L : 0L);
                stmt.bindLong(5, entity.getCanEditEvent() ? 1L : 0L);
                stmt.bindLong(6, entity.getCanAddGame() ? 1L : 0L);
                stmt.bindLong(7, entity.getCanEditGame() ? 1L : 0L);
                stmt.bindLong(8, entity.getCanViewStandings() ? 1L : 0L);
                stmt.bindLong(9, entity.getCanViewRsvp() ? 1L : 0L);
                stmt.bindLong(10, entity.getCanViewRsvpResponses() ? 1L : 0L);
                stmt.bindLong(11, entity.getCanViewCheckIn() ? 1L : 0L);
                stmt.bindLong(12, entity.getCanViewRosters() ? 1L : 0L);
                stmt.bindLong(13, entity.getCanCreateLocation() ? 1L : 0L);
                // The twelve flags, indexes 3 to 14, are each written as 1 or 0; unlike
                // TeamPermission, editScores here has no null case.
                stmt.bindLong(14, entity.getEditScores() ? 1L : 0L);
            }
        };
        this.__insertionAdapterOfTeamPermission = new TeamPermissionInsert(database);
        this.__insertionAdapterOfUserToEventRef = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `UserToEventRef` (`userKey`,`eventKey`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                UserToEventRef entity = (UserToEventRef) o;
                String tmp = UserDaoImpl.this.__converters.fromUserKey(entity.getUserKey());
                stmt.bindString(1, tmp);
                // userKey must convert to a non-null string, but a null converted eventKey binds
                // SQL NULL.
                EventKey eventKey = entity.getEventKey();
                String _tmp = UserDaoImpl.this.__converters.fromEventKey(eventKey);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        this.__insertionAdapterOfFamily = new FamilyInsert(database);
        this.__insertionAdapterOfCard = new CardInsert(database);
        this.__insertionAdapterOfCardTimestamp = new CardTimestampInsert(database);
        new DeleteCurrentUserId(database);
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `UserToTeamRef` WHERE `userKey` = ? AND `teamKey` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                UserToTeamRef entity = (UserToTeamRef) o;
                String tmp = UserDaoImpl.this.__converters.fromUserKey(entity.getUserKey());
                stmt.bindString(1, tmp);
                String _tmp = UserDaoImpl.this.__converters.fromTeamKey(entity.getTeamKey());
                stmt.bindString(2, _tmp);
            }
        };
        this.__updateAdapterOfUserToTeamRef = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                // Four placeholders: the SET values come first and the WHERE keys after them,
                // bound as indexes 1 to 4 below.
                return "UPDATE OR ABORT `UserToTeamRef` SET `userKey` = ?,`teamKey` = ? WHERE `userKey` = ? AND `teamKey` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                UserToTeamRef entity = (UserToTeamRef) o;
                String tmp = UserDaoImpl.this.__converters.fromUserKey(entity.getUserKey());
                stmt.bindString(1, tmp);
                String _tmp = UserDaoImpl.this.__converters.fromTeamKey(entity.getTeamKey());
                stmt.bindString(2, _tmp);
                String _tmp_1 = UserDaoImpl.this.__converters.fromUserKey(entity.getUserKey());
                stmt.bindString(3, _tmp_1);
                String _tmp_2 = UserDaoImpl.this.__converters.fromTeamKey(entity.getTeamKey());
                stmt.bindString(4, _tmp_2);
            }
        };
        // Written for updateUsers, which UserDao declares: the User update the generated class
        // lacks, bound as the insert adapters above bind, and the key again for the WHERE.
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                // The WHERE userKey = ? takes bind index 10, so the row is found by key and
                // rewritten in place. A user with no stored row updates nothing.
                return "UPDATE OR ABORT `User` SET `userKey` = ?,`userType` = ?,`fullName` = ?,`avatarUrl` = ?,`isMe` = ?,`familyId` = ?,`role` = ?,`siteId` = ?,`isChatEnabled` = ? WHERE `userKey` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                User entity = (User) o;
                // The key is formatted with CommonUtils.formatUserKey here and again for index 10,
                // so SET and WHERE get the same text.
                stmt.bindString(1, CommonUtils.formatUserKey(entity.getUserKey()));
                UserType userType = entity.getUserType();
                if (userType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, userType.ordinal());
                }
                if (entity.getFullName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getFullName());
                }
                if (entity.getAvatarUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getAvatarUrl());
                }
                stmt.bindLong(5, entity.isMe() ? 1L : 0L);
                stmt.bindLong(6, entity.getFamilyId());
                if (entity.getRole() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getRole());
                }
                stmt.bindLong(8, entity.getSiteId());
                stmt.bindLong(9, entity.isChatEnabled() ? 1L : 0L);
                stmt.bindString(10, CommonUtils.formatUserKey(entity.getUserKey()));
            }
        };
        // The shared delete statements are created here, one for each table or filter, and the
        // write methods below acquire and release them.
        this.__preparedStmtOfDeleteAllCurrentUserIds = new DeleteAllCurrentUserIds(database);
        this.__preparedStmtOfDeleteUserByKey = new DeleteUserByKey(database);
        this.__preparedStmtOfDeleteAllUsers = new DeleteAllUsers(database);
        this.__preparedStmtOfDeleteUsersWithFamilyZero = new DeleteUsersWithFamilyZero(database);
        this.__preparedStmtOfDeleteUserTeamRefsByUser = new DeleteUserTeamRefsByUser(database);
        this.__preparedStmtOfDeleteUserTeamRefsByTeam = new DeleteUserTeamRefsByTeam(database);
        this.__preparedStmtOfDeleteAllUserTeamRefs = new DeleteAllUserTeamRefs(database);
        this.__preparedStmtOfDeleteAllProgramLinks = new DeleteAllProgramLinks(database);
        this.__preparedStmtOfDeleteProgramLinkBySiteAndUser = new DeleteProgramLinkBySiteAndUser(database);
        new DeleteProgramPermissionsByKey(database);
        new DeleteTeamPermissionsByProgramKey(database);
        this.__preparedStmtOfDeleteAllProgramPermissions = new DeleteAllProgramPermissions(database);
        this.__preparedStmtOfDeleteAllTeamPermissions = new DeleteAllTeamPermissions(database);
        this.__preparedStmtOfDeleteEventRefsByUser = new DeleteEventRefsByUser(database);
        new DeleteEventRefsByEvent(database);
        this.__preparedStmtOfDeleteAllEventRefs = new DeleteAllEventRefs(database);
        this.__preparedStmtOfDeleteAllFamilies = new DeleteAllFamilies(database);
        this.__preparedStmtOfDeleteUsersWithFamily = new DeleteUsersWithFamily(database);
        this.__preparedStmtOfDeleteAllCards = new DeleteAllCards(database);
        this.__preparedStmtOfDeleteCardByPrimaryKey = new DeleteCardByPrimaryKey(database);
    }

    /**
     * Deletes every UserProgramLink row in a write transaction. The statement is acquired before
     * the transaction begins and released only after it ends.
     */
    @Override
    public final Object clearUserProgramLinks(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteAllProgramLinks.acquire();
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction in finally rolls the delete back.
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteAllProgramLinks.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Emits the users with familyId 0. The four-table list makes the Flow re-run when User,
     * UserToTeamRef, Team or Site changes, and the true flag runs each query in a transaction.
     * HydratedUserListQuery maps the rows.
     */
    @Override
    public final Flow observeUsers() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE familyId = 0", 0);
        String[] _tables = {"UserToTeamRef", "Team", "Site", "User"};
        HydratedUserListQuery _callable = new HydratedUserListQuery(this, _statement);
        return CoroutinesRoom.createFlow(__db, true, _tables, _callable);
    }

    /**
     * Deletes all users, those with a family and those without. deleteUsersWithFamily and
     * deleteUsersWithoutFamily each delete only one side of familyId.
     */
    @Override
    public final Object clearAllUsers(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteAllUsers.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteAllUsers.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Inserts the whole list in one transaction, so on failure none of the rows are written; a row
     * that conflicts with a stored one replaces it.
     */
    @Override
    public final Object insertCurrentUserIds(final List<CurrentUserId> currentUserIds, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    // The adapter compiles its statement once and binds and executes it once for
                    // each list element.
                    UserDaoImpl.this.__insertionAdapterOfCurrentUserId.insert(currentUserIds);
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs UserKeyLambda through RoomDatabaseKt.withTransaction, so everything it reads and writes
     * commits together or not at all.
     */
    @Override
    public final Object getOrCreateFamilyId(UserKey userKey, Continuation<? super Integer> $completion) {
        UserKeyLambda _transaction = new UserKeyLambda(this, userKey);
        return RoomDatabaseKt.withTransaction(__db, _transaction, $completion);
    }

    /**
     * Hands the write to ProgramPermissionInsertCallable, run with the write flag true.
     */
    @Override
    public final Object insertProgramPermission(ProgramPermission programPermission, Continuation $completion) {
        ProgramPermissionInsertCallable _callable = new ProgramPermissionInsertCallable(this, programPermission);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    /**
     * Removes every team link of one user. The converted key is bound before the transaction
     * begins, and the teams themselves are not touched.
     */
    @Override
    public final Object deleteUserTeams(final UserKey userKey, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteUserTeamRefsByUser.acquire();
                String _tmp = UserDaoImpl.this.__converters.fromUserKey(userKey);
                _stmt.bindString(1, _tmp);
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteUserTeamRefsByUser.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Hands the list to InsertTeamPermissionsCallable, run with the write flag true.
     */
    @Override
    public final Object insertTeamPermissions(List teamPermissions, Continuation $completion) {
        InsertTeamPermissionsCallable _callable = new InsertTeamPermissionsCallable(this, teamPermissions);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    /**
     * Emits every Card row and re-runs the query whenever the Card table changes.
     */
    @Override
    public final Flow observeCards() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Card", 0);
        String[] _tables = {"Card"};
        CardListQuery _callable = new CardListQuery(this, _statement);
        return CoroutinesRoom.createFlow(__db, false, _tables, _callable);
    }

    /**
     * Deletes every UserToEventRef row in one write transaction; the statement is released after
     * the transaction ends.
     */
    @Override
    public final Object deleteAllEventRefs(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteAllEventRefs.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteAllEventRefs.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs HydratedEventTransform over the list inside RoomDatabaseKt.withTransaction, so its work
     * commits as a unit.
     */
    @Override
    public final Object getOrCreateFamilyIdForUsers(List list, Continuation $completion) {
        HydratedEventTransform _transaction = new HydratedEventTransform(this, list);
        return RoomDatabaseKt.withTransaction(__db, _transaction, $completion);
    }

    /**
     * Empties Card in one write transaction. deleteCardByPrimaryKey removes a single card instead.
     */
    @Override
    public final Object deleteAllCards(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteAllCards.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteAllCards.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Hands the list to BulkInsertTask, run with the write flag true.
     */
    @Override
    public final Object updateUserToTeamRefs(ArrayList userToTeamRefs, Continuation $completion) {
        BulkInsertTask _callable = new BulkInsertTask(this, userToTeamRefs);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    /**
     * Writes the list with the REPLACE adapter in one transaction: a user that conflicts with a
     * stored row replaces it, and a failure rolls back the whole list.
     */
    @Override
    public final Object insertUsers(final List<User> users, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    UserDaoImpl.this.__insertionAdapterOfUser.insert(users);
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every UserToTeamRef row. deleteUserTeams and clearTeamRoster remove the links of a
     * single user or a single team.
     */
    @Override
    public final Object clearAllTeamLinks(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteAllUserTeamRefs.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteAllUserTeamRefs.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Hands one User to UserInserter, run with the write flag true.
     */
    @Override
    public final Object insertUser(User user, Continuation $completion) {
        UserInserter _callable = new UserInserter(this, user);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    /**
     * Uses the REPLACE variant of the UserToTeamRef adapter; all pairs are written in one
     * transaction.
     */
    @Override
    public final Object insertUserToTeamRefs(final List<UserToTeamRef> userToTeamRefs, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    UserDaoImpl.this.__insertionAdapterOfUserToTeamRef.insert(userToTeamRefs);
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Hands the Family to FamilyInsertCallable, run with the write flag true.
     */
    @Override
    public final Object insertFamily(Family family, Continuation $completion) {
        FamilyInsertCallable _callable = new FamilyInsertCallable(this, family);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    /**
     * Emits the CurrentUserId rows and re-runs the query whenever that table changes.
     */
    @Override
    public final Flow observeCurrentUser() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CurrentUserId", 0);
        String[] _tables = {"CurrentUserId"};
        CurrentUserIdListQuery _callable = new CurrentUserIdListQuery(this, _statement);
        return CoroutinesRoom.createFlow(__db, false, _tables, _callable);
    }

    /**
     * Deletes ProgramPermission rows only, so the TeamPermission rows stay. deleteAllPermissions
     * clears both tables in one transaction.
     */
    @Override
    public final Object clearProgramPermissions(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteAllProgramPermissions.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteAllProgramPermissions.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs the familyId = 0 delete, so users with a non-zero family id stay.
     */
    @Override
    public final Object deleteUsersWithoutFamily(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteUsersWithFamilyZero.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteUsersWithFamilyZero.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Watches both permission tables, because each emission pairs ProgramPermission rows with
     * their TeamPermission lists. A change in either table re-runs the query in a transaction.
     */
    @Override
    public final Flow observeProgramAndTeamsPermissions() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProgramPermission", 0);
        String[] _tables = {"TeamPermission", "ProgramPermission"};
        ProgramAndTeamsPermissionsQuery _callable = new ProgramAndTeamsPermissionsQuery(this, _statement);
        return CoroutinesRoom.createFlow(__db, true, _tables, _callable);
    }

    /**
     * Runs the familyId > 0 delete, which leaves the familyId 0 users that getAllUsers and
     * observeUsers return.
     */
    @Override
    public final Object deleteUsersWithFamily(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteUsersWithFamily.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteUsersWithFamily.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Blocking read of every User row with no familyId filter, unlike getAllUsers. It runs on the
     * calling thread, and no transaction is opened.
     */
    @Override
    public final ArrayList getUsers() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        ArrayList<User> _result;
        try {
            int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
            int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
            int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
            int _cursorIndexOfIsChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatEnabled");
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmp = _cursor.isNull(_cursorIndexOfUserKey) ? null : _cursor.getString(_cursorIndexOfUserKey);
                UserKey _tmpUserKey = __converters.toUserKey(_tmp);
                Integer _tmpUserType = _cursor.isNull(_cursorIndexOfUserType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUserType));
                UserType _tmpUserType_1 = __converters.fromInt(_tmpUserType);
                String _tmpFullName = _cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName);
                String _tmpAvatarUrl = _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl);
                boolean _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                int _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
                String _tmpRole = _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole);
                int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                boolean _tmpIsChatEnabled = _cursor.getInt(_cursorIndexOfIsChatEnabled) != 0;
                User _item = new User(_tmpUserKey, _tmpUserType_1, _tmpFullName, _tmpAvatarUrl, _tmpIsMe, _tmpFamilyId, _tmpRole, _tmpSiteId, _tmpIsChatEnabled);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Uses the default body that UserDao's interface provides, passing this DAO so that body can
     * call the other methods.
     */
    @Override
    public final Object upsertUsers(List users, Continuation $completion) {
        return UserDao.DefaultImpls.upsertUsers(this, users, $completion);
    }

    /**
     * Deletes the card with this primaryKey. The key is bound before the transaction starts, and a
     * key with no row deletes nothing.
     */
    @Override
    public final Object deleteCardByPrimaryKey(final int primaryKey, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteCardByPrimaryKey.acquire();
                _stmt.bindLong(1, primaryKey);
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteCardByPrimaryKey.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Writes all the links in one transaction through the replace-on-conflict adapter.
     */
    @Override
    public final Object insertUserProgramLinks(final List<UserProgramLink> userProgramLinks, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    UserDaoImpl.this.__insertionAdapterOfUserProgramLink.insert(userProgramLinks);
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Empties Family in one write transaction.
     */
    @Override
    public final Object deleteAllFamilies(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteAllFamilies.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteAllFamilies.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes all UserToEventRef rows of one user, binding the converted key before the
     * transaction begins.
     */
    @Override
    public final Object deleteUserEventRefs(final UserKey userKey, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteEventRefsByUser.acquire();
                String _tmp = UserDaoImpl.this.__converters.fromUserKey(userKey);
                _stmt.bindString(1, _tmp);
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteEventRefsByUser.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Hands the list to ListUpsertCallable, run with the write flag true.
     */
    @Override
    public final Object insertUserToTeamRefsIgnoringExisting(ArrayList userToTeamRefs, Continuation $completion) {
        ListUpsertCallable _callable = new ListUpsertCallable(this, userToTeamRefs);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    /**
     * Emits the users linked to teamKey through UserToTeamRef. The join returns one row for each
     * link, and the Flow listens to both joined tables.
     */
    @Override
    public final Flow observeTeamUsers(TeamKey teamKey) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT u.*\n        FROM User AS u\n            JOIN UserToTeamRef AS tRef\n                ON tRef.userKey = u.userKey\n        WHERE tRef.teamKey = ?\n    ", 1);
        _statement.bindString(1, CommonUtils.formatTeamKey(teamKey));
        String[] _tables = {"User", "UserToTeamRef"};
        UserQuery2 _callable = new UserQuery2(this, _statement);
        return CoroutinesRoom.createFlow(__db, false, _tables, _callable);
    }

    /**
     * Deletes TeamPermission rows only; ProgramPermission rows stay.
     */
    @Override
    public final Object clearTeamPermissions(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteAllTeamPermissions.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteAllTeamPermissions.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Emits the UserProgramLink rows for one siteId and userId pair, bound in that order, and
     * re-runs the query when that table changes.
     */
    @Override
    public final Flow observeUserProgramLinks(int siteId, int userId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserProgramLink WHERE siteId = ? AND userId = ?", 2);
        _statement.bindLong(1, siteId);
        _statement.bindLong(2, userId);
        String[] _tables = {"UserProgramLink"};
        UserProgramLinkListQuery _callable = new UserProgramLinkListQuery(this, _statement);
        return CoroutinesRoom.createFlow(__db, false, _tables, _callable);
    }

    /**
     * Hands the timestamp to CardTimestampSaveTask, run with the write flag true.
     */
    @Override
    public final Object insertCardTimestamp(CardTimestamp timestamp, Continuation $completion) {
        CardTimestampSaveTask _callable = new CardTimestampSaveTask(this, timestamp);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    /**
     * Deletes the User row with this key. UserToTeamRef and UserToEventRef are not touched here;
     * deleteUserTeams and deleteUserEventRefs clear those.
     */
    @Override
    public final Object deleteUser(final UserKey userKey, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteUserByKey.acquire();
                String _tmp = UserDaoImpl.this.__converters.fromUserKey(userKey);
                _stmt.bindString(1, _tmp);
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteUserByKey.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Removes every user link of one team from UserToTeamRef. The team row itself is not touched.
     */
    @Override
    public final Object clearTeamRoster(final TeamKey teamKey, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteUserTeamRefsByTeam.acquire();
                String _tmp = UserDaoImpl.this.__converters.fromTeamKey(teamKey);
                _stmt.bindString(1, _tmp);
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteUserTeamRefsByTeam.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Hands the list to InsertItemListCallable, run with the write flag true.
     */
    @Override
    public final Object insertUserToEventRefs(List userToEventRefs, Continuation $completion) {
        InsertItemListCallable _callable = new InsertItemListCallable(this, userToEventRefs);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    /**
     * Deletes the links that match both ids. siteId is bound as argument 1 and userId as argument
     * 2, matching the WHERE clause.
     */
    @Override
    public final Object deleteUserProgramLinks(final int siteId, final int userId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteProgramLinkBySiteAndUser.acquire();
                _stmt.bindLong(1, siteId);
                _stmt.bindLong(2, userId);
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteProgramLinkBySiteAndUser.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Hands the list to EntityListInserter, run with the write flag true.
     */
    @Override
    public final Object insertUsersIgnoringConflicts(List users, Continuation $completion) {
        EntityListInserter _callable = new EntityListInserter(this, users);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    /**
     * Emits the User rows with this key and re-runs the query when User changes; UserQuery maps
     * the cursor.
     */
    @Override
    public final Flow observeUser(UserKey key) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE userKey = ?", 1);
        _statement.bindString(1, CommonUtils.formatUserKey(key));
        String[] _tables = {"User"};
        UserQuery _callable = new UserQuery(this, _statement);
        return CoroutinesRoom.createFlow(__db, false, _tables, _callable);
    }

    /**
     * Hands the card list to ListReplaceCallable, run with the write flag true.
     */
    @Override
    public final Object insertCards(List cards, Continuation $completion) {
        ListReplaceCallable _callable = new ListReplaceCallable(this, cards);
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    // The members below are declared by UserDao and called by the repositories, and the
    // generated class had none for them; they follow its pattern.
    @Override
    public final Object updateUsers(final List<User> users, Continuation<? super Unit> $completion) {
        // handleMultiple binds and runs the User UPDATE once per element inside this transaction.
        // Users with no stored row change nothing, and an OR ABORT failure on any user rolls back
        // the whole list.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    UserDaoImpl.this.__updateAdapterOfUser.handleMultiple(users);
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object clearCurrentUserIds(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Empties CurrentUserId in one write transaction and releases the statement after
                // the transaction ends.
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteAllCurrentUserIds.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteAllCurrentUserIds.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Program and team permissions together, in one transaction.
     */
    @Override
    public final Object deleteAllPermissions(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Both statements are acquired before the transaction and released after it, each
                // back to its own shared statement. Program rows are deleted first and team rows
                // second, and a failure in either rolls back both.
                SupportSQLiteStatement _stmt = UserDaoImpl.this.__preparedStmtOfDeleteAllProgramPermissions.acquire();
                SupportSQLiteStatement _stmt_1 = UserDaoImpl.this.__preparedStmtOfDeleteAllTeamPermissions.acquire();
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    _stmt_1.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    UserDaoImpl.this.__preparedStmtOfDeleteAllProgramPermissions.release(_stmt);
                    UserDaoImpl.this.__preparedStmtOfDeleteAllTeamPermissions.release(_stmt_1);
                }
            }
        }, $completion);
    }

    /**
     * The program permissions; clearUserProgramLinks clears the user program links.
     */
    @Override
    public final Object deleteAllProgramLinks(Continuation<? super Unit> $completion) {
        return clearProgramPermissions($completion);
    }

    @Override
    public final Flow observeUsersPage(int limit, int offset) {
        // Emits one page of User rows: limit rows after skipping offset rows. For example, limit
        // 20 and offset 40 give rows 41 to 60 of SQLite's order, which the query does not fix
        // because it has no ORDER BY.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User LIMIT ? OFFSET ?", 2);
        _statement.bindLong(1, limit);
        _statement.bindLong(2, offset);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"User"}, new UserQuery2(this, _statement));
    }

    /**
     * Emits every Team row and re-runs the query whenever Team changes.
     */
    @Override
    public final Flow observeTeamsSnapshot() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Team", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Team"}, new Callable<List<Team>>() {
            @Override
            public List<Team> call() {
                Cursor _cursor = DBUtil.query(UserDaoImpl.this.__db, _statement, false);
                try {
                    List<Team> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Column indexes are looked up by name for each field of each row. The key
                        // columns go through CommonUtils' parse helpers instead of __converters.
                        _result.add(new Team(CommonUtils.parseTeamKey(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey"))),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "teamName")),
                                CommonUtils.parseProgramKey(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "programKey"))),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "orgAccountId")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "rank")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "siteId")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isExternalTeam")) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Emits every UserToTeamRef pair and re-runs the query whenever that table changes.
     */
    @Override
    public final Flow observeUserToTeamRefsSnapshot() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserToTeamRef", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"UserToTeamRef"}, new Callable<List<UserToTeamRef>>() {
            @Override
            public List<UserToTeamRef> call() {
                Cursor _cursor = DBUtil.query(UserDaoImpl.this.__db, _statement, false);
                try {
                    List<UserToTeamRef> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Both keys are parsed from text with CommonUtils' helpers, in the order
                        // userKey then teamKey.
                        _result.add(new UserToTeamRef(CommonUtils.parseUserKey(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userKey"))),
                                CommonUtils.parseTeamKey(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey")))));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
