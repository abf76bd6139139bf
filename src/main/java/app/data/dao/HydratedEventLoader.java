/*
 * Loads one event together with its team, program, site, location, RSVPs and game state, all
 * inside one database transaction so every read sees the same data. A first pass over the cursor
 * gathers the related keys into maps with empty values. The dao's load methods are then called
 * with those maps, and a second pass builds the event from the first row and takes its related
 * objects out of the same maps. The transaction is marked successful only after mapping, and the
 * cursor is closed before the transaction ends.
 */
package app.data.dao;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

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

public final class HydratedEventLoader implements Callable<HydratedEvent> {
    public final EventDaoImpl dao;
    /**
     * Owned by this task; call() never releases it, so it can be run again until the task is
     * finalized.
     */
    public final RoomSQLiteQuery statement;

    public HydratedEventLoader(EventDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the query once this task is collected
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final HydratedEvent call() {
        // The transaction has to begin before the main query so that the query and the six related
        // loads all read one consistent state.
        this.dao.database.beginTransaction();
        try {
            Cursor mTextureName = DBUtil.query(this.dao.database, this.statement, true);
            try {
                // Column lookups throw if the query result lacks any named column, so a bad query
                // fails before any relation is loaded.
                int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(mTextureName, "eventKey");
                int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(mTextureName, "userId");
                int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(mTextureName, "eventType");
                int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(mTextureName, "title");
                int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(mTextureName, "teamKey");
                int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(mTextureName, "description");
                int _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(mTextureName, "eventState");
                int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(mTextureName, "date");
                int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(mTextureName, "startTime");
                int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(mTextureName, "endTime");
                int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(mTextureName, "timeZone");
                int _cursorIndexOfIsRecurringEvent = CursorUtil.getColumnIndexOrThrow(mTextureName, "isRecurringEvent");
                int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(mTextureName, "organizationId");
                int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(mTextureName, "organizationName");
                int _cursorIndexOfProgramKey = CursorUtil.getColumnIndexOrThrow(mTextureName, "programKey");
                int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(mTextureName, "locationKey");
                int _cursorIndexOfSubLocationId = CursorUtil.getColumnIndexOrThrow(mTextureName, "subLocationId");
                int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(mTextureName, "siteId");
                int _cursorIndexOfUserFamilyIds = CursorUtil.getColumnIndexOrThrow(mTextureName, "userFamilyIds");
                int _cursorIndexOfProgramDescription = CursorUtil.getColumnIndexOrThrow(mTextureName, "programDescription");
                int _cursorIndexOfProgramStartDate = CursorUtil.getColumnIndexOrThrow(mTextureName, "programStartDate");
                int _cursorIndexOfProgramEndDate = CursorUtil.getColumnIndexOrThrow(mTextureName, "programEndDate");
                int _cursorIndexOfMasterProgramId = CursorUtil.getColumnIndexOrThrow(mTextureName, "masterProgramId");
                int _cursorIndexOfMasterProgramType = CursorUtil.getColumnIndexOrThrow(mTextureName, "masterProgramType");
                int _cursorIndexOfMasterProgramName = CursorUtil.getColumnIndexOrThrow(mTextureName, "masterProgramName");
                int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(mTextureName, "label");
                int _cursorIndexOfPrevGame1Label = CursorUtil.getColumnIndexOrThrow(mTextureName, "prevGame1Label");
                int _cursorIndexOfPrevGame2Label = CursorUtil.getColumnIndexOrThrow(mTextureName, "prevGame2Label");
                int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(mTextureName, "readOnly");
                // Each map is keyed by the value that links the event to one relation and starts
                // with null or empty values; the mapping pass reads results back from these same
                // maps, so it relies on the load calls filling them in place.
                ArrayMap<String, Team> _collectionTeam = new ArrayMap<>();
                ArrayMap<String, Program> _collectionProgram = new ArrayMap<>();
                // Sites are keyed by the numeric siteId, so a LongSparseArray holds them instead
                // of a string map.
                LongSparseArray<Site> _collectionSite = new LongSparseArray<>();
                ArrayMap<String, HydratedLocation> _collectionLocation = new ArrayMap<>();
                // RSVPs are one-to-many, so this map holds a list per event key rather than a
                // single object.
                ArrayMap<String, ArrayList<HydratedRsvp>> _collectionOfficial = new ArrayMap<>();
                ArrayMap<String, HydratedGameState> _collectionHydratedGameState = new ArrayMap<>();
                // Collect the keys of all related rows so they can be loaded in bulk
                while (mTextureName.moveToNext()) {
                    // Team and location keys may be NULL and are then left out of their maps; the
                    // program key and siteId are added with no such check.
                    if (!mTextureName.isNull(_cursorIndexOfTeamKey)) {
                        _collectionTeam.put(mTextureName.getString(_cursorIndexOfTeamKey), null);
                    }
                    // Putting the same key again just overwrites the null placeholder, so two rows
                    // with one program key leave a single entry and that program is loaded once.
                    _collectionProgram.put(mTextureName.getString(_cursorIndexOfProgramKey), null);
                    _collectionSite.put(mTextureName.getLong(_cursorIndexOfSiteId), null);
                    if (!mTextureName.isNull(_cursorIndexOfLocationKey)) {
                        _collectionLocation.put(mTextureName.getString(_cursorIndexOfLocationKey), null);
                    }
                    String _tmpRsvpKey = mTextureName.getString(_cursorIndexOfEventKey);
                    // An existing list is kept, so rows that share an event key share one RSVP
                    // list; only a missing or null entry gets a new empty list.
                    if (_collectionOfficial.getOrDefault(_tmpRsvpKey, null) == null) {
                        _collectionOfficial.put(_tmpRsvpKey, new ArrayList<>());
                    }
                    // Game state is keyed by event key like the RSVPs, but as one object per
                    // event.
                    _collectionHydratedGameState.put(mTextureName.getString(_cursorIndexOfEventKey), null);
                }
                // Rewinds the cursor to before its first row once the key scan has reached the
                // end.
                mTextureName.moveToPosition(-1);
                // The loads run after the scan, once every key is known, and before any row is
                // mapped, because the mapping pass reads their results; all six run inside the
                // open transaction.
                this.dao.loadTeams(_collectionTeam);
                this.dao.loadPrograms(_collectionProgram);
                this.dao.loadSites(_collectionSite);
                this.dao.loadLocations(_collectionLocation);
                this.dao.loadRsvps(_collectionOfficial);
                this.dao.loadGameStates(_collectionHydratedGameState);
                // Stays null if the cursor is empty; the transaction is then still marked
                // successful and null is returned.
                HydratedEvent _result = null;
                // Every row contributed keys above, but only the first row becomes the result.
                if (mTextureName.moveToFirst()) {
                    String _tmp;
                    LocalDate _tmpI;
                    LocalDateTime _tmpJ;
                    LocalDateTime _tmpK;
                    ZoneId _tmpL;
                    boolean _tmpM;
                    String _tmp_1;
                    ProgramKey _tmpN;
                    LocationKey _tmpO;
                    Integer _tmpP;
                    List<Integer> _tmpR;
                    String _tmp_2;
                    LocalDateTime _tmpS;
                    LocalDateTime _tmpT;
                    Integer _tmpU;
                    String _tmp_3;
                    String _tmp_4;
                    String _tmp_5;
                    String _tmp_6;
                    String _tmp_7;
                    boolean _tmp_8;
                    if (mTextureName.isNull(_cursorIndexOfEventKey)) {
                        _tmp = null;
                    } else {
                        _tmp = mTextureName.getString(_cursorIndexOfEventKey);
                    }
                    // Event columns are mapped just as in EventLoadTask: SQL NULL reaches the
                    // converters as null, and the key, enum and time columns go through the dao's
                    // typeConverters.
                    EventKey _tmpD = this.dao.typeConverters.parseEventKey(_tmp);
                    int _tmpE = mTextureName.getInt(_cursorIndexOfUserId);
                    EventType _tmpF = this.dao.typeConverters.eventTypeOf(mTextureName.getInt(_cursorIndexOfEventType));
                    String _tmpG = null;
                    if (!mTextureName.isNull(_cursorIndexOfTitle)) {
                        _tmpG = mTextureName.getString(_cursorIndexOfTitle);
                    }
                    TeamKey _tmpH = this.dao.typeConverters.parseTeamKey(mTextureName.isNull(_cursorIndexOfTeamKey) ? null : mTextureName.getString(_cursorIndexOfTeamKey));
                    String _tmpInterfaceDir = null;
                    if (!mTextureName.isNull(_cursorIndexOfDescription)) {
                        _tmpInterfaceDir = mTextureName.getString(_cursorIndexOfDescription);
                    }
                    EventState _tmpEvent_code = this.dao.typeConverters.eventStateOf(mTextureName.getInt(_cursorIndexOfEventState));
                    // The value counts days from 1970-01-01: 0 is 1970-01-01 and 1 is 1970-01-02.
                    _tmpI = LocalDate.ofEpochDay(mTextureName.getLong(_cursorIndexOfDateTime));
                    _tmpJ = this.dao.typeConverters.fromEpochSeconds(mTextureName.getLong(_cursorIndexOfStartTime));
                    _tmpK = this.dao.typeConverters.fromEpochSeconds(mTextureName.getLong(_cursorIndexOfEndTime));
                    _tmpL = this.dao.typeConverters.parseZoneId(mTextureName.isNull(_cursorIndexOfTimeZone) ? null : mTextureName.getString(_cursorIndexOfTimeZone));
                    // Non-zero means true: 1 gives true and 0 gives false; readOnly below follows
                    // the same rule.
                    if (mTextureName.getInt(_cursorIndexOfIsRecurringEvent) != 0) {
                        _tmpM = true;
                    } else {
                        _tmpM = false;
                    }
                    int _tmpToTime = mTextureName.getInt(_cursorIndexOfOrganizationId);
                    if (mTextureName.isNull(_cursorIndexOfOrganizationName)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = mTextureName.getString(_cursorIndexOfOrganizationName);
                    }
                    _tmpN = this.dao.typeConverters.parseProgramKey(mTextureName.isNull(_cursorIndexOfProgramKey) ? null : mTextureName.getString(_cursorIndexOfProgramKey));
                    _tmpO = this.dao.typeConverters.parseLocationKey(mTextureName.isNull(_cursorIndexOfLocationKey) ? null : mTextureName.getString(_cursorIndexOfLocationKey));
                    // Boxing keeps NULL distinct from 0; masterProgramId below does the same.
                    if (mTextureName.isNull(_cursorIndexOfSubLocationId)) {
                        _tmpP = null;
                    } else {
                        _tmpP = Integer.valueOf(mTextureName.getInt(_cursorIndexOfSubLocationId));
                    }
                    int _tmpToDay = mTextureName.getInt(_cursorIndexOfSiteId);
                    _tmpR = this.dao.typeConverters.parseIntList(mTextureName.isNull(_cursorIndexOfUserFamilyIds) ? null : mTextureName.getString(_cursorIndexOfUserFamilyIds));
                    if (mTextureName.isNull(_cursorIndexOfProgramDescription)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = mTextureName.getString(_cursorIndexOfProgramDescription);
                    }
                    _tmpS = this.dao.typeConverters.fromEpochSeconds(mTextureName.getLong(_cursorIndexOfProgramStartDate));
                    _tmpT = this.dao.typeConverters.fromEpochSeconds(mTextureName.getLong(_cursorIndexOfProgramEndDate));
                    if (mTextureName.isNull(_cursorIndexOfMasterProgramId)) {
                        _tmpU = null;
                    } else {
                        _tmpU = Integer.valueOf(mTextureName.getInt(_cursorIndexOfMasterProgramId));
                    }
                    if (mTextureName.isNull(_cursorIndexOfMasterProgramType)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = mTextureName.getString(_cursorIndexOfMasterProgramType);
                    }
                    if (mTextureName.isNull(_cursorIndexOfMasterProgramName)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = mTextureName.getString(_cursorIndexOfMasterProgramName);
                    }
                    if (mTextureName.isNull(_cursorIndexOfLabel)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = mTextureName.getString(_cursorIndexOfLabel);
                    }
                    if (mTextureName.isNull(_cursorIndexOfPrevGame1Label)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = mTextureName.getString(_cursorIndexOfPrevGame1Label);
                    }
                    if (mTextureName.isNull(_cursorIndexOfPrevGame2Label)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = mTextureName.getString(_cursorIndexOfPrevGame2Label);
                    }
                    if (mTextureName.getInt(_cursorIndexOfReadOnly) != 0) {
                        _tmp_8 = true;
                    } else {
                        _tmp_8 = false;
                    }
                    // The Event constructor is positional, so its arguments must stay in the order
                    // of its fields, matching the reads above.
                    Event _tmpEvent = new Event(_tmpD, _tmpE, _tmpF, _tmpG, _tmpH, _tmpInterfaceDir, _tmpEvent_code, _tmpI, _tmpJ, _tmpK, _tmpL, _tmpM, _tmpToTime, _tmp_1, _tmpN, _tmpO, _tmpP, _tmpToDay, _tmpR, _tmp_2, _tmpS, _tmpT, _tmpU, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8);
                    // A NULL teamKey gives a null team without a map lookup, and a key with no
                    // loaded entry also gives null through getOrDefault.
                    Team _tmpTeam = !mTextureName.isNull(_cursorIndexOfTeamKey) ? _collectionTeam.getOrDefault(mTextureName.getString(_cursorIndexOfTeamKey), null) : null;
                    Program _tmpProgram = _collectionProgram.getOrDefault(mTextureName.getString(_cursorIndexOfProgramKey), null);
                    // siteId is read as a long for this lookup and as an int for the Event field;
                    // a site missing from the array comes back as null.
                    Site _tmpSite = (Site) _collectionSite.get(mTextureName.getLong(_cursorIndexOfSiteId));
                    // Location follows the team rule: null for a NULL key or for an entry that was
                    // not loaded.
                    HydratedLocation _tmpLocation = !mTextureName.isNull(_cursorIndexOfLocationKey) ? _collectionLocation.getOrDefault(mTextureName.getString(_cursorIndexOfLocationKey), null) : null;
                    // With the fallback to a new empty list, the HydratedEvent always gets a
                    // non-null RSVP list, even if the entry is missing or null after loading.
                    ArrayList<HydratedRsvp> _tmpRsvpCollection = _collectionOfficial.getOrDefault(mTextureName.getString(_cursorIndexOfEventKey), null);
                    if (_tmpRsvpCollection == null) {
                        _tmpRsvpCollection = new ArrayList<>();
                    }
                    // Game state has no fallback, so it can be null.
                    HydratedGameState _tmpGameState = _collectionHydratedGameState.getOrDefault(mTextureName.getString(_cursorIndexOfEventKey), null);
                    _result = new HydratedEvent(_tmpEvent, _tmpTeam, _tmpProgram, _tmpSite, _tmpLocation, _tmpRsvpCollection, _tmpGameState);
                }
                // Reached only after the first row is fully mapped; an exception before this
                // leaves the transaction unmarked, so endTransaction rolls it back.
                this.dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor before the outer one ends the transaction,
                // so the cursor never outlives it.
                mTextureName.close();
            }
        } finally {
            // Runs on success and failure alike, so the transaction begun above is ended in every
            // case.
            this.dao.database.endTransaction();
        }
    }
}
