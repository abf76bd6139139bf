/*
 * Implements LocationDao on Room. Suspend writes run through CoroutinesRoom.execute inside a
 * transaction, and reads are Flows that re-query when the Location, SubLocation or Address tables
 * change. Each single-entity insert wraps its entity in a one-element list and forwards to a list
 * method, which hands the list and this DAO to a task object. Every delete method acquires a
 * prebuilt shared statement, binds its parameters, executes inside a transaction, then ends the
 * transaction and releases the statement. The two fill methods batch keyed lookups that load
 * addresses and sub-locations into caller-supplied maps.
 */
package app.data.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.collection.ArrayMap;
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

import app.util.CommonUtils;

import com.fenrolin.mobile.data.entity.Address;
import com.fenrolin.mobile.data.entity.Location;
import com.fenrolin.mobile.data.entity.SubLocation;
import com.fenrolin.mobile.data.model.AddressKey;
import com.fenrolin.mobile.data.model.LocationKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocationDao2 implements LocationDao {
  /**
   * Database that every query, transaction, adapter and shared statement in this class runs
   * against.
   */
  public final RoomDatabase database;

  /**
   * Insertion adapters for the three tables, built in the constructor; each uses INSERT OR
   * REPLACE, so a row whose key already exists is overwritten rather than rejected.
   */
  public final EntityInsertionAdapter insertLocationAdapter;

  public final EntityInsertionAdapter insertSubLocationAdapter;

  public final EntityInsertionAdapter insertAddressAdapter;

  public final CommonUtils converters = new CommonUtils();

  /**
   * Shared delete statements, one per SQL string, each acquired before use and released in a
   * finally block by the delete methods below.
   */
  public final DeleteLocationByKey deleteLocationStatement;

  public final DeleteSubLocationBySiteAndParent deleteSubLocationsByParentStatement;

  public final DeleteLocationsBySiteId deleteLocationsBySiteStatement;

  public final DeleteSubLocationsBySiteId deleteSubLocationsBySiteStatement;

  public final DeleteAllLocations deleteAllLocationsStatement;

  public final DeleteAllSubLocations deleteAllSubLocationsStatement;

  public final DeleteAllAddresses deleteAllAddressesStatement;

  /**
   * Forwards to updateAll with a one-element list. If that call suspends, the COROUTINE_SUSPENDED
   * marker is passed back so the caller suspends too; otherwise the result is replaced with Unit.
   */
  public @Override Object insertSubLocation(SubLocation location,
                   Continuation continuation) {
    Object result = updateAll(java.util.Collections.singletonList(location), continuation);
    return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
  }

  /**
   * Same pattern as insertSubLocation, forwarding to insertAll.
   */
  public @Override Object insertLocation(Location location, Continuation continuation) {
    Object result = insertAll(java.util.Collections.singletonList(location), continuation);
    return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
  }

  /**
   * Same pattern as insertSubLocation, forwarding to upsertAll.
   */
  public @Override Object insertAddress(Address address, Continuation continuation) {
    Object result = upsertAll(java.util.Collections.singletonList(address), continuation);
    return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
  }

  /**
   * Replaces each value in map with the Address whose addressKey equals the map key, using one IN
   * query per call. Keys with no matching row keep their current value. An empty map returns at
   * once without touching the database.
   */
  public final void fillAddressMap(ArrayMap<String, Address> map) {
    final java.util.Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keys are queried in chunks of at most 999
    if (map.size() > 999) {
      // Chunk maps start with null values, so after putAll a key absent from the table ends up
      // null in the outer map. Example: 2,500 keys are filled as chunks of 999, 999 and 502, the
      // last after the loop.
      ArrayMap<String, Address> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpInnerMapCount = 0;
      int _iOnOuterMap = 0;
      int _iMapOuter = map.size();
      while (_iOnOuterMap < _iMapOuter) {
        _tmpInnerMap.put(map.keyAt(_iOnOuterMap), null);
        _iOnOuterMap++;
        _tmpInnerMapCount++;
        if (_tmpInnerMapCount == 999) {
          fillAddressMap(_tmpInnerMap);
          // putAll only overwrites values for keys already in map, so its size and key order stay
          // fixed and the index walk over it is unaffected.
          map.putAll((java.util.Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpInnerMapCount = 0;
        }
      }
      // Handles the final partial chunk; skipped when the key count is an exact multiple of 999.
      if (_tmpInnerMapCount > 0) {
        fillAddressMap(_tmpInnerMap);
        map.putAll((java.util.Map) _tmpInnerMap);
      }
      return;
    }
    // The column order here fixes the positions 0 to 9 read from the cursor below.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `addressKey`,`line1`,`line2`,`city`,`state`,`zipCode`,`postalCode`,`latitude`,`longitude`,`siteId` FROM `Address` WHERE `addressKey` IN (");
    final int _inputSize = map.size();
    // Appends one comma-separated placeholder per key, matching the count passed to acquire.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    Iterator _itr = __mapKeySet.iterator();
    // SQL parameters are 1-based, so binding starts at 1 and follows the key set's iteration
    // order.
    int _argIndex = 1;
    while (_itr.hasNext()) {
      String _item = (String) _itr.next();
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false);
    try {
      // If the result has no addressKey column the method returns with every value unchanged; the
      // finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "addressKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a null key, or with a key that was not requested, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (map.containsKey(_tmpKey)) {
            // Column 0 is the same addressKey string, parsed into an AddressKey for the entity
            // while the raw string stays the map key.
            String _tmpAddressKey = _cursor.isNull(0) ? null : _cursor.getString(0);
            AddressKey _tmpKeyValue = CommonUtils.parseAddressKey(_tmpAddressKey);
            String _tmpLine1 = _cursor.isNull(1) ? null : _cursor.getString(1);
            String _tmpLine2 = _cursor.isNull(2) ? null : _cursor.getString(2);
            String _tmpCity = _cursor.isNull(3) ? null : _cursor.getString(3);
            String _tmpState = _cursor.isNull(4) ? null : _cursor.getString(4);
            String _tmpZipCode = _cursor.isNull(5) ? null : _cursor.getString(5);
            String _tmpPostalCode = _cursor.isNull(6) ? null : _cursor.getString(6);
            Double _tmpLatitude = _cursor.isNull(7) ? null : Double.valueOf(_cursor.getDouble(7));
            Double _tmpLongitude = _cursor.isNull(8) ? null : Double.valueOf(_cursor.getDouble(8));
            // siteId is read as a primitive int with no null check, unlike the nullable columns
            // above it.
            int _tmpSiteId = _cursor.getInt(9);
            map.put(_tmpKey, new Address(_tmpKeyValue, _tmpLine1, _tmpLine2, _tmpCity, _tmpState, _tmpZipCode, _tmpPostalCode, _tmpLatitude, _tmpLongitude, _tmpSiteId));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each map value the SubLocation rows whose parentLocationKey equals its key. Lists
   * are filled in place, so each key needs a non-null list; keys with a null list, or with no
   * rows, are left unchanged. An empty map returns without querying.
   */
  public final void fillSubLocationMap(ArrayMap<String, ArrayList<SubLocation>> map) {
    final java.util.Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keys are queried in chunks of at most 999
    if (map.size() > 999) {
      ArrayMap<String, ArrayList<SubLocation>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpInnerMapCount = 0;
      int _iOnOuterMap = 0;
      int _iMapOuter = map.size();
      while (_iOnOuterMap < _iMapOuter) {
        // The chunk holds the same list objects as the outer map, so filling the chunk fills the
        // outer lists directly and no putAll back is needed.
        _tmpInnerMap.put(map.keyAt(_iOnOuterMap), map.valueAt(_iOnOuterMap));
        _iOnOuterMap++;
        _tmpInnerMapCount++;
        if (_tmpInnerMapCount == 999) {
          fillSubLocationMap(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpInnerMapCount = 0;
        }
      }
      if (_tmpInnerMapCount > 0) {
        fillSubLocationMap(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `subLocationId`,`siteId`,`subLocationName`,`description`,`parentLocationKey` FROM `SubLocation` WHERE `parentLocationKey` IN (");
    final int _inputSize = map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    Iterator _itr = __mapKeySet.iterator();
    int _argIndex = 1;
    while (_itr.hasNext()) {
      String _item = (String) _itr.next();
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false);
    try {
      // Returns without appending anything if the column is missing; the cursor is still closed in
      // finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentLocationKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        String _tmpParentKey = null;
        // A row whose parent key has no list in the map yields null here and is skipped.
        ArrayList<SubLocation> _tmpRelation = map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          int _tmpSubLocationId = _cursor.getInt(0);
          int _tmpSiteId = _cursor.getInt(1);
          String _tmpSubLocationName = _cursor.isNull(2) ? null : _cursor.getString(2);
          String _tmpDescription = _cursor.isNull(3) ? null : _cursor.getString(3);
          // Column 4 is the same parentLocationKey; a SQL NULL leaves null to be passed to
          // parseLocationKey.
          if (!_cursor.isNull(4)) {
            _tmpParentKey = _cursor.getString(4);
          }
          LocationKey _tmpParentLocationKey = CommonUtils.parseLocationKey(_tmpParentKey);
          _tmpRelation.add(new SubLocation(_tmpSubLocationId, _tmpSiteId, _tmpSubLocationName, _tmpDescription, _tmpParentLocationKey));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs SaveListTask, given this DAO and the list, through Room inside a transaction (the true
   * argument), suspending the caller until it finishes.
   */
  public @Override Object insertAll(List list, Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new SaveListTask(this, list), continuation);
  }

  /**
   * Deletes the Location row with the given key. If execution throws, setTransactionSuccessful is
   * never reached, so endTransaction rolls the delete back; the release in finally returns the
   * shared statement for reuse in every case.
   */
  public @Override Object deleteByKey(LocationKey key, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable() {
      @Override()
      public Object call() {
        final SupportSQLiteStatement _stmt = deleteLocationStatement.acquire();
        int _argIndex = 1;
        String _tmp = CommonUtils.formatLocationKey(key);
        // The formatted key is bound with bindString and has no null branch, unlike the nullable
        // columns in the adapters.
        _stmt.bindString(_argIndex, _tmp);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteLocationStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the SubLocation rows matching both siteId and the parent key; parameter 1 is siteId
   * and parameter 2 the formatted key, in the order of the WHERE clause.
   */
  public @Override Object updateVersion(int siteId, LocationKey parentLocationKey,
                   Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable() {
      @Override()
      public Object call() {
        final SupportSQLiteStatement _stmt = deleteSubLocationsByParentStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, siteId);
        _argIndex = 2;
        String _tmp = CommonUtils.formatLocationKey(parentLocationKey);
        _stmt.bindString(_argIndex, _tmp);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteSubLocationsByParentStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every Address row, with the same acquire, transaction and release steps as
   * deleteByKey.
   */
  public @Override Object clearAddresses(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable() {
      @Override()
      public Object call() {
        final SupportSQLiteStatement _stmt = deleteAllAddressesStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllAddressesStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Runs UpsertListTask, given this DAO and the list, inside a transaction; insertSubLocation
   * reaches this method.
   */
  public @Override Object updateAll(List locations, Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new UpsertListTask(this, locations), continuation);
  }

  /**
   * Runs RemoveListTask, given this DAO and the list, inside a transaction; insertAddress reaches
   * this method.
   */
  public @Override Object upsertAll(List list, Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new RemoveListTask(this, list), continuation);
  }

  /**
   * Deletes the SubLocation rows whose siteId equals id.
   */
  public @Override Object deleteById(int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable() {
      @Override()
      public Object call() {
        final SupportSQLiteStatement _stmt = deleteSubLocationsBySiteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteSubLocationsBySiteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the Location rows whose siteId equals id.
   */
  public @Override Object removeById(int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable() {
      @Override()
      public Object call() {
        final SupportSQLiteStatement _stmt = deleteLocationsBySiteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteLocationsBySiteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow for the Location with the given key. The query is bound once here, and Room
   * re-runs LocationDetailQuery, given this DAO and the query, inside a transaction whenever any
   * of the three listed tables changes, not only Location.
   */
  public @Override Flow observeLocation(LocationKey key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Location WHERE locationKey = ?", 1);
    int _argIndex = 1;
    String _tmp = CommonUtils.formatLocationKey(key);
    _statement.bindString(_argIndex, _tmp);
    String[] _tables =  new String [] {"SubLocation", "Address", "Location"};
    final LocationDetailQuery _tmpFunctionReference = new LocationDetailQuery(this, _statement);
    return CoroutinesRoom.createFlow(database, true, _tables, _tmpFunctionReference);
  }

  /**
   * Deletes every SubLocation row only; Location and Address rows are cleared by
   * deleteAllLocations and clearAddresses.
   */
  public @Override Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable() {
      @Override()
      public Object call() {
        final SupportSQLiteStatement _stmt = deleteAllSubLocationsStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllSubLocationsStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every Location row, leaving the SubLocation and Address tables untouched.
   */
  public @Override Object deleteAllLocations(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable() {
      @Override()
      public Object call() {
        final SupportSQLiteStatement _stmt = deleteAllLocationsStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllLocationsStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Flow of the Locations with the given siteId, produced by HydratedLocationListQuery and re-run
   * inside a transaction on changes to any of the three tables.
   */
  public @Override Flow observeById(int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Location WHERE siteId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    String[] _tables =  new String [] {"SubLocation", "Address", "Location"};
    final HydratedLocationListQuery _tmpFunctionReference = new HydratedLocationListQuery(this, _statement);
    return CoroutinesRoom.createFlow(database, true, _tables, _tmpFunctionReference);
  }

  /**
   * Builds the three insertion adapters and the seven shared delete statements against one
   * database; the fields are final, so each is set only here.
   */
  public LocationDao2(RoomDatabase __db) {
    this.database = __db;
    this.insertLocationAdapter = new EntityInsertionAdapter(__db) {
      @Override()
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Location` (`locationKey`,`locationName`,`description`,`addressKey`,`siteId`) VALUES (?,?,?,?,?)";
      }

      @Override()
      public void bind(SupportSQLiteStatement statement, Object item) {
        Location entity = (Location) item;
        {
          LocationKey _tmp = entity.getLocationKey();
          // Position 1 is the formatted LocationKey; like the addressKey at position 4, it is
          // bound with no null branch.
          String _tmp_1 = CommonUtils.formatLocationKey(_tmp);
          statement.bindString(1, _tmp_1);
        }

        if (entity.getLocationName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocationName());
        }

        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }

        {
          AddressKey _tmp_2 = entity.getAddressKey();
          String _tmp_3 = CommonUtils.formatAddressKey(_tmp_2);
          statement.bindString(4, _tmp_3);
        }

        // siteId is a boxed Integer here, so null becomes SQL NULL; otherwise it is unboxed and
        // widened for bindLong.
        if (entity.getSiteId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSiteId().intValue());
        }

      }
    }
    ;
    this.insertSubLocationAdapter = new EntityInsertionAdapter(__db) {
      @Override()
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubLocation` (`subLocationId`,`siteId`,`subLocationName`,`description`,`parentLocationKey`) VALUES (?,?,?,?,?)";
      }

      @Override()
      public void bind(SupportSQLiteStatement statement, Object item) {
        SubLocation entity = (SubLocation) item;
        // subLocationId and siteId are primitive ints widened to long for binding, so they are
        // never bound as NULL.
        statement.bindLong(1, entity.getSubLocationId());
        statement.bindLong(2, entity.getSiteId());
        if (entity.getSubLocationName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSubLocationName());
        }

        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }

        // The parent key is formatted and bound with bindString, with no null branch.
        LocationKey _tmp = entity.getParentLocationKey();
        String _tmp_1 = CommonUtils.formatLocationKey(_tmp);
        statement.bindString(5, _tmp_1);
      }
    }
    ;
    this.insertAddressAdapter = new EntityInsertionAdapter(__db) {
      @Override()
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Address` (`addressKey`,`line1`,`line2`,`city`,`state`,`zipCode`,`postalCode`,`latitude`,`longitude`,`siteId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override()
      public void bind(SupportSQLiteStatement statement, Object item) {
        Address entity = (Address) item;
        {
          AddressKey _tmp = entity.getAddressKey();
          String _tmp_1 = CommonUtils.formatAddressKey(_tmp);
          statement.bindString(1, _tmp_1);
        }

        if (entity.getLine1() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLine1());
        }

        if (entity.getLine2() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLine2());
        }

        if (entity.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCity());
        }

        if (entity.getState() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getState());
        }

        if (entity.getZipCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getZipCode());
        }

        if (entity.getPostalCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPostalCode());
        }

        // Latitude and longitude are nullable Doubles; null becomes SQL NULL, and any other value
        // is unboxed for bindDouble.
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLatitude());
        }

        if (entity.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLongitude());
        }

        // The Address siteId is bound from a primitive value with no null check.
        statement.bindLong(10, entity.getSiteId());
      }
    }
    ;
    // A shared statement compiles its SQL only on first acquire, so creating these here does not
    // touch the database.
    this.deleteLocationStatement = new DeleteLocationByKey(__db);
    this.deleteSubLocationsByParentStatement = new DeleteSubLocationBySiteAndParent(__db);
    this.deleteLocationsBySiteStatement = new DeleteLocationsBySiteId(__db);
    this.deleteSubLocationsBySiteStatement = new DeleteSubLocationsBySiteId(__db);
    this.deleteAllLocationsStatement = new DeleteAllLocations(__db);
    this.deleteAllSubLocationsStatement = new DeleteAllSubLocations(__db);
    this.deleteAllAddressesStatement = new DeleteAllAddresses(__db);
  }
}
