/*
 * Implements EventFeedDao on a Room database: it reads, writes and deletes events, RSVPs,
 * check-ins and event feed rows, and turns raw rows into objects with their related data attached.
 * Reads hand a bound RoomSQLiteQuery either to a callable that CoroutinesRoom.execute runs once,
 * or to a Flow from CoroutinesRoom.createFlow that runs again whenever a listed table changes. The
 * load helpers follow one contract: the caller fills a map with keys, and the helper queries by an
 * IN list and writes the results back into that same map, in batches of at most 999 keys. Writes
 * run inside a transaction, using insert adapters and shared delete statements that the
 * constructor builds once.
 */
package app.data.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.api.response.RsvpResponse;
import com.fenrolin.mobile.data.entity.Address;
import com.fenrolin.mobile.data.entity.CheckIn;
import com.fenrolin.mobile.data.entity.Event;
import com.fenrolin.mobile.data.entity.EventFeedEntity;
import com.fenrolin.mobile.data.entity.EventFeedInfoItem;
import com.fenrolin.mobile.data.entity.EventRsvp;
import com.fenrolin.mobile.data.entity.GameState;
import com.fenrolin.mobile.data.entity.Location;
import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.entity.SubLocation;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.AddressKey;
import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.EventState;
import com.fenrolin.mobile.data.model.EventType;
import com.fenrolin.mobile.data.model.HydratedGameState;
import com.fenrolin.mobile.data.model.HydratedLocation;
import com.fenrolin.mobile.data.model.HydratedRsvp;
import com.fenrolin.mobile.data.model.LocationKey;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;
import com.fenrolin.mobile.data.model.UserKey;
import com.fenrolin.mobile.data.model.UserType;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * All fields are final and set in the constructor. State for each call lives only in the queries,
 * cursors and maps created inside the method.
 */
public final class EventDaoImpl implements EventFeedDao {
    public final CommonUtils typeConverters = new CommonUtils();
    public final RoomDatabase database;
    /**
     * Insert adapters, one per table. Each binds an entity's getters to the placeholders of an
     * INSERT OR REPLACE statement, so a row whose key already exists is replaced instead of
     * causing a conflict error.
     */
    public final EntityInsertionAdapter eventInsertionAdapter;
    public final EntityInsertionAdapter eventRsvpInsertionAdapter;
    public final EntityInsertionAdapter feedEntityInsertionAdapter;
    public final EventFeedInfoItemInsertAdapter feedInfoItemInsertionAdapter;
    public final EntityInsertionAdapter checkInInsertionAdapter;
    /**
     * Reusable delete statements. Each write method acquires one, binds its arguments, runs it
     * inside a transaction and releases it in a finally block, so the compiled statement can be
     * handed to the next caller.
     */
    public final DeleteEventByKeyQuery deleteEventStatement;
    public final DeleteAllEventsQuery deleteAllEventsStatement;
    public final DeleteAllRsvpsQuery deleteAllRsvpsStatement;
    public final DeleteFeedEntitiesForEventQuery deleteFeedEntitiesStatement;
    public final DeleteFeedInfoItemsForEventQuery deleteFeedInfoItemsStatement;
    public final DeleteAllFeedEntitiesQuery deleteAllFeedEntitiesStatement;
    public final DeleteAllFeedInfoItemsQuery deleteAllFeedInfoItemsStatement;
    public final DeleteCheckInsForEventQuery deleteCheckInsStatement;
    public final DeleteAllCheckInsQuery deleteAllCheckInsStatement;

