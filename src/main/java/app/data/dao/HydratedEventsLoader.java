/*
 * Runs a Room query and turns its rows into HydratedEvent objects, each joining an Event read from
 * the row with the Team, Program, Site, HydratedLocation, RSVP list and HydratedGameState that
 * belong to it. Everything happens in one transaction and over two passes of the same cursor. The
 * first pass fills six maps with the related keys only, the six EventDaoImpl load methods receive
 * those maps, and the second pass builds each Event and fetches its related objects from the maps
 * by key. The query is left unreleased by call, so it can serve several calls until finalize
 * releases it.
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

public final class HydratedEventsLoader implements Callable {
    /**
     * Gives call its database, type converters and the load methods that fill the key maps.
     */
    public final EventDaoImpl dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        ArrayList<HydratedEvent> events;
        EventDaoImpl eventDaoImpl = this.dao;
        RoomDatabase roomDatabase = eventDaoImpl.database;
        CommonUtils commonUtils = eventDaoImpl.typeConverters;
        // Begun before the cursor is opened and ended in the outer finally, so the main query, the
        // six loads and both passes all share this transaction.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, this.query, true);
            try {
                // getColumnIndexOrThrow fails when a name is absent, so the query has to select
                // all 29 of these columns.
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
                // Collect the keys of the related rows first so that they can be loaded in bulk.
                ArrayMap<String, Team> teams = new ArrayMap<>();
                ArrayMap<String, Program> programs = new ArrayMap<>();
                // Only sites use a LongSparseArray keyed by siteId; teams, programs, locations,
                // RSVPs and game states use ArrayMap keyed by the raw strings.
                LongSparseArray<Site> sites = new LongSparseArray<>();
                ArrayMap<String, HydratedLocation> locations = new ArrayMap<>();
                ArrayMap<String, ArrayList<HydratedRsvp>> rsvps = new ArrayMap<>();
                ArrayMap<String, HydratedGameState> gameStates = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    // Rows without a team key add nothing here, and their team is set to null in
                    // the second pass without consulting the map.
                    if (!cursor.isNull(teamKeyColumn)) {
                        teams.put(cursor.getString(teamKeyColumn), null);
                    }
                    // Programs and sites are recorded for every row with no isNull check, whereas
                    // teams and locations skip NULL keys.
                    programs.put(cursor.getString(programKeyColumn), null);
                    sites.put(cursor.getLong(siteIdColumn), null);
                    if (!cursor.isNull(locationKeyColumn)) {
                        locations.put(cursor.getString(locationKeyColumn), null);
                    }
                    // The empty RSVP list is made only the first time an event key appears, so
                    // duplicate keys share one list; keys A, B, A yield two lists.
                    String rowEventKey = cursor.getString(eventKeyColumn);
                    if (((ArrayList) rsvps.getOrDefault(rowEventKey, null)) == null) {
                        rsvps.put(rowEventKey, new ArrayList<>());
                    }
                    // Uses the same event key string as the RSVP map, so both maps are looked up
                    // identically in the second pass.
                    gameStates.put(cursor.getString(eventKeyColumn), null);
                }
                // Moving to position -1 puts the cursor before row 0 so the next loop starts again
                // from the first row.
                cursor.moveToPosition(-1);
                // These six calls must run after the key-gathering pass and before the building
                // pass, because the second loop reads only what the maps hold once the calls have
                // returned.
                this.dao.loadTeams(teams);
                this.dao.loadPrograms(programs);
                this.dao.loadSites(sites);
                this.dao.loadLocations(locations);
                this.dao.loadRsvps(rsvps);
                this.dao.loadGameStates(gameStates);
                // Sized to the row count because every row adds exactly one HydratedEvent.
                events = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String eventKeyString;
                    // A NULL event key column becomes a null string passed on to parseEventKey.
                    if (cursor.isNull(eventKeyColumn)) {
                        eventKeyString = null;
                    } else {
                        eventKeyString = cursor.getString(eventKeyColumn);
                    }
                    // getClass throws NullPointerException if the DAO's converters are null,
                    // although every conversion below is a static call on CommonUtils.
                    commonUtils.getClass();
                    EventKey eventKey = CommonUtils.parseEventKey(eventKeyString);
                    int userId = cursor.getInt(userIdColumn);
                    EventType eventType = CommonUtils.eventTypeOf(cursor.getInt(eventTypeColumn));
                    String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                    TeamKey teamKey = CommonUtils.parseTeamKey(cursor.isNull(teamKeyColumn) ? null : cursor.getString(teamKeyColumn));
                    String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                    EventState eventState = CommonUtils.eventStateOf(cursor.getInt(eventStateColumn));
                    // ofEpochDay reads the column as days counted from the epoch, so 0 means the
                    // epoch day and 7 the day one week later.
                    LocalDate date = LocalDate.ofEpochDay(cursor.getLong(dateColumn));
                    // The start and end columns are read with getLong and no isNull check before
                    // conversion by fromEpochSeconds.
                    LocalDateTime startTime = CommonUtils.fromEpochSeconds(cursor.getLong(startTimeColumn));
                    LocalDateTime endTime = CommonUtils.fromEpochSeconds(cursor.getLong(endTimeColumn));
                    ZoneId timeZone = CommonUtils.parseZoneId(cursor.isNull(timeZoneColumn) ? null : cursor.getString(timeZoneColumn));
                    // Non-zero means true: a stored 1 or 5 both give true and only 0 gives false;
                    // the readOnly argument below is read the same way.
                    boolean isRecurringEvent = cursor.getInt(isRecurringEventColumn) != 0;
                    int organizationId = cursor.getInt(organizationIdColumn);
                    String organizationName = cursor.isNull(organizationNameColumn) ? null : cursor.getString(organizationNameColumn);
                    ProgramKey programKey = CommonUtils.parseProgramKey(cursor.isNull(programKeyColumn) ? null : cursor.getString(programKeyColumn));
                    LocationKey locationKey = CommonUtils.parseLocationKey(cursor.isNull(locationKeyColumn) ? null : cursor.getString(locationKeyColumn));
                    // Boxing keeps a NULL subLocationId as null, while siteId below is a primitive
                    // int.
                    Integer subLocationId = cursor.isNull(subLocationIdColumn) ? null : Integer.valueOf(cursor.getInt(subLocationIdColumn));
                    int siteId = cursor.getInt(siteIdColumn);
                    // The user family id list comes from one stored string parsed by parseIntList,
                    // which receives null for a NULL column.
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
                    // All 29 constructor values follow the order of the column lookups, with
                    // readOnly last.
                    Event event = new Event(eventKey, userId, eventType, title, teamKey, description, eventState, date, startTime, endTime, timeZone, isRecurringEvent, organizationId, organizationName, programKey, locationKey, subLocationId, siteId, userFamilyIds, programDescription, programStartDate, programEndDate, masterProgramId, masterProgramType, masterProgramName, label, prevGame1Label, prevGame2Label, cursor.getInt(readOnlyColumn) != 0);
                    // Lookups use the same raw strings as the first pass; a key whose value was
                    // not filled in by its load call gives null.
                    Team team = cursor.isNull(teamKeyColumn) ? null : teams.getOrDefault(cursor.getString(teamKeyColumn), null);
                    Program program = programs.getOrDefault(cursor.getString(programKeyColumn), null);
                    // A site id with no entry in the LongSparseArray gives a null site.
                    Site site = (Site) sites.get(cursor.getLong(siteIdColumn));
                    HydratedLocation hydratedLocation = cursor.isNull(locationKeyColumn) ? null : locations.getOrDefault(cursor.getString(locationKeyColumn), null);
                    ArrayList<HydratedRsvp> rsvpList = rsvps.getOrDefault(cursor.getString(eventKeyColumn), null);
                    // Falls back to a new empty list, so the RSVP list handed to HydratedEvent is
                    // never null here.
                    if (rsvpList == null) {
                        rsvpList = new ArrayList<>();
                    }
                    // Null when no game state was loaded under this event key.
                    HydratedGameState hydratedGameState = gameStates.getOrDefault(cursor.getString(eventKeyColumn), null);
                    events.add(new HydratedEvent(event, team, program, site, hydratedLocation, rsvpList, hydratedGameState));
                }
                // Set only once every row is built, so any exception before it lets endTransaction
                // roll back rather than commit.
                roomDatabase.setTransactionSuccessful();
            } finally {
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
        // Reached only after the finally blocks complete normally; a thrown exception propagates
        // instead of returning a list.
        return events;
    }

    /**
     * The query is released only here, when this object is finalized, never inside call.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    /**
     * Stores the DAO and the query as given; the query must remain valid for all later calls.
     */
    public HydratedEventsLoader(EventDaoImpl eventDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = eventDaoImpl;
        this.query = roomSQLiteQuery;
    }
}
