/*
 * Room data access for Site, SiteSocialInfo, SiteProgramLink and Official rows, all against the
 * one RoomDatabase passed to the constructor. Writes go through insertion adapters or reusable
 * delete statements that are built once in the constructor, and each write runs through
 * CoroutinesRoom.execute with a transaction, so it completes or rolls back as a unit. Reads
 * acquire a pooled RoomSQLiteQuery and bind their arguments. They then either run once as a
 * suspending call or become a Flow that re-queries whenever a listed table changes. Program keys
 * and user keys are turned into strings by the shared converters before they are bound.
 */
package app.data.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.entity.Official;
import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.entity.SiteProgramLink;
import com.fenrolin.mobile.data.entity.SiteSocialInfo;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.UserKey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SiteDaoImpl implements SiteDao {
    /**
     * One converter instance turns ProgramKey and UserKey values into the strings stored in
     * columns. The Official adapter, observeProgramSites, deleteProgramSites and getSitesForUsers
     * all use it.
     */
    public final CommonUtils converters = new CommonUtils();

    /**
     * Every adapter, statement and query in this class uses this database. InsertSitesCallable
     * reaches it, and siteInsertAdapter, through these public fields.
     */
    public final RoomDatabase database;

    /**
     * Inserts or replaces Site rows; InsertSitesCallable gives it a whole list inside one
     * transaction.
     */
    public final SiteInsertAdapter siteInsertAdapter;

    /**
     * Writes single SiteSocialInfo rows for insertSocialInfo, replacing any row with the same key.
     */
    public final SiteSocialInfoInsertAdapter socialInfoInsertAdapter;

    /**
     * Writes SiteProgramLink rows with INSERT OR REPLACE.
     */
    public final SiteProgramLinkInsertAdapter programLinkInsertAdapter;

    /**
     * Typed only as EntityInsertionAdapter because it is the anonymous subclass defined in the
     * constructor; it writes Official rows.
     */
    public final EntityInsertionAdapter officialInsertAdapter;
    /**
     * Each delete field wraps one SharedSQLiteStatement. The acquire and release pairs in the
     * methods below let the compiled statement be reused instead of recompiled on every call.
     */
    public final DeleteAllSocialInfoQuery deleteAllSocialInfo;

    public final DeleteSocialInfoBySiteQuery deleteSocialInfoBySite;
    public final DeleteAllProgramLinksQuery deleteAllProgramLinks;

    public final DeleteProgramLinksBySiteQuery deleteProgramLinksBySite;
    public final DeleteOfficialsByProgramKeyQuery deleteOfficialsByProgramKey;

    public final DeleteAllOfficialsQuery deleteAllOfficials;

    /**
     * Builds every adapter and statement up front. Room compiles each statement's SQL lazily, when
     * it is first acquired or inserted with, not here.
     */
    public SiteDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.siteInsertAdapter = new SiteInsertAdapter(database);
        this.socialInfoInsertAdapter = new SiteSocialInfoInsertAdapter(database);
        this.programLinkInsertAdapter = new SiteProgramLinkInsertAdapter(database);
        // The seven placeholders follow the column list in order, and bind fills them. A row that
        // conflicts on a key is replaced, not rejected.
        this.officialInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `Official` (`id`,`fullName`,`firstName`,`lastName`,`avatar`,`userType`,`programKey`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                // Each text column is bound as SQL NULL when its getter returns null, because
                // Android's bindString refuses a null value.
                Official entity = (Official) o;
                statement.bindLong(1, entity.getId());
                if (entity.getFullName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFullName());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFirstName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastName());
                }
                if (entity.getAvatar() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAvatar());
                }
                if (entity.getUserType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUserType());
                }
                // The program key is stored in the converter's string form. observeProgramSites
                // and deleteProgramSites encode their argument the same way, so stored and queried
                // values compare as equal strings.
                final String _tmp = SiteDaoImpl.this.converters.formatProgramKey(entity.getProgramKey());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
            }
        };
        this.deleteAllSocialInfo = new DeleteAllSocialInfoQuery(database);
        this.deleteSocialInfoBySite = new DeleteSocialInfoBySiteQuery(database);
        this.deleteAllProgramLinks = new DeleteAllProgramLinksQuery(database);
        this.deleteProgramLinksBySite = new DeleteProgramLinksBySiteQuery(database);
        this.deleteOfficialsByProgramKey = new DeleteOfficialsByProgramKeyQuery(database);
        this.deleteAllOfficials = new DeleteAllOfficialsQuery(database);
    }

    // Fills each site's list with its SiteProgramLink rows; key sets larger than 999
    // are split into batches to stay within SQLite's bound-argument limit.
    public final void fetchSiteProgramLinks(LongSparseArray<ArrayList<SiteProgramLink>> linksBySite) {
        // An empty map means there are no sites to look up, so no query is built or run.
        if (linksBySite.isEmpty()) {
            return;
        }
        if (linksBySite.size() > 999) {
            // Example: 2100 keys become recursive calls with 999, 999 and 102 keys. Each batch has
            // at most 999 keys, so the recursive call takes the single-query path. The lists
            // placed in a batch are the same objects held in linksBySite, so rows added through a
            // batch are seen by the caller.
            LongSparseArray<ArrayList<SiteProgramLink>> batch = new LongSparseArray<>(999);
            final int size = linksBySite.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                long key = linksBySite.keyAt(index);
                batch.put(key, (ArrayList<SiteProgramLink>) linksBySite.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    fetchSiteProgramLinks(batch);
                    batch = new LongSparseArray<>(999);
                    batchCount = 0;
                }
            }
            // Sends the final partial batch. It is skipped when the size is an exact multiple of
            // 999, because the loop has already sent the last full batch.
            if (batchCount > 0) {
                fetchSiteProgramLinks(batch);
            }
            return;
        }
        // Adds one placeholder per key, so three keys give IN (?,?,?). The keys are then bound
        // from index 1 in the map's key order.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `siteId`,`programName`,`programUrl` FROM `SiteProgramLink` WHERE `siteId` IN (");
        final int _inputSize = linksBySite.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int i = 0; i < linksBySite.size(); i++) {
            _statement.bindLong(_argIndex, linksBySite.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // If the result has no siteId column, no row can be matched to a list, so the method
            // returns with every list untouched; the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "siteId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows whose siteId has no list in the map are skipped. Matching rows are read by
                // positions 0, 1 and 2, which follow the column order in the SELECT above.
                final ArrayList<SiteProgramLink> _tmpRelation = (ArrayList<SiteProgramLink>) linksBySite.get(_tmpKey);
                if (_tmpRelation != null) {
                    final int _tmpSiteId = _cursor.getInt(0);
                    final String _tmpProgramName = _cursor.isNull(1) ? null : _cursor.getString(1);
                    final String _tmpProgramUrl = _cursor.isNull(2) ? null : _cursor.getString(2);
                    _tmpRelation.add(new SiteProgramLink(_tmpSiteId, _tmpProgramName, _tmpProgramUrl));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final Object insertSites(ArrayList sites,
                                    Continuation $completion) {
        // Room runs InsertSitesCallable inside a transaction on a coroutine, so either every site
        // in the list is written or none is.
        return CoroutinesRoom.execute(this.database, true, new InsertSitesCallable(this, sites), $completion);
    }

    @Override
    public final Flow observeSiteById(int siteId) {
        // Selects the SiteSocialInfo rows of one siteId and feeds them to SiteSocialLoader. The
        // resulting Flow re-runs the query whenever SiteProgramLink or SiteSocialInfo changes, and
        // the true flag wraps each read in a transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SiteSocialInfo WHERE siteId = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) siteId);
        return CoroutinesRoom.createFlow(database, true, new String[]{"SiteProgramLink", "SiteSocialInfo"}, new SiteSocialLoader(this, _statement));
    }

    @Override
    public final Object removeSite(int siteId,
                                                  Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Deletes the SiteProgramLink rows of one siteId. The id is bound before the
                // transaction opens, and release in finally returns the shared statement even when
                // the delete throws, so later calls can acquire it.
                final SupportSQLiteStatement _stmt = deleteProgramLinksBySite.acquire();
                _stmt.bindLong(1, siteId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteProgramLinksBySite.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public final Object updateSites(ArrayList sites,
                                    Continuation $completion) {
        // Hands this DAO and the list to EventListWriteTask, which Room runs inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new EventListWriteTask(this, sites), $completion);
    }

    @Override
    public final Flow observeProgramSites(final ProgramKey programKey) {
        // Selects the Official rows with the given programKey after converting the key to a
        // string; a null encoding is bound as NULL. The Flow re-runs OfficialListLoader when the
        // Official table changes, and its reads are not wrapped in a transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Official WHERE programKey = ?", 1);
        int _argIndex = 1;
        final String _tmp = this.converters.formatProgramKey(programKey);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Official"}, new OfficialListLoader(this, _statement));
    }

    @Override
    public final Object deleteAllSites(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Removes every SiteSocialInfo row. No argument is bound, and the statement is
                // released in finally whether or not the delete succeeds.
                final SupportSQLiteStatement _stmt = deleteAllSocialInfo.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllSocialInfo.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public final Object refreshSites(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Removes every SiteProgramLink row, in the same acquire, transaction and release
                // order as the other delete methods.
                final SupportSQLiteStatement _stmt = deleteAllProgramLinks.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllProgramLinks.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public final Object clearSiteData(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Removes every Official row in one transaction and returns the statement for
                // reuse.
                final SupportSQLiteStatement _stmt = deleteAllOfficials.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllOfficials.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public final Object getSite(int siteId,
                                Continuation<? super Site> $completion) {
        // Looks up one Site by siteId; SQLite matches the table name SITE to Site regardless of
        // case. The CancellationSignal lets Room stop the query if the calling coroutine is
        // cancelled, and the read runs outside a transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SITE WHERE siteId = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) siteId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Site>() {
            @Override
            public Site call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
                    final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
                    final int _cursorIndexOfOrgAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgAccountId");
                    final int _cursorIndexOfIsMobileChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMobileChatEnabled");
                    final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
                    final int _cursorIndexOfExternalTeamsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "externalTeamsEnabled");
                    final Site _result;
                    // Only the first row is mapped, and no match returns null. Integer flags are
                    // compared with 0, so SiteInsertAdapter's stored 1 reads back as true, as
                    // would any other non-zero value.
                    if (_cursor.moveToFirst()) {
                        final int _tmpSiteId;
                        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                        final String _tmpSiteName;
                        if (_cursor.isNull(_cursorIndexOfSiteName)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                        }
                        final int _tmpOrgAccountId;
                        _tmpOrgAccountId = _cursor.getInt(_cursorIndexOfOrgAccountId);
                        final boolean _tmpIsMobileChatEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMobileChatEnabled);
                        _tmpIsMobileChatEnabled = _tmp != 0;
                        final String _tmpSiteUrl;
                        if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
                            _tmpSiteUrl = null;
                        } else {
                            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
                        }
                        final boolean _tmpExternalTeamsEnabled;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfExternalTeamsEnabled);
                        _tmpExternalTeamsEnabled = _tmp_1 != 0;
                        _result = new Site(_tmpSiteId, _tmpSiteName, _tmpOrgAccountId, _tmpIsMobileChatEnabled, _tmpSiteUrl, _tmpExternalTeamsEnabled);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public final Object getSitesForUsers(final List<UserKey> userKeys,
                                         Continuation<? super List<Site>> $completion) {
        // The join goes from Site to the User rows with the given keys, and DISTINCT makes a site
        // shared by several of those users appear once. Example: two keys give IN (?,?), bound at
        // indexes 1 and 2.
        final StringBuilder _stringBuilder = new StringBuilder("\n");
        _stringBuilder.append("        SELECT DISTINCT s.*\n");
        _stringBuilder.append("        FROM Site AS s\n");
        _stringBuilder.append("            JOIN User AS u\n");
        _stringBuilder.append("                ON u.siteId = s.siteId\n");
        _stringBuilder.append("        WHERE u.userKey IN (");
        final int _inputSize = userKeys.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")\n    ");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (UserKey _item : userKeys) {
            // Each key is bound as text through the converters. The argument count equals the list
            // size, so an empty list gives a query with no arguments and no placeholders.
            _statement.bindString(_argIndex, this.converters.formatUserKey(_item));
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<Site>>() {
            @Override
            public List<Site> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
                    final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
                    final int _cursorIndexOfOrgAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgAccountId");
                    final int _cursorIndexOfIsMobileChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMobileChatEnabled");
                    final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
                    final int _cursorIndexOfExternalTeamsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "externalTeamsEnabled");
                    // The list is presized to the row count. Every row becomes one Site, with the
                    // same null and flag rules as getSite.
                    final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Site _item_1;
                        final int _tmpSiteId;
                        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                        final String _tmpSiteName;
                        if (_cursor.isNull(_cursorIndexOfSiteName)) {
                            _tmpSiteName = null;
                        } else {
                            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                        }
                        final int _tmpOrgAccountId;
                        _tmpOrgAccountId = _cursor.getInt(_cursorIndexOfOrgAccountId);
                        final boolean _tmpIsMobileChatEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMobileChatEnabled);
                        _tmpIsMobileChatEnabled = _tmp != 0;
                        final String _tmpSiteUrl;
                        if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
                            _tmpSiteUrl = null;
                        } else {
                            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
                        }
                        final boolean _tmpExternalTeamsEnabled;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfExternalTeamsEnabled);
                        _tmpExternalTeamsEnabled = _tmp_1 != 0;
                        _item_1 = new Site(_tmpSiteId, _tmpSiteName, _tmpOrgAccountId, _tmpIsMobileChatEnabled, _tmpSiteUrl, _tmpExternalTeamsEnabled);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public final Object insertSocialInfo(final SiteSocialInfo siteSocialInfo,
                                         Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Inserts or replaces a single SiteSocialInfo through its adapter inside one
                // transaction.
                database.beginTransaction();
                try {
                    socialInfoInsertAdapter.insert(siteSocialInfo);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object deleteSite(int siteId,
                                       Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Deletes the SiteSocialInfo rows of one siteId. The id is bound at index 1 before
                // the transaction, and the statement is released in finally.
                final SupportSQLiteStatement _stmt = deleteSocialInfoBySite.acquire();
                _stmt.bindLong(1, siteId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteSocialInfoBySite.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public final Object updateSocialInfo(ArrayList siteSocialInfo,
                                         Continuation $completion) {
        // Hands this DAO and the list to RsvpListWriteTask, which Room runs inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new RsvpListWriteTask(this, siteSocialInfo), $completion);
    }

    @Override
    public final Object deleteProgramSites(final ProgramKey programKey,
                                           Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Deletes the Official rows for one program key, encoded by the same converter
                // call the adapter uses when writing; a null encoding is bound as NULL.
                final SupportSQLiteStatement _stmt = deleteOfficialsByProgramKey.acquire();
                int _argIndex = 1;
                final String _tmp = converters.formatProgramKey(programKey);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteOfficialsByProgramKey.release(_stmt);
                }
            }
        }, $completion);
    }
}
