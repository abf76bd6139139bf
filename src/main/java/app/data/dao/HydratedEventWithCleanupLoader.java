/*
 * Builds one HydratedEvent with a two-pass scheme over a single cursor. The first pass collects
 * relation keys from every row. The per-relation containers then go to the event dao's load
 * methods. The second pass decodes the first row and attaches its relations by key. The whole read
 * runs between roomDatabase.c() and a finally that calls roomDatabase.m(), and eventDao.__db.q()
 * is called only after the result is built; the query field is kept for every call() and reaches
 * f() only from finalize.
 */
package app.data.dao;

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

// Loads a single hydrated event inside a transaction; the query is released on finalization.
public final class HydratedEventWithCleanupLoader implements Callable {
    /**
     * eventDao provides the database handle, the converters and the six relation loaders; query is
     * the same object on each call().
     */
    public final EventDaoImpl eventDao;
    public final j4.x_2 query;

    public HydratedEventWithCleanupLoader(EventDaoImpl eventDao, j4.x_2 query) {
        this.eventDao = eventDao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Reached only when the collector reclaims this object, so no call() can follow it.
        query.f();
    }

    @Override
    public final Object call() {
        j4.t_2 roomDatabase = eventDao.__db;
        // The converters come from the dao, so every parse below uses the dao's own CommonUtils
        // instance.
        CommonUtils __commonUtils = eventDao.__commonUtils;
        // c() is paired with m() in the outer finally: any exception thrown after this line,
        // whether from the query, a column lookup, a loader or a parser, still reaches m().
        roomDatabase.c();
        try {
            // The cursor is created inside the outer try, so a failure while opening it skips the
            // inner finally but still runs m().
            final Cursor _cursor = k1.c_2.E(roomDatabase, query, true);
            try {
                // All twenty-nine column indices are resolved before any row is read, and each is
                // then used as a positional argument to the Cursor getters.
                final int _cursorIndexOfEventKey = cm.f_2.r(_cursor, "eventKey");
                final int _cursorIndexOfUserId = cm.f_2.r(_cursor, "userId");
                final int _cursorIndexOfEventType = cm.f_2.r(_cursor, "eventType");
                final int _cursorIndexOfTitle = cm.f_2.r(_cursor, "title");
                final int _cursorIndexOfTeamKey = cm.f_2.r(_cursor, "teamKey");
                final int _cursorIndexOfDescription = cm.f_2.r(_cursor, "description");
                final int _cursorIndexOfEventState = cm.f_2.r(_cursor, "eventState");
                final int _cursorIndexOfDate = cm.f_2.r(_cursor, "date");
                final int _cursorIndexOfStartTime = cm.f_2.r(_cursor, "startTime");
                final int _cursorIndexOfEndTime = cm.f_2.r(_cursor, "endTime");
                final int _cursorIndexOfTimeZone = cm.f_2.r(_cursor, "timeZone");
                final int _cursorIndexOfIsRecurringEvent = cm.f_2.r(_cursor, "isRecurringEvent");
                final int _cursorIndexOfOrganizationId = cm.f_2.r(_cursor, "organizationId");
                final int _cursorIndexOfOrganizationName = cm.f_2.r(_cursor, "organizationName");
                final int _cursorIndexOfProgramKey = cm.f_2.r(_cursor, "programKey");
                final int _cursorIndexOfLocationKey = cm.f_2.r(_cursor, "locationKey");
                final int _cursorIndexOfSubLocationId = cm.f_2.r(_cursor, "subLocationId");
                final int _cursorIndexOfSiteId = cm.f_2.r(_cursor, "siteId");
                final int _cursorIndexOfUserFamilyIds = cm.f_2.r(_cursor, "userFamilyIds");
                final int _cursorIndexOfProgramDescription = cm.f_2.r(_cursor, "programDescription");
                final int _cursorIndexOfProgramStartDate = cm.f_2.r(_cursor, "programStartDate");
                final int _cursorIndexOfProgramEndDate = cm.f_2.r(_cursor, "programEndDate");
                final int _cursorIndexOfMasterProgramId = cm.f_2.r(_cursor, "masterProgramId");
                final int _cursorIndexOfMasterProgramType = cm.f_2.r(_cursor, "masterProgramType");
                final int _cursorIndexOfMasterProgramName = cm.f_2.r(_cursor, "masterProgramName");
                final int _cursorIndexOfLabel = cm.f_2.r(_cursor, "label");
                final int _cursorIndexOfPrevGame1Label = cm.f_2.r(_cursor, "prevGame1Label");
                final int _cursorIndexOfPrevGame2Label = cm.f_2.r(_cursor, "prevGame2Label");
                final int _cursorIndexOfReadOnly = cm.f_2.r(_cursor, "readOnly");
                // One container per relation: string keys for team, program, location, RSVPs and
                // game state, plus _collectionSite, which receives the long siteId.
                final r.a_2<String, Team> _collectionTeam = new r.a_2<String, Team>();
                final r.a_2<String, Program> _collectionProgram = new r.a_2<String, Program>();
                final r.d_2<Site> _collectionSite = new r.d_2<Site>();
                final r.a_2<String, HydratedLocation> _collectionLocation = new r.a_2<String, HydratedLocation>();
                final r.a_2<String, ArrayList<HydratedRsvp>> _collectionRsvps = new r.a_2<String, ArrayList<HydratedRsvp>>();
                final r.a_2<String, HydratedGameState> _collectionGameState = new r.a_2<String, HydratedGameState>();
                // Key pass: every row adds its keys, but no Event is built until the second pass.
                while (_cursor.moveToNext()) {
                    // Teams and locations are registered only for non-null key columns, mirroring
                    // the isNull checks at lookup time.
                    if (!_cursor.isNull(_cursorIndexOfTeamKey)) {
                        final String _key = _cursor.getString(_cursorIndexOfTeamKey);
                        _collectionTeam.put(_key, null);
                    }
                    {
                        final String _key_1 = _cursor.getString(_cursorIndexOfProgramKey);
                        _collectionProgram.put(_key_1, null);
                    }
                    {
                        // siteId is read with getLong here and again before the second-pass call
                        // on _collectionSite, so both calls get the same key; the Event field
                        // reads it separately with getInt.
                        final long _key_2 = _cursor.getLong(_cursorIndexOfSiteId);
                        _collectionSite.h(null, _key_2);
                    }
                    if (!_cursor.isNull(_cursorIndexOfLocationKey)) {
                        final String _key_3 = _cursor.getString(_cursorIndexOfLocationKey);
                        _collectionLocation.put(_key_3, null);
                    }
                    {
                        final String _key_4 = _cursor.getString(_cursorIndexOfEventKey);
                        // A new empty list is put only when getOrDefault yields null for this
                        // event key, so an event key whose value is already non-null is not given
                        // a second list.
                        if (_collectionRsvps.getOrDefault(_key_4, null) == null) {
                            _collectionRsvps.put(_key_4, new ArrayList<HydratedRsvp>());
                        }
                    }
                    {
                        final String _key_5 = _cursor.getString(_cursorIndexOfEventKey);
                        // Game state also uses the event key, the same key the RSVP container
                        // uses.
                        _collectionGameState.put(_key_5, null);
                    }
                }
                _cursor.moveToPosition(-1);
                // The loaders run between the two passes: they see every registered key, and every
                // lookup below reads the containers only after all six have returned.
                eventDao.loadTeams(_collectionTeam);
                eventDao.loadPrograms(_collectionProgram);
                eventDao.loadSites(_collectionSite);
                eventDao.loadLocations(_collectionLocation);
                eventDao.loadRsvps(_collectionRsvps);
                eventDao.loadGameStates(_collectionGameState);
                // _result is final and is assigned exactly once on each branch of the moveToFirst
                // test.
                final HydratedEvent _result;
                // Only the first row is decoded; an empty cursor leaves _result null, which is
                // still returned after q() is called.
                if (_cursor.moveToFirst()) {
                    final EventKey _tmpEventKey;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfEventKey)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfEventKey);
                    }
                    // The event, team, program and location key columns are handed to their parse
                    // methods as null when the column is NULL.
                    _tmpEventKey = __commonUtils.parseEventKey(_tmp);
                    final Event _tmpEvent;
                    final int _tmpUserId;
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                    final EventType _tmpEventType;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfEventType);
                    // The int codes are decoded immediately, so the Event never holds a raw
                    // eventType or eventState number.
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
                    // date is a day count read as a long and decoded with LocalDate.ofEpochDay,
                    // not the converters; a value of 0 gives the epoch day itself, and each step
                    // adds one day.
                    _tmpDate = LocalDate.ofEpochDay(_tmp_4);
                    final LocalDateTime _tmpStartTime;
                    final long _tmp_5;
                    _tmp_5 = _cursor.getLong(_cursorIndexOfStartTime);
                    // startTime, endTime and both program dates go through one fromEpochSeconds
                    // helper, so all four change together if it does.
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
                    // A NULL timeZone column reaches parseZoneId as null; what comes back then
                    // depends on that parser.
                    _tmpTimeZone = __commonUtils.parseZoneId(_tmp_7);
                    final boolean _tmpIsRecurringEvent;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsRecurringEvent);
                    // Stored as an int flag: 0 is false and every other value, such as 1, is true;
                    // readOnly is decoded the same way.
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
                    // subLocationId and masterProgramId are boxed, so a NULL column becomes null;
                    // the plain int columns are read with getInt and have no null form.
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
                    // userFamilyIds arrives as one text value and is turned into a List<Integer>
                    // by parseIntList, which receives null when the column is NULL.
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
                    // Twenty-nine arguments in the same order as the column indices above; a new
                    // column needs an index lookup, a read and a constructor argument kept in
                    // step.
                    _tmpEvent = new Event(_tmpEventKey, _tmpUserId, _tmpEventType, _tmpTitle, _tmpTeamKey, _tmpDescription, _tmpEventState, _tmpDate, _tmpStartTime, _tmpEndTime, _tmpTimeZone, _tmpIsRecurringEvent, _tmpOrganizationId, _tmpOrganizationName, _tmpProgramKey, _tmpLocationKey, _tmpSubLocationId, _tmpSiteId, _tmpUserFamilyIds, _tmpProgramDescription, _tmpProgramStartDate, _tmpProgramEndDate, _tmpMasterProgramId, _tmpMasterProgramType, _tmpMasterProgramName, _tmpLabel, _tmpPrevGame1Label, _tmpPrevGame2Label, _tmpReadOnly);
                    final Team _tmpTeam;
                    // The team lookup is guarded by the same isNull test as the key pass, so a row
                    // without a team key yields a null Team.
                    if (!_cursor.isNull(_cursorIndexOfTeamKey)) {
                        final String _key_6 = _cursor.getString(_cursorIndexOfTeamKey);
                        _tmpTeam = _collectionTeam.getOrDefault(_key_6, null);
                    } else {
                        _tmpTeam = null;
                    }
                    final Program _tmpProgram;
                    // Program is looked up with the raw programKey text, the same string the key
                    // pass put into _collectionProgram.
                    final String _key_7 = _cursor.getString(_cursorIndexOfProgramKey);
                    _tmpProgram = _collectionProgram.getOrDefault(_key_7, null);
                    final Site _tmpSite;
                    final long _key_8 = _cursor.getLong(_cursorIndexOfSiteId);
                    _tmpSite = _collectionSite.d(null, _key_8);
                    final HydratedLocation _tmpLocation;
                    // The location lookup is skipped for a NULL locationKey column, as in the key
                    // pass, giving a null HydratedLocation.
                    if (!_cursor.isNull(_cursorIndexOfLocationKey)) {
                        final String _key_9 = _cursor.getString(_cursorIndexOfLocationKey);
                        _tmpLocation = _collectionLocation.getOrDefault(_key_9, null);
                    } else {
                        _tmpLocation = null;
                    }
                    final ArrayList<HydratedRsvp> _tmpRsvpsCollection;
                    // The raw event-key text, not the parsed EventKey, is the key for both the
                    // RSVP and game-state lookups.
                    final String _key_10 = _cursor.getString(_cursorIndexOfEventKey);
                    _tmpRsvpsCollection = _collectionRsvps.getOrDefault(_key_10, null);
                    final ArrayList<HydratedRsvp> _tmpRsvps;
                    // A null RSVP value falls back to a new empty list, so the built HydratedEvent
                    // always carries a non-null list.
                    if (_tmpRsvpsCollection != null) {
                        _tmpRsvps = _tmpRsvpsCollection;
                    } else {
                        _tmpRsvps = new ArrayList<HydratedRsvp>();
                    }
                    final HydratedGameState _tmpGameState;
                    final String _key_11 = _cursor.getString(_cursorIndexOfEventKey);
                    // Game state gets no fallback: it stays null when nothing was stored for this
                    // event key.
                    _tmpGameState = _collectionGameState.getOrDefault(_key_11, null);
                    _result = new HydratedEvent(_tmpEvent, _tmpTeam, _tmpProgram, _tmpSite, _tmpLocation, _tmpRsvps, _tmpGameState);
                } else {
                    _result = null;
                }
                // q() runs only after _result is built; any earlier exception skips it and goes
                // straight to the inner finally and then the outer one.
                eventDao.__db.q();
                // Returned from inside both try blocks, so both finally blocks still run before
                // the caller gets the event.
                return _result;
            } finally {
                // The cursor is closed before m() runs in the outer finally, on the normal path
                // and on every exception path.
                _cursor.close();
            }
        } finally {
            roomDatabase.m();
        }
    }
}
