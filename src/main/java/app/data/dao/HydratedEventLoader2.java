/*
 * Builds one HydratedEvent from a Room query by joining the event row with its team, program,
 * site, location, RSVP list and game state. call() makes two passes over the same cursor. The
 * first pass registers the related keys in one container per relation. The event dao's load
 * methods are then handed those containers. The second pass reads the first row into an Event and
 * looks its relations up by the same keys. No transaction wraps the read, and the query object
 * outlives each call until finalize releases it.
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
import com.fenrolin.mobile.data.entity.Event;
import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.EventState;
import com.fenrolin.mobile.data.model.EventType;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.HydratedGameState;
import com.fenrolin.mobile.data.model.HydratedLocation;
import com.fenrolin.mobile.data.model.HydratedRsvp;
import com.fenrolin.mobile.data.model.LocationKey;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Loads a single event with its team, program, site, location, RSVPs and game state; releases the query when collected.
public final class HydratedEventLoader2 implements Callable {
    /**
     * dao supplies the database, the type converters and the six relation loaders; query is shared
     * by every call() and is released nowhere but finalize.
     */
    public final EventDaoImpl dao;
    public final RoomSQLiteQuery query;

    public HydratedEventLoader2(final EventDaoImpl dao2, final RoomSQLiteQuery roomSQLiteQuery) {
        dao = dao2;
        query = roomSQLiteQuery;
    }

    // Releases the query once this task is collected: the flow runs call() again on each change
    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = dao.database;
        // The converters are taken from the dao, so every parse below uses the same CommonUtils
        // instance the dao holds for its other queries.
        CommonUtils __commonUtils = dao.typeConverters;
        final RoomSQLiteQuery _statement = this.query;
        // The cursor is opened before the try, so a failure inside DBUtil.query itself leaves
        // nothing for the finally block to close.
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, true);
        // On every path, including a failed column lookup or parse, the finally block closes the
        // cursor; the statement is kept for the next call.
        try {
            // All twenty-nine column indices are resolved up front; getColumnIndexOrThrow throws
            // if any name is missing, which aborts call() before any relation is loaded.
            final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(_cursor, "eventState");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfIsRecurringEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurringEvent");
            final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
            final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
            final int _cursorIndexOfProgramKey = CursorUtil.getColumnIndexOrThrow(_cursor, "programKey");
            final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
            final int _cursorIndexOfSubLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "subLocationId");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
            final int _cursorIndexOfUserFamilyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userFamilyIds");
            final int _cursorIndexOfProgramDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "programDescription");
            final int _cursorIndexOfProgramStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programStartDate");
            final int _cursorIndexOfProgramEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programEndDate");
            final int _cursorIndexOfMasterProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterProgramId");
            final int _cursorIndexOfMasterProgramType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterProgramType");
            final int _cursorIndexOfMasterProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterProgramName");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfPrevGame1Label = CursorUtil.getColumnIndexOrThrow(_cursor, "prevGame1Label");
            final int _cursorIndexOfPrevGame2Label = CursorUtil.getColumnIndexOrThrow(_cursor, "prevGame2Label");
            final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnly");
            // One container per relation, keyed the way the second pass looks values up: text keys
            // for team, program, location, RSVPs and game state, and the long siteId for sites.
            final ArrayMap<String, Team> _collectionTeam = new ArrayMap<String, Team>();
            final ArrayMap<String, Program> _collectionProgram = new ArrayMap<String, Program>();
            final LongSparseArray<Site> _collectionSite = new LongSparseArray<Site>();
            final ArrayMap<String, HydratedLocation> _collectionLocation = new ArrayMap<String, HydratedLocation>();
            final ArrayMap<String, ArrayList<HydratedRsvp>> _collectionRsvps = new ArrayMap<String, ArrayList<HydratedRsvp>>();
            final ArrayMap<String, HydratedGameState> _collectionGameState = new ArrayMap<String, HydratedGameState>();
            // First pass over every row: only keys are gathered here, and no Event objects are
            // built.
            while (_cursor.moveToNext()) {
                // Team and location keys are registered only when their column is non-null,
                // matching the isNull checks in the second pass, so a null key never reaches the
                // map.
                if (!_cursor.isNull(_cursorIndexOfTeamKey)) {
                    final String _key = _cursor.getString(_cursorIndexOfTeamKey);
                    // Putting null as the value marks the key; a repeated team key overwrites null
                    // with null, so duplicate rows collapse to one entry.
                    _collectionTeam.put(_key, null);
                }
                {
                    final String _key_1 = _cursor.getString(_cursorIndexOfProgramKey);
                    _collectionProgram.put(_key_1, null);
                }
                {
                    // siteId is read as a long here and again at the lookup, while the Event field
                    // reads it as an int; for an id such as 42, both sides use key 42L.
                    final long _key_2 = _cursor.getLong(_cursorIndexOfSiteId);
                    _collectionSite.put(_key_2, null);
                }
                if (!_cursor.isNull(_cursorIndexOfLocationKey)) {
                    final String _key_3 = _cursor.getString(_cursorIndexOfLocationKey);
                    _collectionLocation.put(_key_3, null);
                }
                {
                    final String _key_4 = _cursor.getString(_cursorIndexOfEventKey);
                    // An empty RSVP list is created only when the event key has none yet, so
                    // several rows for the same event share one list instead of replacing it.
                    if (_collectionRsvps.getOrDefault(_key_4, null) == null) {
                        _collectionRsvps.put(_key_4, new ArrayList<HydratedRsvp>());
                    }
                }
                {
                    final String _key_5 = _cursor.getString(_cursorIndexOfEventKey);
                    // Game state is keyed by the event key, like the RSVPs, so each event maps to
                    // at most one game state.
                    _collectionGameState.put(_key_5, null);
                }
            }
            _cursor.moveToPosition(-1);
            // The six load calls must stay between the two passes: they receive the containers
            // once every key is registered, and the lookups below read the containers as the
            // loaders left them. Moving a lookup ahead of its load would return the null
            // placeholder.
            dao.loadTeams(_collectionTeam);
            dao.loadPrograms(_collectionProgram);
            dao.loadSites(_collectionSite);
            dao.loadLocations(_collectionLocation);
            dao.loadRsvps(_collectionRsvps);
            dao.loadGameStates(_collectionGameState);
            // _result is final and is assigned exactly once on each branch of the moveToFirst
            // test.
            final HydratedEvent _result;
            // Only the first row is decoded into the result; later rows contributed keys above but
            // nothing else, and an empty cursor returns null.
            if (_cursor.moveToFirst()) {
                final EventKey _tmpEventKey;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEventKey)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEventKey);
                }
                // Each key column is passed to its CommonUtils parser even when NULL, so
                // parseEventKey and the other parse methods receive null for a missing value.
                _tmpEventKey = __commonUtils.parseEventKey(_tmp);
                final Event _tmpEvent;
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final EventType _tmpEventType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfEventType);
                // eventType is stored as an int code and decoded at once by the converter, so the
                // Event never keeps the raw number; eventState below works the same way.
                _tmpEventType = __commonUtils.eventTypeOf(_tmp_1);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final TeamKey _tmpTeamKey;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTeamKey)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTeamKey);
                }
                _tmpTeamKey = __commonUtils.parseTeamKey(_tmp_2);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final EventState _tmpEventState;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEventState);
                _tmpEventState = __commonUtils.eventStateOf(_tmp_3);
                final LocalDate _tmpDate;
                final long _tmp_4;
                _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
                // date holds a count of days since the epoch, decoded directly with
                // LocalDate.ofEpochDay rather than through the converters; 0 is the epoch day
                // itself and each increment adds one day.
                _tmpDate = LocalDate.ofEpochDay(_tmp_4);
                final LocalDateTime _tmpStartTime;
                final long _tmp_5;
                _tmp_5 = _cursor.getLong(_cursorIndexOfStartTime);
                // startTime, endTime and the two program dates are all read as longs and converted
                // by the same fromEpochSeconds helper, so a change to that helper shifts all four.
                _tmpStartTime = __commonUtils.fromEpochSeconds(_tmp_5);
                final LocalDateTime _tmpEndTime;
                final long _tmp_6;
                _tmp_6 = _cursor.getLong(_cursorIndexOfEndTime);
                _tmpEndTime = __commonUtils.fromEpochSeconds(_tmp_6);
                final ZoneId _tmpTimeZone;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfTimeZone);
                }
                _tmpTimeZone = __commonUtils.parseZoneId(_tmp_7);
                final boolean _tmpIsRecurringEvent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsRecurringEvent);
                // Booleans are stored as integers: any non-zero value, such as 1 or 2, reads as
                // true, and only 0 reads as false; readOnly below follows the same rule.
                _tmpIsRecurringEvent = _tmp_8 != 0;
                final int _tmpOrganizationId;
                _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                final String _tmpOrganizationName;
                if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
                    _tmpOrganizationName = null;
                } else {
                    _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                }
                final ProgramKey _tmpProgramKey;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfProgramKey)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfProgramKey);
                }
                _tmpProgramKey = __commonUtils.parseProgramKey(_tmp_9);
                final LocationKey _tmpLocationKey;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfLocationKey)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfLocationKey);
                }
                _tmpLocationKey = __commonUtils.parseLocationKey(_tmp_10);
                final Integer _tmpSubLocationId;
                // subLocationId and masterProgramId are boxed Integers, so a NULL column stays
                // null; the other int columns use getInt directly and have no null form here.
                if (_cursor.isNull(_cursorIndexOfSubLocationId)) {
                    _tmpSubLocationId = null;
                } else {
                    _tmpSubLocationId = _cursor.getInt(_cursorIndexOfSubLocationId);
                }
                final int _tmpSiteId;
                _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                final List<Integer> _tmpUserFamilyIds;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUserFamilyIds)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfUserFamilyIds);
                }
                // userFamilyIds is read as a single text value and turned into a List<Integer> by
                // parseIntList, which receives null when the column is NULL.
                _tmpUserFamilyIds = __commonUtils.parseIntList(_tmp_11);
                final String _tmpProgramDescription;
                if (_cursor.isNull(_cursorIndexOfProgramDescription)) {
                    _tmpProgramDescription = null;
                } else {
                    _tmpProgramDescription = _cursor.getString(_cursorIndexOfProgramDescription);
                }
                final LocalDateTime _tmpProgramStartDate;
                final long _tmp_12;
                _tmp_12 = _cursor.getLong(_cursorIndexOfProgramStartDate);
                _tmpProgramStartDate = __commonUtils.fromEpochSeconds(_tmp_12);
                final LocalDateTime _tmpProgramEndDate;
                final long _tmp_13;
                _tmp_13 = _cursor.getLong(_cursorIndexOfProgramEndDate);
                _tmpProgramEndDate = __commonUtils.fromEpochSeconds(_tmp_13);
                final Integer _tmpMasterProgramId;
                if (_cursor.isNull(_cursorIndexOfMasterProgramId)) {
                    _tmpMasterProgramId = null;
                } else {
                    _tmpMasterProgramId = _cursor.getInt(_cursorIndexOfMasterProgramId);
                }
                final String _tmpMasterProgramType;
                if (_cursor.isNull(_cursorIndexOfMasterProgramType)) {
                    _tmpMasterProgramType = null;
                } else {
                    _tmpMasterProgramType = _cursor.getString(_cursorIndexOfMasterProgramType);
                }
                final String _tmpMasterProgramName;
                if (_cursor.isNull(_cursorIndexOfMasterProgramName)) {
                    _tmpMasterProgramName = null;
                } else {
                    _tmpMasterProgramName = _cursor.getString(_cursorIndexOfMasterProgramName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpPrevGame1Label;
                if (_cursor.isNull(_cursorIndexOfPrevGame1Label)) {
                    _tmpPrevGame1Label = null;
                } else {
                    _tmpPrevGame1Label = _cursor.getString(_cursorIndexOfPrevGame1Label);
                }
                final String _tmpPrevGame2Label;
                if (_cursor.isNull(_cursorIndexOfPrevGame2Label)) {
                    _tmpPrevGame2Label = null;
                } else {
                    _tmpPrevGame2Label = _cursor.getString(_cursorIndexOfPrevGame2Label);
                }
                final boolean _tmpReadOnly;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfReadOnly);
                _tmpReadOnly = _tmp_14 != 0;
                // The constructor takes the twenty-nine values in the same order as the column
                // indices; adding a column means adding an index lookup above, a read here and a
                // matching constructor argument.
                _tmpEvent = new Event(_tmpEventKey,_tmpUserId,_tmpEventType,_tmpTitle,_tmpTeamKey,_tmpDescription,_tmpEventState,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpTimeZone,_tmpIsRecurringEvent,_tmpOrganizationId,_tmpOrganizationName,_tmpProgramKey,_tmpLocationKey,_tmpSubLocationId,_tmpSiteId,_tmpUserFamilyIds,_tmpProgramDescription,_tmpProgramStartDate,_tmpProgramEndDate,_tmpMasterProgramId,_tmpMasterProgramType,_tmpMasterProgramName,_tmpLabel,_tmpPrevGame1Label,_tmpPrevGame2Label,_tmpReadOnly);
                final Team _tmpTeam;
                // The team lookup repeats the first-pass null check, so an event with no team key
                // gets a null Team without touching the map; a key whose loader left no value also
                // yields null.
                if ( ! _cursor.isNull(_cursorIndexOfTeamKey)) {
                    final String _key_6 = _cursor.getString(_cursorIndexOfTeamKey);
                    _tmpTeam = _collectionTeam.getOrDefault(_key_6, null);
                } else {
                    _tmpTeam = null;
                }
                final Program _tmpProgram;
                // Program and site are looked up for every row without a null check, the same way
                // the first pass registered them.
                final String _key_7 = _cursor.getString(_cursorIndexOfProgramKey);
                _tmpProgram = _collectionProgram.getOrDefault(_key_7, null);
                final Site _tmpSite;
                final long _key_8 = _cursor.getLong(_cursorIndexOfSiteId);
                // LongSparseArray.get returns null for a site id that has no stored value.
                _tmpSite = _collectionSite.get(_key_8);
                final HydratedLocation _tmpLocation;
                if ( ! _cursor.isNull(_cursorIndexOfLocationKey)) {
                    final String _key_9 = _cursor.getString(_cursorIndexOfLocationKey);
                    _tmpLocation = _collectionLocation.getOrDefault(_key_9, null);
                } else {
                    _tmpLocation = null;
                }
                final ArrayList<HydratedRsvp> _tmpRsvpsCollection;
                // The event key is read as raw text here, not the parsed EventKey, so it matches
                // the text keys put in the RSVP and game-state maps.
                final String _key_10 = _cursor.getString(_cursorIndexOfEventKey);
                _tmpRsvpsCollection = _collectionRsvps.getOrDefault(_key_10, null);
                final ArrayList<HydratedRsvp> _tmpRsvps;
                // A missing RSVP entry falls back to a new empty list, so the HydratedEvent always
                // carries a non-null RSVP list even when the loader found none.
                if (_tmpRsvpsCollection != null) {
                    _tmpRsvps = _tmpRsvpsCollection;
                } else {
                    _tmpRsvps = new ArrayList<HydratedRsvp>();
                }
                final HydratedGameState _tmpGameState;
                final String _key_11 = _cursor.getString(_cursorIndexOfEventKey);
                // Game state stays null when no value was loaded for this event key; unlike the
                // RSVPs, it gets no default.
                _tmpGameState = _collectionGameState.getOrDefault(_key_11, null);
                _result = new HydratedEvent(_tmpEvent,_tmpTeam,_tmpProgram,_tmpSite,_tmpLocation,_tmpRsvps,_tmpGameState);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
