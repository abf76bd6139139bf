/*
 * Loads a list of HydratedLocation objects, each a Location row joined with its sub-locations and
 * address, inside one database transaction. call reads the cursor twice. The first pass gathers
 * location keys and address keys into two maps, and the LocationDao2 fill methods are given those
 * maps. The second pass builds each result and looks up its relations by key. The RoomSQLiteQuery
 * stays bound between calls and is released only in finalize.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.Address;
import com.fenrolin.mobile.data.entity.Location;
import com.fenrolin.mobile.data.entity.SubLocation;
import com.fenrolin.mobile.data.model.AddressKey;
import com.fenrolin.mobile.data.model.HydratedLocation;
import com.fenrolin.mobile.data.model.LocationKey;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HydratedLocationListQuery implements Callable {

    public final RoomSQLiteQuery statement;

    public final LocationDao2 dao;

    public HydratedLocationListQuery(LocationDao2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // The transaction is opened before the query, so the main read and both fill calls run as
        // one unit of work.
        var _db = dao.database;
        {
            _db.beginTransaction();

            try {
                final Object _result;
                    {
                        final var _cursor = DBUtil.query(_db, statement, true);
                        try {
                            // getColumnIndexOrThrow throws if the result lacks any of these names,
                            // so the SELECT must return all five columns.
                            final var _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
                            final var _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
                            final var _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                            final var _cursorIndexOfAddressKey = CursorUtil.getColumnIndexOrThrow(_cursor, "addressKey");
                            final var _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
                            final ArrayMap<String, ArrayList<SubLocation>> _collectionSubLocations = new ArrayMap<String, ArrayList<SubLocation>>();
                            final ArrayMap<String, Address> _collectionAddress = new ArrayMap<String, Address>();
                            String _tmpKey;
                            // First pass collects the keys whose related rows are loaded in bulk
                            while (_cursor.moveToNext()) {
                                _tmpKey = _cursor.getString(_cursorIndexOfLocationKey);
                                // A repeated location key reuses its existing entry instead of
                                // adding a new list; for keys "A", "A" and "B" the map ends with
                                // two entries.
                                if (_collectionSubLocations.getOrDefault(_tmpKey, null) == null) {
                                    _collectionSubLocations.put(_tmpKey, new ArrayList<SubLocation>());
                                }
                                if (!_cursor.isNull(_cursorIndexOfAddressKey)) {
                                    _tmpKey = _cursor.getString(_cursorIndexOfAddressKey);
                                    // Address keys go in as null placeholders; a row with a NULL
                                    // addressKey adds no entry and later gets a null address.
                                    _collectionAddress.put(_tmpKey, null);
                                }
                            }
                            // Rewinds to before the first row so that the second loop's moveToNext
                            // starts again at row one.
                            _cursor.moveToPosition(-1);
                            // Both maps must be passed to the fill methods before the second pass,
                            // which only reads values from them.
                            dao.fillSubLocationMap(_collectionSubLocations);
                            dao.fillAddressMap(_collectionAddress);
                            // The list is sized to the row count because each row yields exactly
                            // one item.
                            final var _result_1 = new ArrayList<HydratedLocation>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final LocationKey _tmpLocationKey;
                                final var _tmpLocationKey_1 = _cursor.isNull(_cursorIndexOfLocationKey) ? null : _cursor.getString(_cursorIndexOfLocationKey);
                                // A NULL column reaches parseLocationKey as null rather than being
                                // skipped.
                                _tmpLocationKey = CommonUtils.parseLocationKey(_tmpLocationKey_1);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfLocationName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfLocationName);
                                }
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                final AddressKey _tmpAddressKey;
                                final var _tmpAddressKey_1 = _cursor.isNull(_cursorIndexOfAddressKey) ? null : _cursor.getString(_cursorIndexOfAddressKey);
                                _tmpAddressKey = CommonUtils.parseAddressKey(_tmpAddressKey_1);
                                final Integer _tmpSiteId;
                                if (_cursor.isNull(_cursorIndexOfSiteId)) {
                                    _tmpSiteId = null;
                                } else {
                                    _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                                }
                                final var _tmpLocation = new Location(_tmpLocationKey, _tmpName, _tmpDescription, _tmpAddressKey, _tmpSiteId);
                                final ArrayList<SubLocation> _tmpSubLocationsCollection;
                                {
                                    final var _tmp_1 = _cursor.getString(_cursorIndexOfLocationKey);
                                    // A location key missing from the map falls back to a fresh
                                    // empty list, so the sub-location list is never null.
                                    final var _tmpInnerSubLocationsCollection = _collectionSubLocations.getOrDefault(_tmp_1, null);
                                    if (_tmpInnerSubLocationsCollection != null) {
                                        _tmpSubLocationsCollection = _tmpInnerSubLocationsCollection;
                                    } else {
                                        _tmpSubLocationsCollection = new ArrayList<SubLocation>();
                                    }
                                }
                                Address _tmpAddressCollection = null;
                                if (!_cursor.isNull(_cursorIndexOfAddressKey)) {
                                    _tmpKey = _cursor.getString(_cursorIndexOfAddressKey);
                                    // This is null when the map holds no Address for this key
                                    // after filling.
                                    _tmpAddressCollection = _collectionAddress.getOrDefault(_tmpKey, null);
                                }
                                var _item = new HydratedLocation(_tmpLocation, _tmpSubLocationsCollection, _tmpAddressCollection);
                                _result_1.add(_item);
                            }
                            _result = _result_1;
                            // The transaction is marked successful only after every row is built;
                            // an exception before this ends the transaction without success.
                            _db.setTransactionSuccessful();
                        } finally {
                            _cursor.close();
                        }
                    }
                return _result;
            } finally {
                // This runs on success and on failure, after the cursor has been closed in the
                // inner finally.
                _db.endTransaction();
            }
        }
    }
}
