/*
 * Room data access for the Team and RosterUser tables. It writes rows through prebuilt
 * replace-insert, ignore-insert and update adapters, and deletes through shared prepared
 * statements. It reads either once, as getTeam does, or as Flows that re-run when named tables
 * change. Most writes run through CoroutinesRoom on the transaction executor, wrapping their
 * statement in begin, setTransactionSuccessful and end so a failure rolls back. A shared
 * CommonUtils turns key objects into the strings stored in key columns and back. Two loaders fill
 * caller-supplied maps with Site rows and team members, splitting large key sets into batches of
 * 999.
 */
package app.data.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import app.util.CommonUtils;
import com.google.gson.Gson;
import com.fenrolin.mobile.data.api.response.ProfileProperty;
import com.fenrolin.mobile.data.entity.RosterUser;
import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.Gender;
import com.fenrolin.mobile.data.model.InvoiceStatus;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;
import com.fenrolin.mobile.data.model.UserKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class TeamRosterDao implements TeamDao {
    /**
     * Key and enum converters shared by every adapter and query; its format and parse methods are
     * called statically, so the getClass() calls made on it before each use do not affect any
     * result.
     */
    public final CommonUtils converters = new CommonUtils();
    public final RoomDatabase database;
    /**
     * Writes RosterUser rows with INSERT OR REPLACE, so a row that conflicts with an existing
     * unique key replaces that row instead of failing.
     */
    public final EntityInsertionAdapter rosterUserInsertAdapter;
    public final DeleteRosterUsersStatement deleteRosterUsersStatement;
    public final DeleteAllRosterUsersStatement deleteAllRosterUsersStatement;
    /**
     * Team insert that silently skips rows which conflict with an existing row, while
     * teamInsertAdapter overwrites them.
     */
    public final EntityInsertionAdapter teamIgnoreAdapter;
    public final EntityInsertionAdapter teamInsertAdapter;
    /**
     * Updates one Team row matched by teamKey; the OR ABORT clause aborts the statement if the new
     * values break a constraint.
     */
    public final EntityDeletionOrUpdateAdapter teamUpdateAdapter;
    public final DeleteTeamsByProgramStatement deleteTeamsByProgramStatement;
    public final DeleteAllTeamsStatement deleteAllTeamsStatement;

    public TeamRosterDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.teamInsertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // Binds the eight Team columns in the order of the INSERT column list: teamKey is
                // always bound as a string, name, program key and logo URL become NULL when
                // absent, and isExternalTeam is stored as 1 or 0.
                Team team = (Team) obj;
                CommonUtils commonUtils = TeamRosterDao.this.converters;
                TeamKey teamKey = team.getTeamKey();
                commonUtils.getClass();
                supportSQLiteStatement.bindString(1, CommonUtils.formatTeamKey(teamKey));
                if (team.getTeamName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, team.getTeamName());
                }
                ProgramKey programKey = team.getProgramKey();
                TeamRosterDao.this.converters.getClass();
                String formatProgramKey = CommonUtils.formatProgramKey(programKey);
                if (formatProgramKey == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, formatProgramKey);
                }
                supportSQLiteStatement.bindLong(4, team.getOrgAccountId());
                if (team.getLogoUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, team.getLogoUrl());
                }
                supportSQLiteStatement.bindLong(6, team.getRank());
                supportSQLiteStatement.bindLong(7, team.getSiteId());
                supportSQLiteStatement.bindLong(8, team.isExternalTeam() ? 1L : 0L);
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `Team` (`teamKey`,`teamName`,`programKey`,`orgAccountId`,`logoUrl`,`rank`,`siteId`,`isExternalTeam`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.teamIgnoreAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // Binding is identical to teamInsertAdapter and only the conflict clause in the
                // SQL differs, so any change to the column order must be made in both adapters and
                // in teamUpdateAdapter.
                Team team = (Team) obj;
                CommonUtils commonUtils = TeamRosterDao.this.converters;
                TeamKey teamKey = team.getTeamKey();
                commonUtils.getClass();
                supportSQLiteStatement.bindString(1, CommonUtils.formatTeamKey(teamKey));
                if (team.getTeamName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, team.getTeamName());
                }
                ProgramKey programKey = team.getProgramKey();
                TeamRosterDao.this.converters.getClass();
                String formatProgramKey = CommonUtils.formatProgramKey(programKey);
                if (formatProgramKey == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, formatProgramKey);
                }
                supportSQLiteStatement.bindLong(4, team.getOrgAccountId());
                if (team.getLogoUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, team.getLogoUrl());
                }
                supportSQLiteStatement.bindLong(6, team.getRank());
                supportSQLiteStatement.bindLong(7, team.getSiteId());
                supportSQLiteStatement.bindLong(8, team.isExternalTeam() ? 1L : 0L);
            }

            @Override
            public final String createQuery() {
                return "INSERT OR IGNORE INTO `Team` (`teamKey`,`teamName`,`programKey`,`orgAccountId`,`logoUrl`,`rank`,`siteId`,`isExternalTeam`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.rosterUserInsertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                String str;
                String str2;
                // Binds 21 columns in the order of the INSERT column list; each nullable string
                // field is bound as NULL when absent.
                RosterUser rosterUser = (RosterUser) obj;
                supportSQLiteStatement.bindLong(1, rosterUser.getSiteId());
                supportSQLiteStatement.bindLong(2, rosterUser.getTeamId());
                if (rosterUser.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, rosterUser.getName());
                }
                if (rosterUser.getRole() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, rosterUser.getRole());
                }
                if (rosterUser.getAvatarUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, rosterUser.getAvatarUrl());
                }
                if (rosterUser.getEmail() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, rosterUser.getEmail());
                }
                if (rosterUser.getMobileNumber() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, rosterUser.getMobileNumber());
                }
                if (rosterUser.getBirthDate() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, rosterUser.getBirthDate());
                }
                CommonUtils commonUtils = TeamRosterDao.this.converters;
                Gender gender = rosterUser.getGender();
                commonUtils.getClass();
                // Gender is stored as its enum ordinal, with -1 meaning no gender; reordering the
                // Gender constants would change how existing rows read back.
                supportSQLiteStatement.bindLong(9, gender != null ? gender.ordinal() : -1);
                if (rosterUser.getAddress() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, rosterUser.getAddress());
                }
                if (rosterUser.getMembershipStatus() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, rosterUser.getMembershipStatus());
                }
                if (rosterUser.getMemberId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, rosterUser.getMemberId());
                }
                InvoiceStatus invoiceStatus = rosterUser.getInvoiceStatus();
                TeamRosterDao.this.converters.getClass();
                // Invoice status uses the same ordinal scheme, with -1 for a null status.
                supportSQLiteStatement.bindLong(13, invoiceStatus != null ? invoiceStatus.ordinal() : -1);
                if (rosterUser.getPaymentStatusDeadlineStatus() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, rosterUser.getPaymentStatusDeadlineStatus());
                }
                if (rosterUser.getBalanceDueAmount() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, rosterUser.getBalanceDueAmount());
                }
                if (rosterUser.getPastDueAmount() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, rosterUser.getPastDueAmount());
                }
                if (rosterUser.getPaidAmount() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, rosterUser.getPaidAmount());
                }
                if (rosterUser.getJerseyNumber() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, rosterUser.getJerseyNumber());
                }
                if (rosterUser.getPosition() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, rosterUser.getPosition());
                }
                List<ProfileProperty> registrationProperties = rosterUser.getRegistrationProperties();
                // Both property lists are stored as JSON text; if serialization throws, an empty
                // string is stored so the insert still goes ahead.
                try {
                    str = new Gson().toJson(registrationProperties);
                } catch (Exception unused) {
                    str = "";
                }
                if (str == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, str);
                }
                List<ProfileProperty> profileProperties = rosterUser.getProfileProperties();
                try {
                    str2 = new Gson().toJson(profileProperties);
                } catch (Exception unused2) {
                    str2 = "";
                }
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, str2);
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `RosterUser` (`siteId`,`teamId`,`name`,`role`,`avatarUrl`,`email`,`mobileNumber`,`birthDate`,`gender`,`address`,`membershipStatus`,`memberId`,`invoiceStatus`,`paymentStatusDeadlineStatus`,`balanceDueAmount`,`pastDueAmount`,`paidAmount`,`jerseyNumber`,`position`,`registrationProperties`,`profileProperties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.teamUpdateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                Team team = (Team) obj;
                CommonUtils commonUtils = TeamRosterDao.this.converters;
                TeamKey teamKey = team.getTeamKey();
                commonUtils.getClass();
                supportSQLiteStatement.bindString(1, CommonUtils.formatTeamKey(teamKey));
                if (team.getTeamName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, team.getTeamName());
                }
                ProgramKey programKey = team.getProgramKey();
                TeamRosterDao.this.converters.getClass();
                String formatProgramKey = CommonUtils.formatProgramKey(programKey);
                if (formatProgramKey == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, formatProgramKey);
                }
                supportSQLiteStatement.bindLong(4, team.getOrgAccountId());
                if (team.getLogoUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, team.getLogoUrl());
                }
                supportSQLiteStatement.bindLong(6, team.getRank());
                supportSQLiteStatement.bindLong(7, team.getSiteId());
                supportSQLiteStatement.bindLong(8, team.isExternalTeam() ? 1L : 0L);
                // Index 9 fills the WHERE clause with the same key bound at index 1, so the update
                // matches the row that has this team's key and leaves that key unchanged.
                supportSQLiteStatement.bindString(9, CommonUtils.formatTeamKey(team.getTeamKey()));
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `Team` SET `teamKey` = ?,`teamName` = ?,`programKey` = ?,`orgAccountId` = ?,`logoUrl` = ?,`rank` = ?,`siteId` = ?,`isExternalTeam` = ? WHERE `teamKey` = ?";
            }
        };
        // The delete statements are built once and shared; each use must acquire, execute and then
        // release them.
        this.deleteRosterUsersStatement = new DeleteRosterUsersStatement(roomDatabase);
        this.deleteAllRosterUsersStatement = new DeleteAllRosterUsersStatement(roomDatabase);
        this.deleteTeamsByProgramStatement = new DeleteTeamsByProgramStatement(roomDatabase);
        this.deleteAllTeamsStatement = new DeleteAllTeamsStatement(roomDatabase);
    }

    @Override // app.data.dao.TeamDao
    public final Object deleteTeamsForProgram(final ProgramKey programKey, Continuation<? super Unit> continuation) {
        // The true flag makes CoroutinesRoom run the callable on Room's transaction executor and
        // suspend the caller until it finishes.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                TeamRosterDao teamRosterDao = TeamRosterDao.this;
                DeleteTeamsByProgramStatement deleteTeamsByProgramStatement = teamRosterDao.deleteTeamsByProgramStatement;
                SupportSQLiteStatement statement = deleteTeamsByProgramStatement.acquire();
                CommonUtils commonUtils = teamRosterDao.converters;
                ProgramKey programKey2 = programKey;
                commonUtils.getClass();
                // A null formatted program key is bound as NULL; SQL's = never matches NULL, so
                // nothing is deleted in that case.
                String formatProgramKey = CommonUtils.formatProgramKey(programKey2);
                if (formatProgramKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, formatProgramKey);
                }
                TeamRosterDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    TeamRosterDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TeamRosterDao.this.database.endTransaction();
                    // Release sits in finally so the shared statement is handed back even when the
                    // delete throws, and later calls can acquire it again.
                    deleteTeamsByProgramStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Flow observeTeams(List userKeys) {
        // Builds an IN list with one placeholder per user key: for two keys the clause reads IN
        // (?,?) and the keys are bound at indexes 1 and 2. DISTINCT keeps a team linked to several
        // of the given users from appearing more than once.
        StringBuilder builder = new StringBuilder("\n        SELECT DISTINCT t.*\n        FROM Team AS t\n            JOIN UserToTeamRef AS ref\n                ON ref.teamKey = t.teamKey\n        WHERE ref.userKey IN (");
        int size = userKeys.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")\n    ");
        // The argument count passed to acquire must equal the number of placeholders appended
        // above.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        Iterator it = userKeys.iterator();
        int i = 1;
        while (it.hasNext()) {
            UserKey userKey = (UserKey) it.next();
            this.converters.getClass();
            query.bindString(i, CommonUtils.formatUserKey(userKey));
            i++;
        }
        // The flow re-runs the query whenever Site, UserToTeamRef, User or Team changes, and the
        // true flag runs each run inside a transaction.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"Site", "UserToTeamRef", "User", "Team"}, new HydratedTeamListQuery(this, query));
    }

    @Override // app.data.dao.TeamDao
    public final Flow observeTeamsByProgram(ProgramKey programKey) {
        TeamListQuery teamListQuery;
        // Only the Team table is observed, and the query runs outside a transaction; a null
        // formatted key binds NULL, and the flow then emits no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Team WHERE programKey = ?", 1);
        this.converters.getClass();
        String formatProgramKey = CommonUtils.formatProgramKey(programKey);
        if (formatProgramKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, formatProgramKey);
        }
        teamListQuery = new TeamListQuery(this, query);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Team"}, teamListQuery);
    }

    @Override // app.data.dao.TeamDao
    public final Object upsertTeam(final Team team, Continuation<? super Unit> continuation) {
        // withTransaction runs the lambda inside one suspending transaction, so its database
        // writes commit together or roll back together.
        return RoomDatabaseKt.withTransaction(this.database, new UpsertTeamLambda(this, team), continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object insertTeam(Team team, Continuation<? super Long> upsertTeamContinuation) {
        // Runs InsertTeamCallable on the transaction executor and hands its Long result back
        // through the continuation.
        return CoroutinesRoom.execute(this.database, true, new InsertTeamCallable(this, team), upsertTeamContinuation);
    }

    @Override // app.data.dao.TeamDao
    public final Team getTeam(TeamKey teamKey) {
        Team team;
        // Blocking read that returns the Team with this key, or null if none exists.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Team WHERE teamKey = ?", 1);
        this.converters.getClass();
        query.bindString(1, CommonUtils.formatTeamKey(teamKey));
        // Throws if the calling thread is inside a suspending Room transaction, where a blocking
        // query like this one is not allowed.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Columns are looked up by name, and the lookup throws if any of the eight is missing
            // from the result.
            int teamKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamKey");
            int teamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamName");
            int programKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programKey");
            int orgAccountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orgAccountId");
            int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
            int isExternalTeamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExternalTeam");
            // Only the first row is read; an empty result makes the method return null.
            if (cursor.moveToFirst()) {
                TeamKey key = CommonUtils.parseTeamKey(cursor.isNull(teamKeyIndex) ? null : cursor.getString(teamKeyIndex));
                String string = cursor.isNull(teamNameIndex) ? null : cursor.getString(teamNameIndex);
                ProgramKey programKey = CommonUtils.parseProgramKey(cursor.isNull(programKeyIndex) ? null : cursor.getString(programKeyIndex));
                int i = cursor.getInt(orgAccountIdIndex);
                // isExternalTeam is read back from its 1 or 0 storage as a boolean; orgAccountId,
                // rank and siteId are read as ints.
                team = new Team(key, string, programKey, i, cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.getInt(rankIndex), cursor.getInt(siteIdIndex), cursor.getInt(isExternalTeamIndex) != 0);
            } else {
                team = null;
            }
            return team;
        } finally {
            // Closing the cursor and releasing the pooled query in finally returns both even when
            // mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override // app.data.dao.TeamDao
    public final Object updateTeams(List list, Continuation continuation) {
        // Runs ListInsertCallable with the given list on the transaction executor.
        return CoroutinesRoom.execute(this.database, true, new ListInsertCallable(this, list), continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object deleteTeamsPage(final int siteId, final int teamId, Continuation<? super Unit> continuation) {
        // Despite its name, this deletes RosterUser rows for one site and team, not Team rows;
        // siteId binds at index 1 and teamId at index 2, matching the statement's WHERE clause.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                TeamRosterDao teamRosterDao = TeamRosterDao.this;
                DeleteRosterUsersStatement deleteRosterUsersStatement = teamRosterDao.deleteRosterUsersStatement;
                SupportSQLiteStatement statement = deleteRosterUsersStatement.acquire();
                statement.bindLong(1, siteId);
                statement.bindLong(2, teamId);
                TeamRosterDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    TeamRosterDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TeamRosterDao.this.database.endTransaction();
                    deleteRosterUsersStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Flow observeTeamsPage(int siteId, int teamId) {
        RosterUserQuery rosterUserQuery;
        // Emits the RosterUser rows of one site and team, and re-runs on any RosterUser change,
        // including changes to rows of other teams.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RosterUser WHERE siteId = ? AND teamId = ?", 2);
        query.bindLong(1, siteId);
        query.bindLong(2, teamId);
        rosterUserQuery = new RosterUserQuery(this, query);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"RosterUser"}, rosterUserQuery);
    }

    @Override // app.data.dao.TeamDao
    public final Object updateTeam(Team team, Continuation<? super Unit> upsertTeamContinuation) {
        // handle runs the UPDATE for this team; if no row has its teamKey, nothing changes and no
        // error is raised.
        return CoroutinesRoom.execute(this.database, true, () -> {
            database.beginTransaction();
            try {
                teamUpdateAdapter.handle(team);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, upsertTeamContinuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object clearAllRosterUsers(Continuation<? super Unit> continuation) {
        // Empties the RosterUser table with the shared statement, which is released in finally.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                TeamRosterDao teamRosterDao = TeamRosterDao.this;
                DeleteAllRosterUsersStatement deleteAllRosterUsersStatement = teamRosterDao.deleteAllRosterUsersStatement;
                SupportSQLiteStatement statement = deleteAllRosterUsersStatement.acquire();
                TeamRosterDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    TeamRosterDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TeamRosterDao.this.database.endTransaction();
                    deleteAllRosterUsersStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object insertTeams(List list, Continuation continuation) {
        // Runs ReplaceListTask with the given list on the transaction executor.
        return CoroutinesRoom.execute(this.database, true, new ReplaceListTask(this, list), continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object deleteAllTeams(Continuation<? super Unit> continuation) {
        // Delegates to clearTeams, which deletes every Team row.
        return clearTeams(continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object clearRosterUsers(int siteId, int teamId, Continuation<? super Unit> continuation) {
        // Delegates to deleteTeamsPage, which removes the roster rows for this site and team.
        return deleteTeamsPage(siteId, teamId, continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Flow observeRosterUsers(int siteId, int teamId) {
        // Delegates to observeTeamsPage, so both return the same roster flow.
        return observeTeamsPage(siteId, teamId);
    }

    @Override // app.data.dao.TeamDao
    public final Object deleteTeamsNotIn(List<TeamKey> teamKeys, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            // A new statement is compiled on each call because the placeholder count depends on
            // the list size; for three keys it reads NOT IN (?,?,?).
            StringBuilder builder = new StringBuilder("DELETE FROM Team WHERE teamKey NOT IN (");
            androidx.room.util.StringUtil.appendPlaceholders(builder, teamKeys.size());
            builder.append(")");
            SupportSQLiteStatement statement = database.compileStatement(builder.toString());
            int i = 1;
            for (TeamKey teamKey : teamKeys) {
                // Keys are bound in list order starting at index 1.
                statement.bindString(i++, CommonUtils.formatTeamKey(teamKey));
            }
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object clearTeams(Continuation<? super Unit> continuation) {
        // Deletes every Team row and leaves RosterUser rows in place.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                TeamRosterDao teamRosterDao = TeamRosterDao.this;
                DeleteAllTeamsStatement deleteAllTeamsStatement = teamRosterDao.deleteAllTeamsStatement;
                SupportSQLiteStatement statement = deleteAllTeamsStatement.acquire();
                TeamRosterDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    TeamRosterDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TeamRosterDao.this.database.endTransaction();
                    deleteAllTeamsStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Fills the values of a sparse array keyed by siteId with the matching Site rows; an empty
     * array returns at once without querying.
     */
    public final void loadSites(LongSparseArray<Site> sites) {
        if (sites.isEmpty()) {
            return;
        }
        // More than 999 keys are loaded in batches of 999.
        if (sites.size() > 999) {
            LongSparseArray<Site> batch = new LongSparseArray<>(999);
            int size = sites.size();
            int i = 0;
            int i2 = 0;
            // For 2500 keys the loop loads two full batches of 999 inside it and the remaining 502
            // after it. Each batch is a separate array, so its results are copied back into sites
            // with putAll.
            while (true) {
                if (i >= size) {
                    if (i2 > 0) {
                        loadSites(batch);
                        sites.putAll(batch);
                        return;
                    }
                    return;
                }
                // Keys are copied with null values; the recursive call swaps in the loaded Site
                // objects, and a key with no row is copied back as null, overwriting any value it
                // had in sites.
                batch.put(sites.keyAt(i), null);
                i++;
                i2++;
                if (i2 == 999) {
                    loadSites(batch);
                    sites.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    i2 = 0;
                }
            }
        } else {
            StringBuilder builder = new StringBuilder("SELECT `siteId`,`siteName`,`orgAccountId`,`isMobileChatEnabled`,`siteUrl`,`externalTeamsEnabled` FROM `Site` WHERE `siteId` IN (");
            int count = sites.size();
            androidx.room.util.StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            int i3 = 1;
            for (int i4 = 0; i4 < sites.size(); i4++) {
                // Keys are bound as longs in the sparse array's ascending key order.
                query.bindLong(i3, sites.keyAt(i4));
                i3++;
            }
            Cursor cursor = DBUtil.query(this.database, query, false);
            try {
                int siteIdIndex = CursorUtil.getColumnIndex(cursor, "siteId");
                // If the result has no siteId column, the method returns and leaves the array
                // untouched.
                if (siteIdIndex == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    long siteId = cursor.getLong(siteIdIndex);
                    // Only requested site ids are filled in.
                    if (sites.containsKey(siteId)) {
                        // Fields are read by position 0 to 5, matching the SELECT list, so the
                        // list and this constructor call must change together; rows for ids that
                        // were not requested are skipped.
                        sites.put(siteId, new Site(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2), cursor.getInt(3) != 0, cursor.isNull(4) ? null : cursor.getString(4), cursor.getInt(5) != 0));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Appends User rows, joined through UserToTeamRef, to the list stored under each team key;
     * keys whose list is null receive nothing.
     */
    public final void loadUsersByTeamKeys(ArrayMap<String, ArrayList<User>> teamUsers) {
        boolean hasRemaining;
        CommonUtils commonUtils = this.converters;
        java.util.Set<String> keySet = teamUsers.keySet();
        commonUtils.getClass();
        if (keySet.isEmpty()) {
            return;
        }
        // More than 999 keys are loaded in batches of 999.
        if (teamUsers.size() > 999) {
            ArrayMap<String, ArrayList<User>> batch = new ArrayMap<>(999);
            int size = teamUsers.size();
            int i = 0;
            int i2 = 0;
            while (true) {
                hasRemaining = true;
                if (i >= size) {
                    // A trailing partial batch (i2 > 0) is loaded after the loop; with exactly
                    // 1998 keys both batches load inside the loop and nothing remains.
                    if (i2 <= 0) {
                        hasRemaining = false;
                    }
                    if (hasRemaining) {
                        loadUsersByTeamKeys(batch);
                        return;
                    }
                    return;
                }
                // Batch entries share the same ArrayList objects as teamUsers, so users added
                // during the recursive call show up in the caller's map without being copied back,
                // unlike in loadSites.
                batch.put(teamUsers.keyAt(i), teamUsers.valueAt(i));
                i++;
                i2++;
                if (i2 == 999) {
                    loadUsersByTeamKeys(batch);
                    batch = new ArrayMap<>(999);
                    i2 = 0;
                }
            }
        } else {
            StringBuilder builder = new StringBuilder("SELECT `User`.`userKey` AS `userKey`,`User`.`userType` AS `userType`,`User`.`fullName` AS `fullName`,`User`.`avatarUrl` AS `avatarUrl`,`User`.`isMe` AS `isMe`,`User`.`familyId` AS `familyId`,`User`.`role` AS `role`,`User`.`siteId` AS `siteId`,`User`.`isChatEnabled` AS `isChatEnabled`,_junction.`teamKey` FROM `UserToTeamRef` AS _junction INNER JOIN `User` ON (_junction.`userKey` = `User`.`userKey`) WHERE _junction.`teamKey` IN (");
            int count = teamUsers.keySet().size();
            androidx.room.util.StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            Iterator iterator = keySet.iterator();
            int i3 = 1;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                String str = (String) iterator.next();
                // A null key is bound as NULL, which matches no teamKey in an IN comparison.
                if (str == null) {
                    query.bindNull(i3);
                } else {
                    query.bindString(i3, str);
                }
                i3++;
            }
            Cursor cursor = DBUtil.query(this.database, query, false);
            try {
                while (cursor.moveToNext()) {
                    // Column 9 is the junction's teamKey, used to find the list to append to; rows
                    // whose key is not in the map are skipped.
                    ArrayList<User> orDefault = teamUsers.getOrDefault(cursor.getString(9), null);
                    if (orDefault != null) {
                        // User fields are read by position 0 to 8 in SELECT order; isMe and
                        // isChatEnabled are stored as ints and mapped to booleans, and the user
                        // type passes through the converter as a nullable Integer.
                        orDefault.add(new User(CommonUtils.parseUserKey(cursor.isNull(0) ? null : cursor.getString(0)), CommonUtils.userTypeOf(cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1))), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.getInt(4) != 0, cursor.getInt(5), cursor.isNull(6) ? null : cursor.getString(6), cursor.getInt(7), cursor.getInt(8) != 0));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }
}
