/*
 * Loads program permission rows together with the team permissions of each, as
 * ProgramAndTeamsPermissions. The cursor is read twice. The first pass collects the distinct
 * programPermissionId values as keys of a sparse array. The DAO's relationship fetch then fills
 * each key's list, and the second pass builds the results and attaches those lists. Everything
 * runs inside one transaction, so the parent rows and the related team rows are read from the same
 * database state.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenrolin.mobile.data.entity.ProgramPermission;
import com.fenrolin.mobile.data.entity.TeamPermission;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.util.CommonUtils;

public final class ProgramAndTeamsPermissionsQuery implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery query;

    /**
     * The query is released only when this object is collected, so call may run repeatedly against
     * the same bound query.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        // The transaction spans both the main query and the relationship fetch. It is marked
        // successful only after every row is built; a thrown exception ends it without that mark.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, this.query, true);
            try {
                int programPermissionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programPermissionId");
                int programKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programKey");
                int canViewScheduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canViewSchedule");
                int canAddEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canAddEvent");
                int canEditEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canEditEvent");
                int canAddGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canAddGame");
                int canEditGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canEditGame");
                int canViewStandingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canViewStandings");
                int canViewRsvpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canViewRsvp");
                int canViewRsvpResponsesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canViewRsvpResponses");
                int canViewCheckInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canViewCheckIn");
                int canViewRostersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canViewRosters");
                int canCreateLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canCreateLocation");
                int editScoresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editScores");
                // One team permission list per program permission id, filled in a single relation fetch
                LongSparseArray<ArrayList<TeamPermission>> teamPermissions = new LongSparseArray<>();
                // First pass: one empty list per distinct permission id. A repeated id keeps its
                // first list, so rows that share an id end up sharing the same team list.
                while (cursor.moveToNext()) {
                    long permissionId = cursor.getLong(programPermissionIdIndex);
                    if (((ArrayList) teamPermissions.get(permissionId)) == null) {
                        teamPermissions.put(permissionId, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row, so the second loop's moveToNext starts again at
                // row zero.
                cursor.moveToPosition(-1);
                // Must run after the key pass and before the build pass, because the lists it
                // fills are the very ones attached to each result below.
                this.dao.__fetchRelationshipTeamPermission(teamPermissions);
                ArrayList arrayList2 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int programPermissionId = cursor.getInt(programPermissionIdIndex);
                    String programKey = cursor.isNull(programKeyIndex) ? null : cursor.getString(programKeyIndex);
                    this.dao.__converters.getClass();
                    // Each flag column is stored as an integer and read as true for any non-zero
                    // value, so 1 or 2 become true and 0 false. The programKey text, including
                    // null, goes through parseProgramKey.
                    ProgramPermission permission = new ProgramPermission(programPermissionId, CommonUtils.parseProgramKey(programKey), cursor.getInt(canViewScheduleIndex) != 0, cursor.getInt(canAddEventIndex) != 0, cursor.getInt(canEditEventIndex) != 0, cursor.getInt(canAddGameIndex) != 0, cursor.getInt(canEditGameIndex) != 0, cursor.getInt(canViewStandingsIndex) != 0, cursor.getInt(canViewRsvpIndex) != 0, cursor.getInt(canViewRsvpResponsesIndex) != 0, cursor.getInt(canViewCheckInIndex) != 0, cursor.getInt(canViewRostersIndex) != 0, cursor.getInt(canCreateLocationIndex) != 0, cursor.getInt(editScoresIndex) != 0);
                    ArrayList teams = (ArrayList) teamPermissions.get(cursor.getLong(programPermissionIdIndex));
                    // A row whose id has no list still gets an empty team list rather than null.
                    if (teams == null) {
                        teams = new ArrayList<>();
                    }
                    arrayList2.add(new ProgramAndTeamsPermissions(permission, teams));
                }
                roomDatabase.setTransactionSuccessful();
                return arrayList2;
            } finally {
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public ProgramAndTeamsPermissionsQuery(UserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
