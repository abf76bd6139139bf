/*
 * Loads at most one HydratedLocation, built from the query's first row together with its
 * sub-locations and address, inside one transaction. The cursor is first scanned in full to gather
 * location and address keys, and the LocationDao2 fill methods receive those maps. Only the first
 * row is then turned into a result, and an empty result gives null. The bound query is held
 * between calls and released in finalize.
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

public final class LocationDetailQuery implements Callable {

    public final RoomSQLiteQuery statement;

    public final LocationDao2 dao;

    public LocationDetailQuery(LocationDao2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // The transaction is opened before the query, so the read and both fill calls run as one
        // unit of work.
        var _db = dao.database;
        {
            _db.beginTransaction();

            try {
                final Object _result;
                    {
                        final var _cursor = DBUtil.query(_db, statement, true);
                        try {
                            // All five columns must appear in the result, or getColumnIndexOrThrow
                            // throws.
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
                                // Only the first row is returned, yet every row's keys are
                                // gathered, so with three rows all three location keys go to the
                                // fill call.
                                if (_collectionSubLocations.getOrDefault(_tmpKey, null) == null) {
                                    _collectionSubLocations.put(_tmpKey, new ArrayList<SubLocation>());
                                }
                                if (!_cursor.isNull(_cursorIndexOfAddressKey)) {
                                    _tmpKey = _cursor.getString(_cursorIndexOfAddressKey);
                                    // Address keys go in as null placeholders; a row with a NULL
                                    // addressKey adds nothing.
                                    _collectionAddress.put(_tmpKey, null);
                                }
                            }
                            // Rewinds the cursor after the key scan; moveToFirst below moves it to
                            // the first row in any case.
                            _cursor.moveToPosition(-1);
                            // Both maps must be filled before the first row is read back.
                            dao.fillSubLocationMap(_collectionSubLocations);
                            dao.fillAddressMap(_collectionAddress);
                            final HydratedLocation _tmpItem;
                            // moveToFirst returns false for an empty result, which leads to the
                            // null return.
                            if (_cursor.moveToFirst()) {
                                final LocationKey _tmpLocationKey;
                                final var _tmpLocationKey_1 = _cursor.isNull(_cursorIndexOfLocationKey) ? null : _cursor.getString(_cursorIndexOfLocationKey);
                                // A NULL locationKey is passed to parseLocationKey as null.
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
                                // The address key gets the same null handling.
                                _tmpAddressKey = CommonUtils.parseAddressKey(_tmpAddressKey_1);
                                final Integer _tmpSiteId;
                                if (_cursor.isNull(_cursorIndexOfSiteId)) {
                                    _tmpSiteId = null;
                                } else {
                                    // A NULL siteId stays null here rather than being read as a
                                    // number.
                                    _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                                }
                                // The Location is built from the five column values in this order.
                                final var _tmpLocation = new Location(_tmpLocationKey, _tmpName, _tmpDescription, _tmpAddressKey, _tmpSiteId);
                                final ArrayList<SubLocation> _tmpSubLocationsCollection;
                                {
                                    final var _tmp_1 = _cursor.getString(_cursorIndexOfLocationKey);
                                    // A location key absent from the map yields a new empty list
                                    // instead of null.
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
                                    // This is null when the column is NULL or when the map has no
                                    // Address for that key after filling.
                                    _tmpAddressCollection = _collectionAddress.getOrDefault(_tmpKey, null);
                                }
                                _tmpItem = new HydratedLocation(_tmpLocation, _tmpSubLocationsCollection, _tmpAddressCollection);
                            } else {
                                _tmpItem = null;
                            }
                            _result = _tmpItem;
                            // The transaction is marked successful whether or not a row was found;
                            // only an exception skips this step.
                            _db.setTransactionSuccessful();
                        } finally {
                            _cursor.close();
                        }
                    }
                return _result;
            } finally {
                // Ends the transaction after the cursor has been closed, on success and on
                // failure.
                _db.endTransaction();
            }
        }
    }
}