    /**
     * Fills eventMap in place. The caller puts each wanted event key with a null value, and each
     * key found in the Event table has its value replaced by the built Event. Keys with no row
     * keep null, and rows for keys the caller did not ask for are ignored, so no entries are ever
     * added.
     */
    public final void loadEvents(ArrayMap<String, Event> eventMap) {
        Set<String> keys = eventMap.keySet();
        // An empty map returns before any SQL is built, so callers may pass maps that collected no
        // keys.
        if (keys.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound arguments, so large maps are loaded in batches of 999
        if (eventMap.size() > 999) {
            // Keys are copied into a fresh batch with null values. Each full batch is loaded by a
            // recursive call, which takes the direct path because it holds at most 999 keys, and
            // putAll then copies the filled values back. For 2,500 keys this gives batches of 999,
            // 999 and 502.
            ArrayMap<String, Event> batch = new ArrayMap<>(999);
            int size = eventMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(eventMap.keyAt(index), null);
                index++;
                if (++batchSize == 999) {
                    loadEvents(batch);
                    // Writing into eventMap while the loop walks it by index works because every
                    // batch key already exists there: putAll only replaces values, so the size and
                    // key positions the loop reads stay the same.
                    eventMap.putAll((java.util.Map) batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            // Handles the last, partial batch, which holds 502 keys in the example above. Without
            // this step those keys would keep their null values.
            if (batchSize > 0) {
                loadEvents(batch);
                eventMap.putAll((java.util.Map) batch);
            }
            return;
        }
        // The column list fixes the positions the row loop reads, from eventKey at 0 to readOnly
        // at 28. Adding or reordering a column here means renumbering every getter below.
        StringBuilder builder = new StringBuilder("SELECT `eventKey`,`userId`,`eventType`,`title`,`teamKey`,`description`,`eventState`,`date`,`startTime`,`endTime`,`timeZone`,`isRecurringEvent`,`organizationId`,`organizationName`,`programKey`,`locationKey`,`subLocationId`,`siteId`,`userFamilyIds`,`programDescription`,`programStartDate`,`programEndDate`,`masterProgramId`,`masterProgramType`,`masterProgramName`,`label`,`prevGame1Label`,`prevGame2Label`,`readOnly` FROM `Event` WHERE `eventKey` IN (");
        int argCount = eventMap.size();
        // appendPlaceholders writes one comma-separated ? per key, so three keys give ?,?,?. The
        // query is acquired with the same argument count, so each key gets exactly one bind slot.
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        Iterator<String> iterator = keys.iterator();
        // Bind indexes start at 1. A null key binds SQL NULL, which matches nothing in an IN test,
        // so that map entry stays null.
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // getColumnIndex returns -1 when the column is missing. The method then returns with
            // nothing filled, and the finally block still closes the cursor.
            int keyColumn = CursorUtil.getColumnIndex(cursor, "eventKey");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Each row is matched back to the map through its eventKey string. containsKey
                // skips any row whose key the map does not hold.
                String mapKey = cursor.getString(keyColumn);
                if (eventMap.containsKey(mapKey)) {
                    EventKey eventKey = CommonUtils.parseEventKey(cursor.isNull(0) ? null : cursor.getString(0));
                    int userId = cursor.getInt(1);
                    EventType eventType = CommonUtils.eventTypeOf(cursor.getInt(2));
                    String title = cursor.isNull(3) ? null : cursor.getString(3);
                    TeamKey teamKey = CommonUtils.parseTeamKey(cursor.isNull(4) ? null : cursor.getString(4));
                    String description = cursor.isNull(5) ? null : cursor.getString(5);
                    EventState eventState = CommonUtils.eventStateOf(cursor.getInt(6));
                    // The date is stored as a day count from the epoch and rebuilt with
                    // LocalDate.ofEpochDay: 0 is the epoch day itself, and 365 is one year after
                    // it.
                    LocalDate date = LocalDate.ofEpochDay(cursor.getLong(7));
                    LocalDateTime startTime = CommonUtils.fromEpochSeconds(cursor.getLong(8));
                    LocalDateTime endTime = CommonUtils.fromEpochSeconds(cursor.getLong(9));
                    ZoneId timeZone = CommonUtils.parseZoneId(cursor.isNull(10) ? null : cursor.getString(10));
                    // Booleans are stored as integers. Any nonzero value reads as true and 0 reads
                    // as false; readOnly at column 28 follows the same rule.
                    boolean isRecurringEvent = cursor.getInt(11) != 0;
                    int organizationId = cursor.getInt(12);
                    String organizationName = cursor.isNull(13) ? null : cursor.getString(13);
                    ProgramKey programKey = CommonUtils.parseProgramKey(cursor.isNull(14) ? null : cursor.getString(14));
                    LocationKey locationKey = CommonUtils.parseLocationKey(cursor.isNull(15) ? null : cursor.getString(15));
                    // Nullable numeric columns are checked with isNull first, because getInt on a
                    // NULL gives 0 and the difference between 0 and missing would be lost.
                    Integer subLocationId = cursor.isNull(16) ? null : Integer.valueOf(cursor.getInt(16));
                    int siteId = cursor.getInt(17);
                    List userFamilyIds = CommonUtils.parseIntList(cursor.isNull(18) ? null : cursor.getString(18));
                    String programDescription = cursor.isNull(19) ? null : cursor.getString(19);
                    LocalDateTime programStartDate = CommonUtils.fromEpochSeconds(cursor.getLong(20));
                    LocalDateTime programEndDate = CommonUtils.fromEpochSeconds(cursor.getLong(21));
                    Integer masterProgramId = cursor.isNull(22) ? null : Integer.valueOf(cursor.getInt(22));
                    String masterProgramType = cursor.isNull(23) ? null : cursor.getString(23);
                    String masterProgramName = cursor.isNull(24) ? null : cursor.getString(24);
                    String label = cursor.isNull(25) ? null : cursor.getString(25);
                    String prevGame1Label = cursor.isNull(26) ? null : cursor.getString(26);
                    String prevGame2Label = cursor.isNull(27) ? null : cursor.getString(27);
                    boolean readOnly = cursor.getInt(28) != 0;
                    // put on a key that already exists only swaps its value, so the map keeps the
                    // keys the caller gave it.
                    eventMap.put(mapKey, new Event(eventKey, userId, eventType, title, teamKey, description,
                            eventState, date, startTime, endTime, timeZone, isRecurringEvent, organizationId,
                            organizationName, programKey, locationKey, subLocationId, siteId, userFamilyIds,
                            programDescription, programStartDate, programEndDate, masterProgramId,
                            masterProgramType, masterProgramName, label, prevGame1Label, prevGame2Label, readOnly));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends EventFeedInfoItem rows to lists the caller has already placed in feedMap, keyed by
     * feedEntityId. Nothing is returned and no keys are added, so an id with no rows keeps its
     * list unchanged.
     */
    public final void loadFeedInfoItems(LongSparseArray<ArrayList<EventFeedInfoItem>> feedMap) {
        if (feedMap.isEmpty()) {
            return;
        }
        if (feedMap.size() > 999) {
            // The batch holds the caller's own list objects. Items appended during the recursive
            // call therefore land directly in feedMap, and unlike loadEvents no copy-back step is
            // needed.
            LongSparseArray<ArrayList<EventFeedInfoItem>> batch = new LongSparseArray<>(999);
            int size = feedMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                long key = feedMap.keyAt(index);
                batch.put(key, feedMap.valueAt(index));
                index++;
                if (++batchSize == 999) {
                    loadFeedInfoItems(batch);
                    batch = new LongSparseArray<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadFeedInfoItems(batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `infoItemId`,`feedEntityId`,`key`,`value` FROM `EventFeedInfoItem` WHERE `feedEntityId` IN (");
        int argCount = feedMap.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        int argIndex = 1;
        for (int index = 0; index < feedMap.size(); index++) {
            // The keys are primitive longs, so every key binds as a number and the null branch
            // used by the string-keyed loaders is not needed.
            query.bindLong(argIndex, feedMap.keyAt(index));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "feedEntityId");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows are routed by feedEntityId. A key missing from feedMap gives null, and that
                // row is skipped.
                long feedEntityId = cursor.getLong(keyColumn);
                ArrayList<EventFeedInfoItem> items = feedMap.get(feedEntityId);
                if (items != null) {
                    int infoItemId = cursor.getInt(0);
                    int itemFeedEntityId = cursor.getInt(1);
                    String key = cursor.isNull(2) ? null : cursor.getString(2);
                    String value = cursor.isNull(3) ? null : cursor.getString(3);
                    items.add(new EventFeedInfoItem(infoItemId, itemFeedEntityId, key, value));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends HydratedRsvp entries, each an EventRsvp together with its User and Event, to lists
     * the caller has put in rsvpMap under each event key. Users and events are fetched in bulk by
     * loadUsers and loadEvents, not one query per row.
     */
    public final void loadRsvps(ArrayMap<String, ArrayList<HydratedRsvp>> rsvpMap) {
        Set<String> keys = rsvpMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (rsvpMap.size() > 999) {
            // As in loadFeedInfoItems, the batch shares the caller's lists, so results appended
            // during the recursive call reach rsvpMap without a copy-back.
            ArrayMap<String, ArrayList<HydratedRsvp>> batch = new ArrayMap<>(999);
            int size = rsvpMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(rsvpMap.keyAt(index), rsvpMap.valueAt(index));
                index++;
                if (++batchSize == 999) {
                    loadRsvps(batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadRsvps(batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `eventKey`,`userKey`,`rsvpResponse`,`note` FROM `EventRsvp` WHERE `eventKey` IN (");
        int argCount = rsvpMap.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        Iterator<String> iterator = keys.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The cursor is read twice. The first pass collects the keys of related rows,
        // moveToPosition(-1) then rewinds to just before the first row, and the second pass builds
        // the results. Without the rewind the second loop would see no rows.
        Cursor cursor = DBUtil.query(database, query, true);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "eventKey");
            if (keyColumn == -1) {
                return;
            }
            // These maps start with keys and null values, which loadUsers and loadEvents fill
            // before the second pass. Putting a key that is already present adds nothing new, so
            // ten RSVPs from one user still lead to a single lookup for that user.
            ArrayMap<String, User> userMap = new ArrayMap<>();
            ArrayMap<String, Event> eventMap = new ArrayMap<>();
            while (cursor.moveToNext()) {
                userMap.put(cursor.getString(1), null);
                eventMap.put(cursor.getString(0), null);
            }
            cursor.moveToPosition(-1);
            loadUsers(userMap);
            loadEvents(eventMap);
            while (cursor.moveToNext()) {
                // Only rows whose event key has a list in rsvpMap are kept. Results are appended
                // to that list, so the caller must create the lists beforehand.
                ArrayList<HydratedRsvp> rsvps = rsvpMap.getOrDefault(cursor.getString(keyColumn), null);
                if (rsvps != null) {
                    EventKey eventKey = CommonUtils.parseEventKey(cursor.isNull(0) ? null : cursor.getString(0));
                    UserKey userKey = CommonUtils.parseUserKey(cursor.isNull(1) ? null : cursor.getString(1));
                    RsvpResponse response = CommonUtils.parseRsvpResponse(cursor.isNull(2) ? null : cursor.getString(2));
                    String note = cursor.isNull(3) ? null : cursor.getString(3);
                    EventRsvp rsvp = new EventRsvp(eventKey, userKey, response, note);
                    // A user or event with no matching row gives null here, and the HydratedRsvp
                    // is still added with that null.
                    User user = userMap.getOrDefault(cursor.getString(1), null);
                    Event event = eventMap.getOrDefault(cursor.getString(0), null);
                    rsvps.add(new HydratedRsvp(rsvp, user, event));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Replaces each null value in gameStateMap, keyed by event key, with a HydratedGameState. It
     * joins the GameState row to its home team, its away team and, when one is set, its official
     * user. If several GameState rows share one event key, the last row read wins, because each
     * put overwrites the one before.
     */
    public final void loadGameStates(ArrayMap<String, HydratedGameState> gameStateMap) {
        Set<String> keys = gameStateMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (gameStateMap.size() > 999) {
            ArrayMap<String, HydratedGameState> batch = new ArrayMap<>(999);
            int size = gameStateMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(gameStateMap.keyAt(index), null);
                index++;
                if (++batchSize == 999) {
                    loadGameStates(batch);
                    gameStateMap.putAll((java.util.Map) batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadGameStates(batch);
                gameStateMap.putAll((java.util.Map) batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `gameStateId`,`eventKey`,`homeTeamKey`,`awayTeamKey`,`homeTeamResult`,`awayTeamResult`,`officialUserKey`,`homeTeamScore`,`awayTeamScore` FROM `GameState` WHERE `eventKey` IN (");
        int argCount = gameStateMap.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        Iterator<String> iterator = keys.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, true);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "eventKey");
            if (keyColumn == -1) {
                return;
            }
            // Home and away teams use separate maps, each loaded by its own loadTeams call, so a
            // team that appears on both sides is queried once per side.
            ArrayMap<String, Team> homeTeamMap = new ArrayMap<>();
            ArrayMap<String, Team> awayTeamMap = new ArrayMap<>();
            ArrayMap<String, User> officialMap = new ArrayMap<>();
            while (cursor.moveToNext()) {
                homeTeamMap.put(cursor.getString(2), null);
                awayTeamMap.put(cursor.getString(3), null);
                // officialUserKey may be NULL, so only the keys that are present are collected.
                // The lookup in the second pass is skipped the same way, which leaves official
                // null.
                if (!cursor.isNull(6)) {
                    officialMap.put(cursor.getString(6), null);
                }
            }
            cursor.moveToPosition(-1);
            loadTeams(homeTeamMap);
            loadTeams(awayTeamMap);
            loadUsers(officialMap);
            while (cursor.moveToNext()) {
                String mapKey = cursor.getString(keyColumn);
                if (gameStateMap.containsKey(mapKey)) {
                    int gameStateId = cursor.getInt(0);
                    EventKey eventKey = CommonUtils.parseEventKey(cursor.isNull(1) ? null : cursor.getString(1));
                    TeamKey homeTeamKey = CommonUtils.parseTeamKey(cursor.isNull(2) ? null : cursor.getString(2));
                    TeamKey awayTeamKey = CommonUtils.parseTeamKey(cursor.isNull(3) ? null : cursor.getString(3));
                    String homeTeamResult = cursor.isNull(4) ? null : cursor.getString(4);
                    String awayTeamResult = cursor.isNull(5) ? null : cursor.getString(5);
                    UserKey officialUserKey = CommonUtils.parseUserKey(cursor.isNull(6) ? null : cursor.getString(6));
                    Integer homeTeamScore = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                    Integer awayTeamScore = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                    GameState gameState = new GameState(gameStateId, eventKey, homeTeamKey, awayTeamKey,
                            homeTeamResult, awayTeamResult, officialUserKey, homeTeamScore, awayTeamScore);
                    // Teams are looked up by the raw key strings in columns 2 and 3, the same
                    // strings used as map keys in the first pass.
                    Team homeTeam = homeTeamMap.getOrDefault(cursor.getString(2), null);
                    Team awayTeam = awayTeamMap.getOrDefault(cursor.getString(3), null);
                    User official = null;
                    if (!cursor.isNull(6)) {
                        official = officialMap.getOrDefault(cursor.getString(6), null);
                    }
                    gameStateMap.put(mapKey, new HydratedGameState(gameState, homeTeam, awayTeam, official));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Replaces each null value in locationMap, keyed by location key, with a HydratedLocation that
     * holds the Location row, its sub-locations and its address. Each step reuses the two-pass,
     * rewind-then-build cursor pattern of loadRsvps.
     */
    public final void loadLocations(ArrayMap<String, HydratedLocation> locationMap) {
        Set<String> keys = locationMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (locationMap.size() > 999) {
            ArrayMap<String, HydratedLocation> batch = new ArrayMap<>(999);
            int size = locationMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(locationMap.keyAt(index), null);
                index++;
                if (++batchSize == 999) {
                    loadLocations(batch);
                    locationMap.putAll((java.util.Map) batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadLocations(batch);
                locationMap.putAll((java.util.Map) batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `locationKey`,`locationName`,`description`,`addressKey`,`siteId` FROM `Location` WHERE `locationKey` IN (");
        int argCount = locationMap.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        Iterator<String> iterator = keys.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, true);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "locationKey");
            if (keyColumn == -1) {
                return;
            }
            ArrayMap<String, ArrayList<SubLocation>> subLocationMap = new ArrayMap<>();
            ArrayMap<String, Address> addressMap = new ArrayMap<>();
            while (cursor.moveToNext()) {
                String locationKeyValue = cursor.getString(0);
                // Each location key gets an empty list before loadSubLocations runs, because that
                // loader only appends to lists it finds and skips keys that have none.
                if (subLocationMap.getOrDefault(locationKeyValue, null) == null) {
                    subLocationMap.put(locationKeyValue, new ArrayList<>());
                }
                // A location with no addressKey is left out of the address lookup, and its
                // HydratedLocation ends up with a null address.
                if (!cursor.isNull(3)) {
                    addressMap.put(cursor.getString(3), null);
                }
            }
            cursor.moveToPosition(-1);
            loadSubLocations(subLocationMap);
            loadAddresses(addressMap);
            while (cursor.moveToNext()) {
                // Rows with a NULL locationKey are skipped, and only keys the caller asked for are
                // written back.
                if (!cursor.isNull(keyColumn)) {
                    String mapKey = cursor.getString(keyColumn);
                    if (locationMap.containsKey(mapKey)) {
                        LocationKey locationKey = CommonUtils.parseLocationKey(cursor.isNull(0) ? null : cursor.getString(0));
                        String locationName = cursor.isNull(1) ? null : cursor.getString(1);
                        String description = cursor.isNull(2) ? null : cursor.getString(2);
                        AddressKey addressKey = CommonUtils.parseAddressKey(cursor.isNull(3) ? null : cursor.getString(3));
                        Integer siteId = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        Location location = new Location(locationKey, locationName, description, addressKey, siteId);
                        ArrayList<SubLocation> subLocations = subLocationMap.getOrDefault(cursor.getString(0), null);
                        // This fallback ensures that HydratedLocation is always given a list,
                        // which may be empty.
                        if (subLocations == null) {
                            subLocations = new ArrayList<>();
                        }
                        Address address = !cursor.isNull(3) ? addressMap.getOrDefault(cursor.getString(3), null) : null;
                        locationMap.put(mapKey, new HydratedLocation(location, subLocations, address));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Replaces null values in programMap with Program rows whose programKey matches. Keys with no
     * row stay null.
     */
    public final void loadPrograms(ArrayMap<String, Program> programMap) {
        Set<String> keys = programMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (programMap.size() > 999) {
            ArrayMap<String, Program> batch = new ArrayMap<>(999);
            int size = programMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(programMap.keyAt(index), null);
                index++;
                if (++batchSize == 999) {
                    loadPrograms(batch);
                    programMap.putAll((java.util.Map) batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadPrograms(batch);
                programMap.putAll((java.util.Map) batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `programKey`,`programName`,`siteId` FROM `Program` WHERE `programKey` IN (");
        int argCount = programMap.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        Iterator<String> iterator = keys.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "programKey");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String mapKey = cursor.getString(keyColumn);
                if (programMap.containsKey(mapKey)) {
                    ProgramKey programKey = CommonUtils.parseProgramKey(cursor.isNull(0) ? null : cursor.getString(0));
                    String programName = cursor.isNull(1) ? null : cursor.getString(1);
                    int siteId = cursor.getInt(2);
                    programMap.put(mapKey, new Program(programKey, programName, siteId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Follows the same fill-in-place contract as loadPrograms, but keyed by numeric siteId in a
     * LongSparseArray, so keys bind with bindLong and cannot be null.
     */
    public final void loadSites(LongSparseArray<Site> siteMap) {
        if (siteMap.isEmpty()) {
            return;
        }
        if (siteMap.size() > 999) {
            LongSparseArray<Site> batch = new LongSparseArray<>(999);
            int size = siteMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(siteMap.keyAt(index), null);
                index++;
                if (++batchSize == 999) {
                    loadSites(batch);
                    // putAll copies the loaded Site values back. Each batch key is already in
                    // siteMap, so only values change and the indexes the loop reads stay valid.
                    siteMap.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadSites(batch);
                siteMap.putAll(batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `siteId`,`siteName`,`orgAccountId`,`isMobileChatEnabled`,`siteUrl`,`externalTeamsEnabled` FROM `Site` WHERE `siteId` IN (");
        int argCount = siteMap.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        int argIndex = 1;
        for (int index = 0; index < siteMap.size(); index++) {
            query.bindLong(argIndex, siteMap.keyAt(index));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "siteId");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // siteId is read once as a long for the map lookup and again as an int for the
                // Site object.
                long mapKey = cursor.getLong(keyColumn);
                if (siteMap.containsKey(mapKey)) {
                    int siteId = cursor.getInt(0);
                    String siteName = cursor.isNull(1) ? null : cursor.getString(1);
                    int orgAccountId = cursor.getInt(2);
                    boolean isMobileChatEnabled = cursor.getInt(3) != 0;
                    String siteUrl = cursor.isNull(4) ? null : cursor.getString(4);
                    boolean externalTeamsEnabled = cursor.getInt(5) != 0;
                    siteMap.put(mapKey, new Site(siteId, siteName, orgAccountId, isMobileChatEnabled, siteUrl,
                            externalTeamsEnabled));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends SubLocation rows to the lists in subLocationMap, matching each row's
     * parentLocationKey against the map keys. A row whose parent key has no list is ignored, and
     * no keys are added.
     */
    public final void loadSubLocations(ArrayMap<String, ArrayList<SubLocation>> subLocationMap) {
        Set<String> keys = subLocationMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (subLocationMap.size() > 999) {
            ArrayMap<String, ArrayList<SubLocation>> batch = new ArrayMap<>(999);
            int size = subLocationMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                // The batch shares the caller's lists, so appended sub-locations reach
                // subLocationMap without copying back.
                batch.put(subLocationMap.keyAt(index), subLocationMap.valueAt(index));
                index++;
                if (++batchSize == 999) {
                    loadSubLocations(batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadSubLocations(batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `subLocationId`,`siteId`,`subLocationName`,`description`,`parentLocationKey` FROM `SubLocation` WHERE `parentLocationKey` IN (");
        int argCount = subLocationMap.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        Iterator<String> iterator = keys.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "parentLocationKey");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<SubLocation> subLocations = subLocationMap.getOrDefault(cursor.getString(keyColumn), null);
                if (subLocations != null) {
                    int subLocationId = cursor.getInt(0);
                    int siteId = cursor.getInt(1);
                    String subLocationName = cursor.isNull(2) ? null : cursor.getString(2);
                    String description = cursor.isNull(3) ? null : cursor.getString(3);
                    String parentLocationKey = cursor.isNull(4) ? null : cursor.getString(4);
                    LocationKey locationKey = CommonUtils.parseLocationKey(parentLocationKey);
                    subLocations.add(new SubLocation(subLocationId, siteId, subLocationName, description, locationKey));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Replaces null values in teamMap with Team rows matched by teamKey. Rows with a NULL key are
     * skipped, and keys with no row stay null.
     */
    public final void loadTeams(ArrayMap<String, Team> teamMap) {
        Set<String> keys = teamMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (teamMap.size() > 999) {
            ArrayMap<String, Team> batch = new ArrayMap<>(999);
            int size = teamMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(teamMap.keyAt(index), null);
                index++;
                if (++batchSize == 999) {
                    loadTeams(batch);
                    teamMap.putAll((java.util.Map) batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadTeams(batch);
                teamMap.putAll((java.util.Map) batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `teamKey`,`teamName`,`programKey`,`orgAccountId`,`logoUrl`,`rank`,`siteId`,`isExternalTeam` FROM `Team` WHERE `teamKey` IN (");
        int argCount = teamMap.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        Iterator<String> iterator = keys.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "teamKey");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(keyColumn)) {
                    String mapKey = cursor.getString(keyColumn);
                    if (teamMap.containsKey(mapKey)) {
                        TeamKey teamKey = CommonUtils.parseTeamKey(cursor.isNull(0) ? null : cursor.getString(0));
                        String teamName = cursor.isNull(1) ? null : cursor.getString(1);
                        ProgramKey programKey = CommonUtils.parseProgramKey(cursor.isNull(2) ? null : cursor.getString(2));
                        int orgAccountId = cursor.getInt(3);
                        String logoUrl = cursor.isNull(4) ? null : cursor.getString(4);
                        int rank = cursor.getInt(5);
                        int siteId = cursor.getInt(6);
                        boolean isExternalTeam = cursor.getInt(7) != 0;
                        teamMap.put(mapKey, new Team(teamKey, teamName, programKey, orgAccountId, logoUrl, rank,
                                siteId, isExternalTeam));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Replaces null values in userMap with User rows matched by userKey. Keys with no row keep
     * null, which the RSVP builders pass on as a missing user.
     */
    public final void loadUsers(ArrayMap<String, User> userMap) {
        Set<String> keys = userMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (userMap.size() > 999) {
            ArrayMap<String, User> batch = new ArrayMap<>(999);
            int size = userMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(userMap.keyAt(index), null);
                index++;
                if (++batchSize == 999) {
                    loadUsers(batch);
                    userMap.putAll((java.util.Map) batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadUsers(batch);
                userMap.putAll((java.util.Map) batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `userKey`,`userType`,`fullName`,`avatarUrl`,`isMe`,`familyId`,`role`,`siteId`,`isChatEnabled` FROM `User` WHERE `userKey` IN (");
        int argCount = userMap.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        Iterator<String> iterator = keys.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "userKey");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String mapKey = cursor.getString(keyColumn);
                if (userMap.containsKey(mapKey)) {
                    UserKey userKey = CommonUtils.parseUserKey(cursor.isNull(0) ? null : cursor.getString(0));
                    // The userType column may be NULL, so it is passed on as an Integer or null.
                    // eventType in Event, by contrast, is read with a plain getInt.
                    UserType userType = CommonUtils.userTypeOf(cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1)));
                    String fullName = cursor.isNull(2) ? null : cursor.getString(2);
                    String avatarUrl = cursor.isNull(3) ? null : cursor.getString(3);
                    boolean isMe = cursor.getInt(4) != 0;
                    int familyId = cursor.getInt(5);
                    String role = cursor.isNull(6) ? null : cursor.getString(6);
                    int siteId = cursor.getInt(7);
                    boolean isChatEnabled = cursor.getInt(8) != 0;
                    userMap.put(mapKey, new User(userKey, userType, fullName, avatarUrl, isMe, familyId, role, siteId,
                            isChatEnabled));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Blocking read that returns every RSVP for one event key, each wrapped with its User and
     * Event. The RSVP query and the user and event loads run in one transaction, so they all read
     * the same state of the database. If the key formats to null, NULL is bound, which equals no
     * row, and the list comes back empty.
     */
    @Override
    public final ArrayList getEventRsvps(EventKey key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EventRsvp WHERE eventKey = ?", 1);
        String keyValue = CommonUtils.formatEventKey(key);
        if (keyValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyValue);
        }
        RoomDatabase db = database;
        // Room's guard that throws when this blocking call is made from inside a suspending
        // transaction's context, before any transaction is begun here.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        ArrayList<HydratedRsvp> list;
        try {
            Cursor cursor = DBUtil.query(db, query, true);
            try {
                // SELECT * gives no fixed column order, so each index is looked up by name.
                // getColumnIndexOrThrow fails at once if a column has been renamed, rather than
                // reading the wrong one.
                int eventKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventKey");
                int userKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userKey");
                int rsvpResponseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rsvpResponse");
                int noteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                ArrayMap<String, User> userMap = new ArrayMap<>();
                ArrayMap<String, Event> eventMap = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    userMap.put(cursor.getString(userKeyColumn), null);
                    eventMap.put(cursor.getString(eventKeyColumn), null);
                }
                cursor.moveToPosition(-1);
                loadUsers(userMap);
                loadEvents(eventMap);
                // The list is sized from the row count so it does not have to grow while being
                // filled.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    EventKey eventKey = CommonUtils.parseEventKey(cursor.isNull(eventKeyColumn) ? null : cursor.getString(eventKeyColumn));
                    UserKey userKey = CommonUtils.parseUserKey(cursor.isNull(userKeyColumn) ? null : cursor.getString(userKeyColumn));
                    RsvpResponse response = CommonUtils.parseRsvpResponse(cursor.isNull(rsvpResponseColumn) ? null : cursor.getString(rsvpResponseColumn));
                    String note = cursor.isNull(noteColumn) ? null : cursor.getString(noteColumn);
                    EventRsvp rsvp = new EventRsvp(eventKey, userKey, response, note);
                    User user = userMap.getOrDefault(cursor.getString(userKeyColumn), null);
                    Event event = eventMap.getOrDefault(cursor.getString(eventKeyColumn), null);
                    list.add(new HydratedRsvp(rsvp, user, event));
                }
                // The transaction is marked successful only after every row has been built. If any
                // earlier step throws, endTransaction in the outer finally ends it without
                // committing.
                db.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query is returned to Room's pool before the
                // transaction ends, and this happens on both success and failure.
                cursor.close();
                query.release();
            }
        } finally {
            db.endTransaction();
        }
        return list;
    }

    /**
     * Blocking read that returns every Event row with this key, for all users, since there is no
     * userId filter. The results are plain Event objects without related data, and the read runs
     * outside any transaction.
     */
    @Override
    public final ArrayList findEventsByKey(EventKey key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE eventKey = ?", 1);
        String keyValue = CommonUtils.formatEventKey(key);
        if (keyValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyValue);
        }
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        ArrayList<Event> list;
        try {
            int eventKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventKey");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int eventTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int teamKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "teamKey");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int eventStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventState");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int timeZoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            int isRecurringEventColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRecurringEvent");
            int organizationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
            int organizationNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "organizationName");
            int programKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programKey");
            int locationKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locationKey");
            int subLocationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subLocationId");
            int siteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
            int userFamilyIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userFamilyIds");
            int programDescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programDescription");
            int programStartDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programStartDate");
            int programEndDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programEndDate");
            int masterProgramIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "masterProgramId");
            int masterProgramTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "masterProgramType");
            int masterProgramNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "masterProgramName");
            int labelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int prevGame1LabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prevGame1Label");
            int prevGame2LabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prevGame2Label");
            int readOnlyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "readOnly");
            // Column indexes are resolved by name once, before the loop, and then reused for every
            // row. The conversions match those in loadEvents.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EventKey eventKey = CommonUtils.parseEventKey(cursor.isNull(eventKeyColumn) ? null : cursor.getString(eventKeyColumn));
                int userId = cursor.getInt(userIdColumn);
                EventType eventType = CommonUtils.eventTypeOf(cursor.getInt(eventTypeColumn));
                String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                TeamKey teamKey = CommonUtils.parseTeamKey(cursor.isNull(teamKeyColumn) ? null : cursor.getString(teamKeyColumn));
                String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                EventState eventState = CommonUtils.eventStateOf(cursor.getInt(eventStateColumn));
                LocalDate date = LocalDate.ofEpochDay(cursor.getLong(dateColumn));
                LocalDateTime startTime = CommonUtils.fromEpochSeconds(cursor.getLong(startTimeColumn));
                LocalDateTime endTime = CommonUtils.fromEpochSeconds(cursor.getLong(endTimeColumn));
                ZoneId timeZone = CommonUtils.parseZoneId(cursor.isNull(timeZoneColumn) ? null : cursor.getString(timeZoneColumn));
                boolean isRecurringEvent = cursor.getInt(isRecurringEventColumn) != 0;
                int organizationId = cursor.getInt(organizationIdColumn);
                String organizationName = cursor.isNull(organizationNameColumn) ? null : cursor.getString(organizationNameColumn);
                ProgramKey programKey = CommonUtils.parseProgramKey(cursor.isNull(programKeyColumn) ? null : cursor.getString(programKeyColumn));
                LocationKey locationKey = CommonUtils.parseLocationKey(cursor.isNull(locationKeyColumn) ? null : cursor.getString(locationKeyColumn));
                Integer subLocationId = cursor.isNull(subLocationIdColumn) ? null : Integer.valueOf(cursor.getInt(subLocationIdColumn));
                int siteId = cursor.getInt(siteIdColumn);
                List userFamilyIds = CommonUtils.parseIntList(cursor.isNull(userFamilyIdsColumn) ? null : cursor.getString(userFamilyIdsColumn));
                String programDescription = cursor.isNull(programDescriptionColumn) ? null : cursor.getString(programDescriptionColumn);
                LocalDateTime programStartDate = CommonUtils.fromEpochSeconds(cursor.getLong(programStartDateColumn));
                LocalDateTime programEndDate = CommonUtils.fromEpochSeconds(cursor.getLong(programEndDateColumn));
                Integer masterProgramId = cursor.isNull(masterProgramIdColumn) ? null : Integer.valueOf(cursor.getInt(masterProgramIdColumn));
                String masterProgramType = cursor.isNull(masterProgramTypeColumn) ? null : cursor.getString(masterProgramTypeColumn);
                String masterProgramName = cursor.isNull(masterProgramNameColumn) ? null : cursor.getString(masterProgramNameColumn);
                String label = cursor.isNull(labelColumn) ? null : cursor.getString(labelColumn);
                String prevGame1Label = cursor.isNull(prevGame1LabelColumn) ? null : cursor.getString(prevGame1LabelColumn);
                String prevGame2Label = cursor.isNull(prevGame2LabelColumn) ? null : cursor.getString(prevGame2LabelColumn);
                boolean readOnly = cursor.getInt(readOnlyColumn) != 0;
                list.add(new Event(eventKey, userId, eventType, title, teamKey, description, eventState, date,
                        startTime, endTime, timeZone, isRecurringEvent, organizationId, organizationName, programKey,
                        locationKey, subLocationId, siteId, userFamilyIds, programDescription, programStartDate,
                        programEndDate, masterProgramId, masterProgramType, masterProgramName, label, prevGame1Label,
                        prevGame2Label, readOnly));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Suspending lookup of one user's copy of an event, so both the key and the userId must match.
     * CoroutinesRoom.execute runs EventLoadTask over the bound query away from the caller's
     * thread, and false means no transaction is opened.
     */
    @Override
    public final Object getEvent(EventKey key, int userId, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE eventKey = ? AND userId = ?", 2);
        String keyValue = CommonUtils.formatEventKey(key);
        if (keyValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyValue);
        }
        query.bindLong(2, userId);
        // The CancellationSignal lets the running query be cancelled together with the coroutine
        // that awaits it.
        CancellationSignal signal = new CancellationSignal();
        EventLoadTask callable = new EventLoadTask(this, query);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    /**
     * Emits the events linked through UserToEventRef to any of the given users, built by
     * HydratedEventsLoader. It runs again whenever one of the listed tables changes.
     */
    @Override
    public final Flow observeSchedule(List userKeys) {
        // DISTINCT keeps each event once, even when several of the given users are linked to it
        // through the join.
        StringBuilder builder = new StringBuilder("\n        SELECT DISTINCT e.*\n        FROM Event AS e\n            JOIN UserToEventRef AS ref\n                ON ref.eventKey = e.eventKey\n        WHERE ref.userKey IN (");
        int size = userKeys.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")\n    ").toString(), size + 0);
        int argIndex = 1;
        for (UserKey key : (List<UserKey>) userKeys) {
            // Each user key binds as a string with no null branch, so formatUserKey is expected to
            // return a non-null value for every key in the list.
            query.bindString(argIndex, CommonUtils.formatUserKey(key));
            argIndex++;
        }
        // These are the invalidation tables: a write to any of them reruns the query. Team, User
        // and the other related tables are listed alongside Event and UserToEventRef, so edits to
        // them also trigger a new emission.
        String[] tables = {"Team", "Program", "Site", "SubLocation", "Address", "Location", "User", "Event", "EventRsvp",
                "GameState", "UserToEventRef"};
        HydratedEventsLoader callable = new HydratedEventsLoader(this, query);
        // true asks createFlow to run each emission inside a transaction, so the main query and
        // any reads HydratedEventsLoader makes see one consistent state.
        return CoroutinesRoom.createFlow(database, true, tables, callable);
    }

    /**
     * Replaces null values in addressMap with Address rows matched by addressKey. Latitude and
     * longitude stay null when their columns are NULL instead of becoming 0.0.
     */
    public final void loadAddresses(ArrayMap<String, Address> addressMap) {
        Set<String> keys = addressMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (addressMap.size() > 999) {
            ArrayMap<String, Address> batch = new ArrayMap<>(999);
            int size = addressMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(addressMap.keyAt(index), null);
                index++;
                if (++batchSize == 999) {
                    loadAddresses(batch);
                    addressMap.putAll((java.util.Map) batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadAddresses(batch);
                addressMap.putAll((java.util.Map) batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `addressKey`,`line1`,`line2`,`city`,`state`,`zipCode`,`postalCode`,`latitude`,`longitude`,`siteId` FROM `Address` WHERE `addressKey` IN (");
        int argCount = addressMap.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount + 0);
        Iterator<String> iterator = keys.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "addressKey");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(keyColumn)) {
                    String mapKey = cursor.getString(keyColumn);
                    if (addressMap.containsKey(mapKey)) {
                        AddressKey addressKey = CommonUtils.parseAddressKey(cursor.isNull(0) ? null : cursor.getString(0));
                        String line1 = cursor.isNull(1) ? null : cursor.getString(1);
                        String line2 = cursor.isNull(2) ? null : cursor.getString(2);
                        String city = cursor.isNull(3) ? null : cursor.getString(3);
                        String state = cursor.isNull(4) ? null : cursor.getString(4);
                        String zipCode = cursor.isNull(5) ? null : cursor.getString(5);
                        String postalCode = cursor.isNull(6) ? null : cursor.getString(6);
                        Double latitude = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                        Double longitude = cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8));
                        int siteId = cursor.getInt(9);
                        addressMap.put(mapKey, new Address(addressKey, line1, line2, city, state, zipCode, postalCode,
                                latitude, longitude, siteId));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds every adapter and shared statement once. None of them runs SQL here: each compiles
     * its createQuery text only when it is first acquired.
     */
    public EventDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        eventInsertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                // The binds below must follow the column order in createQuery, where placeholder n
                // fills the nth listed column: eventKey at 1 through readOnly at 29.
                Event event = (Event) entity;
                String keyValue = CommonUtils.formatEventKey(event.getEventKey());
                if (keyValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, keyValue);
                }
                statement.bindLong(2, event.getUserId());
                EventType eventType = event.getEventType();
                // Enums are stored by ordinal. Reordering the EventType or EventState constants
                // would change what previously stored numbers mean.
                statement.bindLong(3, eventType.ordinal());
                if (event.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, event.getTitle());
                }
                // teamKey, locationKey and userFamilyIds are bound with no null branch, so these
                // values are expected to be non-null for any stored event.
                statement.bindString(5, CommonUtils.formatTeamKey(event.getTeamKey()));
                if (event.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, event.getDescription());
                }
                EventState eventState = event.getEventState();
                statement.bindLong(7, eventState.ordinal());
                LocalDate date = event.getDate();
                // toEpochDay gives the day count that loadEvents turns back into a date with
                // LocalDate.ofEpochDay.
                statement.bindLong(8, date.toEpochDay());
                statement.bindLong(9, CommonUtils.toEpochSeconds(event.getStartTime()));
                statement.bindLong(10, CommonUtils.toEpochSeconds(event.getEndTime()));
                ZoneId timeZone = event.getTimeZone();
                // The zone is saved by its ID string, which reading passes to
                // CommonUtils.parseZoneId.
                String zoneId = timeZone.getId();
                if (zoneId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, zoneId);
                }
                statement.bindLong(12, (long) (event.isRecurringEvent() ? 1 : 0));
                statement.bindLong(13, event.getOrganizationId());
                if (event.getOrganizationName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, event.getOrganizationName());
                }
                String programKey = CommonUtils.formatProgramKey(event.getProgramKey());
                if (programKey == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, programKey);
                }
                statement.bindString(16, CommonUtils.formatLocationKey(event.getLocationKey()));
                if (event.getSubLocationId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, event.getSubLocationId().intValue());
                }
                statement.bindLong(18, event.getSiteId());
                List<Integer> userFamilyIds = event.getUserFamilyIds();
                // Family IDs are joined with commas, so a list of 3 and 7 is stored as 3,7.
                // Reading goes back through CommonUtils.parseIntList.
                statement.bindString(19, android.text.TextUtils.join(",", userFamilyIds));
                if (event.getProgramDescription() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, event.getProgramDescription());
                }
                // Program start and end times go through the same CommonUtils.toEpochSeconds
                // conversion as the event's own start and end times.
                statement.bindLong(21, CommonUtils.toEpochSeconds(event.getProgramStartDate()));
                statement.bindLong(22, CommonUtils.toEpochSeconds(event.getProgramEndDate()));
                if (event.getMasterProgramId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, event.getMasterProgramId().intValue());
                }
                if (event.getMasterProgramType() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, event.getMasterProgramType());
                }
                if (event.getMasterProgramName() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, event.getMasterProgramName());
                }
                if (event.getLabel() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, event.getLabel());
                }
                if (event.getPrevGame1Label() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, event.getPrevGame1Label());
                }
                if (event.getPrevGame2Label() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, event.getPrevGame2Label());
                }
                statement.bindLong(29, (long) (event.getReadOnly() ? 1 : 0));
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `Event` (`eventKey`,`userId`,`eventType`,`title`,`teamKey`,`description`,`eventState`,`date`,`startTime`,`endTime`,`timeZone`,`isRecurringEvent`,`organizationId`,`organizationName`,`programKey`,`locationKey`,`subLocationId`,`siteId`,`userFamilyIds`,`programDescription`,`programStartDate`,`programEndDate`,`masterProgramId`,`masterProgramType`,`masterProgramName`,`label`,`prevGame1Label`,`prevGame2Label`,`readOnly`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        eventRsvpInsertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                // Placeholders run in createQuery order: event key, user key, response, note.
                EventRsvp rsvp = (EventRsvp) entity;
                String keyValue = CommonUtils.formatEventKey(rsvp.getEventKey());
                if (keyValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, keyValue);
                }
                statement.bindString(2, CommonUtils.formatUserKey(rsvp.getUserKey()));
                RsvpResponse rsvpResponse = rsvp.getRsvpResponse();
                // The RSVP response is stored by its key string rather than its ordinal, and
                // loadRsvps reads it back with CommonUtils.parseRsvpResponse.
                String responseKey = rsvpResponse.getKey();
                if (responseKey == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, responseKey);
                }
                if (rsvp.getNote() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, rsvp.getNote());
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `EventRsvp` (`eventKey`,`userKey`,`rsvpResponse`,`note`) VALUES (?,?,?,?)";
            }
        };
        feedEntityInsertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                EventFeedEntity feedEntity = (EventFeedEntity) entity;
                // Placeholder 1 is the id. In createQuery it passes through nullif(?, 0), so an
                // entity whose id is still 0 is inserted with a NULL id and the database is left
                // to assign one.
                statement.bindLong(1, feedEntity.getFeedEntityId());
                statement.bindLong(2, feedEntity.getSiteId());
                statement.bindLong(3, feedEntity.getEventId());
                // The datetime is stored with CommonUtils.toEpochSeconds, the same conversion used
                // for the Event times.
                statement.bindLong(4, CommonUtils.toEpochSeconds(feedEntity.getDatetime()));
                if (feedEntity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, feedEntity.getTitle());
                }
                statement.bindLong(6, feedEntity.getUserId());
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `EventFeedEntity` (`feedEntityId`,`siteId`,`eventId`,`datetime`,`title`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        feedInfoItemInsertionAdapter = new EventFeedInfoItemInsertAdapter(roomDatabase);
        checkInInsertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                // The binds follow the CheckIn column order in createQuery: event key, user key,
                // role, flag, update time.
                CheckIn checkIn = (CheckIn) entity;
                String keyValue = CommonUtils.formatEventKey(checkIn.getEventKey());
                if (keyValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, keyValue);
                }
                statement.bindString(2, CommonUtils.formatUserKey(checkIn.getUserKey()));
                if (checkIn.getRole() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, checkIn.getRole());
                }
                // isCheckedIn is stored as 1 or 0.
                statement.bindLong(4, (long) (checkIn.isCheckedIn() ? 1 : 0));
                statement.bindLong(5, CommonUtils.toEpochSeconds(checkIn.getUpdatedDateTime()));
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `CheckIn` (`eventKey`,`userKey`,`role`,`isCheckedIn`,`updatedDateTime`) VALUES (?,?,?,?,?)";
            }
        };
        deleteEventStatement = new DeleteEventByKeyQuery(roomDatabase);
        deleteAllEventsStatement = new DeleteAllEventsQuery(roomDatabase);
        new DeleteRsvpsForEventQuery(roomDatabase);
        deleteAllRsvpsStatement = new DeleteAllRsvpsQuery(roomDatabase);
        deleteFeedEntitiesStatement = new DeleteFeedEntitiesForEventQuery(roomDatabase);
        deleteFeedInfoItemsStatement = new DeleteFeedInfoItemsForEventQuery(roomDatabase);
        deleteAllFeedEntitiesStatement = new DeleteAllFeedEntitiesQuery(roomDatabase);
        deleteAllFeedInfoItemsStatement = new DeleteAllFeedInfoItemsQuery(roomDatabase);
        deleteCheckInsStatement = new DeleteCheckInsForEventQuery(roomDatabase);
        deleteAllCheckInsStatement = new DeleteAllCheckInsQuery(roomDatabase);
    }

    /**
     * Inserts one feed entity by running InsertEventFeedCallable through CoroutinesRoom.execute,
     * with true asking for a transaction.
     */
    public final Object insertEventFeed(EventFeedEntity entity, Continuation continuation) {
        InsertEventFeedCallable callable = new InsertEventFeedCallable(this, entity);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Empties the Event table. The other single-statement deletes repeat this pattern: acquire the
     * shared statement, bind any arguments, run it in a transaction, then release it.
     */
    @Override
    public final Object deleteAllEvents(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement sharedStatement = deleteAllEventsStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs first and release second, both inside finally, so the
                    // statement goes back to its SharedSQLiteStatement even when the delete
                    // throws.
                    db.endTransaction();
                    sharedStatement.release(statement);
                }
            }
        };
        // true makes CoroutinesRoom.execute run the callable on Room's transaction executor, so
        // this write does not block the calling coroutine's thread.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object insertEvents(List list, Continuation continuation) {
        InsertListCallable callable = new InsertListCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Deletes only the EventFeedInfoItem rows whose feed entity matches siteId and eventId; the
     * EventFeedEntity rows themselves remain. It must run before deleteEventsPage, because its
     * subquery finds the items through those entity rows.
     */
    @Override
    public final Object deleteEventFeedItemsBefore(int siteId, int eventId, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement sharedStatement = deleteFeedInfoItemsStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // siteId goes to placeholder 1 and eventId to placeholder 2, matching their order
                // in DeleteFeedInfoItemsForEventQuery. Swapping them would delete a different
                // event's items or none.
                statement.bindLong(1, siteId);
                statement.bindLong(2, eventId);
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    sharedStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Removes every EventRsvp row in a single transaction.
     */
    @Override
    public final Object deleteAllEventRsvps(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement sharedStatement = deleteAllRsvpsStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    sharedStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Runs the same query as getEvent, but as a Flow that watches only the Event table. Changes to
     * RSVPs, teams or users therefore do not trigger a new emission here.
     */
    @Override
    public final Flow observeEvent(EventKey key, int userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE eventKey = ? AND userId = ?", 2);
        String keyValue = CommonUtils.formatEventKey(key);
        if (keyValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyValue);
        }
        query.bindLong(2, userId);
        String[] tables = {"Event"};
        EventLoadTask callable = new EventLoadTask(this, query);
        // false means each emission runs outside a transaction.
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    /**
     * Deletes every Event row linked through UserToEventRef to any of the given users. This
     * statement does not touch the UserToEventRef rows themselves.
     */
    @Override
    public final Object deleteSchedule(List<UserKey> userKeys, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                // SQLite's DELETE has no JOIN clause, so the join runs in a subquery that selects
                // the ROWIDs to remove.
                StringBuilder builder = new StringBuilder("\n        DELETE FROM Event\n        WHERE ROWID IN (\n            SELECT e.ROWID\n            FROM Event AS e\n                JOIN UserToEventRef AS ref\n                    ON ref.eventKey = e.eventKey\n            WHERE ref.userKey IN (");
                androidx.room.util.StringUtil.appendPlaceholders(builder, userKeys.size());
                String sql = builder.append(")\n        )\n    ").toString();
                // The statement is compiled fresh on each call because its placeholder count
                // depends on the list size, so it cannot be a SharedSQLiteStatement. It is built
                // before the transaction opens.
                SupportSQLiteStatement statement = database.compileStatement(sql);
                int argIndex = 1;
                for (UserKey key : userKeys) {
                    statement.bindString(argIndex, CommonUtils.formatUserKey(key));
                    argIndex++;
                }
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Emits every Event row, built by HydratedEventsFetcher, and emits again whenever any listed
     * table changes. The query takes no arguments.
     */
    @Override
    public final Flow observeAllEvents() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event", 0);
        String[] tables = {"Team", "Program", "Site", "SubLocation", "Address", "Location", "User", "Event", "EventRsvp",
                "GameState"};
        HydratedEventsFetcher callable = new HydratedEventsFetcher(this, query);
        return CoroutinesRoom.createFlow(database, true, tables, callable);
    }

    /**
     * Emits one user's copy of an event, built by HydratedEventLoader. It watches the same related
     * tables as observeAllEvents.
     */
    @Override
    public final Flow observeHydratedEvent(EventKey key, int userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE eventKey = ? AND userId = ?", 2);
        String keyValue = CommonUtils.formatEventKey(key);
        if (keyValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyValue);
        }
        query.bindLong(2, userId);
        String[] tables = {"Team", "Program", "Site", "SubLocation", "Address", "Location", "User", "Event", "EventRsvp",
                "GameState"};
        HydratedEventLoader callable = new HydratedEventLoader(this, query);
        return CoroutinesRoom.createFlow(database, true, tables, callable);
    }

    /**
     * Inserts the whole list in one transaction. If an insert fails part-way,
     * setTransactionSuccessful is never reached and none of the rows are kept. Rows with an
     * existing key are replaced.
     */
    @Override
    public final Object insertEventRsvps(List<EventRsvp> rsvps, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    eventRsvpInsertionAdapter.insert(rsvps);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Deletes every EventFeedEntity row. EventFeedInfoItem rows are cleared separately by
     * deleteAllEventFeedItems.
     */
    @Override
    public final Object clearEventFeeds(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement sharedStatement = deleteAllFeedEntitiesStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    sharedStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Deletes the CheckIn rows of one event. A key that formats to null binds NULL and deletes
     * nothing.
     */
    @Override
    public final Object deleteCheckIns(EventKey eventKey, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement sharedStatement = deleteCheckInsStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                String keyValue = CommonUtils.formatEventKey(eventKey);
                if (keyValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, keyValue);
                }
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    sharedStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Emits the check-ins for one event, built by HydratedCheckInQueryCallable. User and Event are
     * watched alongside CheckIn, so edits to either also produce a new emission.
     */
    @Override
    public final Flow observeCheckIns(EventKey key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn WHERE eventKey = ?", 1);
        String keyValue = CommonUtils.formatEventKey(key);
        if (keyValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyValue);
        }
        String[] tables = {"User", "Event", "CheckIn"};
        HydratedCheckInQueryCallable callable = new HydratedCheckInQueryCallable(this, query);
        return CoroutinesRoom.createFlow(database, true, tables, callable);
    }

    /**
     * Emits the feed entities for one site and event. EventFeedInfoItem is watched too, so adding
     * items to an entity triggers a new emission even when EventFeedEntity itself is unchanged.
     */
    @Override
    public final Flow observeEventFeed(int siteId, int eventId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EventFeedEntity WHERE siteId = ? AND eventId = ?", 2);
        query.bindLong(1, siteId);
        query.bindLong(2, eventId);
        String[] tables = {"EventFeedInfoItem", "EventFeedEntity"};
        EventFeedLoader callable = new EventFeedLoader(this, query);
        return CoroutinesRoom.createFlow(database, true, tables, callable);
    }

    /**
     * Deletes the Event rows with this key for all users, since the statement has no userId
     * condition.
     */
    @Override
    public final Object deleteEvent(EventKey eventKey, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement sharedStatement = deleteEventStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                String keyValue = CommonUtils.formatEventKey(eventKey);
                if (keyValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, keyValue);
                }
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    sharedStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Empties the CheckIn table in one transaction.
     */
    @Override
    public final Object deleteAllCheckIns(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement sharedStatement = deleteAllCheckInsStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    sharedStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Inserts the info items by running InsertFeedInfoItemsCallable inside a transaction.
     */
    @Override
    public final Object insertEventFeedInfoItems(List list, Continuation continuation) {
        InsertFeedInfoItemsCallable callable = new InsertFeedInfoItemsCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Inserts the check-ins by running InsertListCallable2 inside a transaction; conflicting rows
     * are replaced per the CheckIn adapter.
     */
    @Override
    public final Object insertCheckIns(List list, Continuation continuation) {
        InsertListCallable2 callable = new InsertListCallable2(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Uses withTransaction with a suspending block instead of a Callable, so every write the block
     * makes is committed or rolled back together.
     */
    @Override
    public final Object insertEventFeedWithItems(EventFeedEntity entity, List list, Continuation continuation) {
        InsertEventFeedAndItemsLambda block = new InsertEventFeedAndItemsLambda(this, entity, list);
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }

    /**
     * Deletes the EventFeedEntity rows for one site and event. Their info items are removed by
     * deleteEventFeedItemsBefore, which must run first because its subquery finds the items
     * through these rows.
     */
    @Override
    public final Object deleteEventsPage(int siteId, int eventId, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement sharedStatement = deleteFeedEntitiesStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindLong(1, siteId);
                statement.bindLong(2, eventId);
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    sharedStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Empties the EventFeedInfoItem table, leaving the EventFeedEntity rows in place.
     */
    @Override
    public final Object deleteAllEventFeedItems(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement sharedStatement = deleteAllFeedInfoItemsStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    sharedStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Emits every user's copy of one event, built by HydratedEventLoader2. Unlike
     * observeHydratedEvent, there is no userId filter.
     */
    @Override
    public final Flow observeHydratedEventsByKey(EventKey key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE eventKey = ?", 1);
        String keyValue = CommonUtils.formatEventKey(key);
        if (keyValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyValue);
        }
        String[] tables = {"Team", "Program", "Site", "SubLocation", "Address", "Location", "User", "Event", "EventRsvp",
                "GameState"};
        HydratedEventLoader2 callable = new HydratedEventLoader2(this, query);
        return CoroutinesRoom.createFlow(database, true, tables, callable);
    }

    /** The interface's default insertEventFeedWithItems, run by InsertEventFeedAndItemsLambda inside the transaction. */
    public final Object insertEventFeedWithItemsDefault(EventFeedEntity entity, List list, Continuation continuation) {
        // Calling through EventFeedDao.super reaches the interface's default body, which this
        // class's own override of insertEventFeedWithItems would otherwise hide.
        return EventFeedDao.super.insertEventFeedWithItems(entity, list, continuation);
    }
}
