/*
 * Reads one site's social links and attaches the program links that belong to its siteId. call()
 * opens a Room transaction, runs the query once, and walks every row to collect siteId keys. It
 * then asks the site dao to fill those keys with program links and builds the result from the
 * first row only. The query object stays alive across calls and is released only in finalize.
 */
package app.data.dao;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.fenrolin.mobile.data.entity.SiteProgramLink;
import com.fenrolin.mobile.data.entity.SiteSocialInfo;
import com.fenrolin.mobile.data.model.SiteSocialWithProgramLinks;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Loads a site's social info with its program links inside a transaction; the query is released on finalization.
public final class SiteSocialLoader implements Callable {
    public final SiteDaoImpl siteDao;
    public final RoomSQLiteQuery query;

    public SiteSocialLoader(SiteDaoImpl siteDao, RoomSQLiteQuery query) {
        this.siteDao = siteDao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Runs only when the collector reclaims this object, so each call() before then reuses the
        // same query.
        query.release();
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = siteDao.database;
        // Both the site query and fetchSiteProgramLinks run inside this one transaction; if either
        // throws, setTransactionSuccessful is skipped and endTransaction ends it without success.
        roomDatabase.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(roomDatabase, query, true);
            try {
                final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
                final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
                final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterUrl");
                final int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeUrl");
                final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
                final LongSparseArray<ArrayList<SiteProgramLink>> _collectionProgramLinks = new LongSparseArray<ArrayList<SiteProgramLink>>();
                // First pass: each distinct siteId gets one empty list; a repeated siteId keeps
                // the list it already has, so rows for the same site never replace each other's
                // entries.
                while (_cursor.moveToNext()) {
                    final long _key = _cursor.getLong(_cursorIndexOfSiteId);
                    if (_collectionProgramLinks.get(_key) == null) {
                        _collectionProgramLinks.put(_key, new ArrayList<SiteProgramLink>());
                    }
                }
                _cursor.moveToPosition(-1);
                // The site dao receives the whole map at once rather than one query per row; the
                // lists it holds are read back by siteId below.
                siteDao.fetchSiteProgramLinks(_collectionProgramLinks);
                final SiteSocialWithProgramLinks _result;
                // Only the first row becomes the result; with no rows, the method returns null
                // instead of throwing.
                if (_cursor.moveToFirst()) {
                    final SiteSocialInfo _tmp;
                    final int _tmpSiteId;
                    _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                    final String _tmpLogoUrl;
                    if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                        _tmpLogoUrl = null;
                    } else {
                        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                    }
                    final String _tmpFacebookUrl;
                    if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                        _tmpFacebookUrl = null;
                    } else {
                        _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
                    }
                    final String _tmpTwitterUrl;
                    if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                        _tmpTwitterUrl = null;
                    } else {
                        _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
                    }
                    final String _tmpYoutubeUrl;
                    if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
                        _tmpYoutubeUrl = null;
                    } else {
                        _tmpYoutubeUrl = _cursor.getString(_cursorIndexOfYoutubeUrl);
                    }
                    final String _tmpInstagramUrl;
                    if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
                        _tmpInstagramUrl = null;
                    } else {
                        _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
                    }
                    _tmp = new SiteSocialInfo(_tmpSiteId,_tmpLogoUrl,_tmpFacebookUrl,_tmpTwitterUrl,_tmpYoutubeUrl,_tmpInstagramUrl);
                    final ArrayList<SiteProgramLink> _tmpProgramLinksCollection;
                    // siteId is read with getLong here exactly as in the first pass, so a site id
                    // such as 7 looks up key 7L in the same map.
                    final long _key_1 = _cursor.getLong(_cursorIndexOfSiteId);
                    _tmpProgramLinksCollection = _collectionProgramLinks.get(_key_1);
                    final ArrayList<SiteProgramLink> _tmpProgramLinks;
                    // A missing entry falls back to a new empty list, so program links in the
                    // result are never null.
                    if (_tmpProgramLinksCollection != null) {
                        _tmpProgramLinks = _tmpProgramLinksCollection;
                    } else {
                        _tmpProgramLinks = new ArrayList<SiteProgramLink>();
                    }
                    _result = new SiteSocialWithProgramLinks(_tmp,_tmpProgramLinks);
                } else {
                    _result = null;
                }
                // Marked successful only after the result is fully built; the cursor is then
                // closed before endTransaction runs in the outer finally.
                siteDao.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

}
