package app.data.dao;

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

/**
 * Reads and writes the Team and RosterUser tables. Each binding method fills parameters in exactly
 * the column order of the SQL returned by its b(). A column added to one must be added to the
 * other at the same index.
 */
public final class TeamRosterDao implements TeamDao {
    public final CommonUtils converters = new CommonUtils();
    public final j4.t_2 database;
    public final j4.h_2 rosterUserInsertAdapter;
    public final DeleteRosterUsersStatement deleteRosterUsersStatement;
    public final DeleteAllRosterUsersStatement deleteAllRosterUsersStatement;
    public final j4.h_2 teamIgnoreAdapter;
    public final j4.h_2 teamInsertAdapter;
    public final j4.h_2 teamUpdateAdapter;
    public final DeleteTeamsByProgramStatement deleteTeamsByProgramStatement;
    public final DeleteAllTeamsStatement deleteAllTeamsStatement;

    public TeamRosterDao(j4.t_2 roomDatabase) {
        this.database = roomDatabase;
        // With INSERT OR REPLACE, a team whose row conflicts on a unique key overwrites that row
        // instead of failing.
        this.teamInsertAdapter = new j4.h_2(roomDatabase, 1) {
            @Override
            public final void d(n4.f_2 supportSQLiteStatement, Object obj) {
                Team team = (Team) obj;
                CommonUtils commonUtils = TeamRosterDao.this.converters;
                TeamKey teamKey = team.getTeamKey();
                commonUtils.getClass();
                // The team key is bound without a null check, unlike the program key below, so
                // formatTeamKey must give a non-null string here.
                supportSQLiteStatement.n(1, CommonUtils.formatTeamKey(teamKey));
                if (team.getTeamName() == null) {
                    supportSQLiteStatement.s0(2);
                } else {
                    supportSQLiteStatement.n(2, team.getTeamName());
                }
                ProgramKey programKey = team.getProgramKey();
                TeamRosterDao.this.converters.getClass();
                String formatProgramKey = CommonUtils.formatProgramKey(programKey);
                if (formatProgramKey == null) {
                    supportSQLiteStatement.s0(3);
                } else {
                    supportSQLiteStatement.n(3, formatProgramKey);
                }
                // orgAccountId, rank and siteId are bound as plain integers, so this path never
                // writes NULL into them.
                supportSQLiteStatement.G(4, team.getOrgAccountId());
                if (team.getLogoUrl() == null) {
                    supportSQLiteStatement.s0(5);
                } else {
                    supportSQLiteStatement.n(5, team.getLogoUrl());
                }
                supportSQLiteStatement.G(6, team.getRank());
                supportSQLiteStatement.G(7, team.getSiteId());
                // Stored as 1 or 0; getTeam reads any nonzero value back as true.
                supportSQLiteStatement.G(8, team.isExternalTeam() ? 1L : 0L);
            }

            @Override
            public final String b() {
                return "INSERT OR REPLACE INTO `Team` (`teamKey`,`teamName`,`programKey`,`orgAccountId`,`logoUrl`,`rank`,`siteId`,`isExternalTeam`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Same bindings as the insert adapter, but INSERT OR IGNORE leaves an existing conflicting
        // row untouched and writes nothing.
        this.teamIgnoreAdapter = new j4.h_2(roomDatabase, 1) {
            @Override
            public final void d(n4.f_2 supportSQLiteStatement, Object obj) {
                Team team = (Team) obj;
                CommonUtils commonUtils = TeamRosterDao.this.converters;
                TeamKey teamKey = team.getTeamKey();
                commonUtils.getClass();
                supportSQLiteStatement.n(1, CommonUtils.formatTeamKey(teamKey));
                if (team.getTeamName() == null) {
                    supportSQLiteStatement.s0(2);
                } else {
                    supportSQLiteStatement.n(2, team.getTeamName());
                }
                ProgramKey programKey = team.getProgramKey();
                TeamRosterDao.this.converters.getClass();
                String formatProgramKey = CommonUtils.formatProgramKey(programKey);
                if (formatProgramKey == null) {
                    supportSQLiteStatement.s0(3);
                } else {
                    supportSQLiteStatement.n(3, formatProgramKey);
                }
                supportSQLiteStatement.G(4, team.getOrgAccountId());
                if (team.getLogoUrl() == null) {
                    supportSQLiteStatement.s0(5);
                } else {
                    supportSQLiteStatement.n(5, team.getLogoUrl());
                }
                supportSQLiteStatement.G(6, team.getRank());
                supportSQLiteStatement.G(7, team.getSiteId());
                supportSQLiteStatement.G(8, team.isExternalTeam() ? 1L : 0L);
            }

            @Override
            public final String b() {
                return "INSERT OR IGNORE INTO `Team` (`teamKey`,`teamName`,`programKey`,`orgAccountId`,`logoUrl`,`rank`,`siteId`,`isExternalTeam`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.rosterUserInsertAdapter = new j4.h_2(roomDatabase, 1) {
            @Override
            public final void d(n4.f_2 supportSQLiteStatement, Object obj) {
                String str;
                String str2;
                RosterUser rosterUser = (RosterUser) obj;
                // siteId and teamId are the two columns that observeTeamsPage and deleteTeamsPage
                // filter on.
                supportSQLiteStatement.G(1, rosterUser.getSiteId());
                supportSQLiteStatement.G(2, rosterUser.getTeamId());
                if (rosterUser.getName() == null) {
                    supportSQLiteStatement.s0(3);
                } else {
                    supportSQLiteStatement.n(3, rosterUser.getName());
                }
                if (rosterUser.getRole() == null) {
                    supportSQLiteStatement.s0(4);
                } else {
                    supportSQLiteStatement.n(4, rosterUser.getRole());
                }
                if (rosterUser.getAvatarUrl() == null) {
                    supportSQLiteStatement.s0(5);
                } else {
                    supportSQLiteStatement.n(5, rosterUser.getAvatarUrl());
                }
                if (rosterUser.getEmail() == null) {
                    supportSQLiteStatement.s0(6);
                } else {
                    supportSQLiteStatement.n(6, rosterUser.getEmail());
                }
                if (rosterUser.getMobileNumber() == null) {
                    supportSQLiteStatement.s0(7);
                } else {
                    supportSQLiteStatement.n(7, rosterUser.getMobileNumber());
                }
                if (rosterUser.getBirthDate() == null) {
                    supportSQLiteStatement.s0(8);
                } else {
                    supportSQLiteStatement.n(8, rosterUser.getBirthDate());
                }
                CommonUtils commonUtils = TeamRosterDao.this.converters;
                Gender gender = rosterUser.getGender();
                commonUtils.getClass();
                // Gender is stored by ordinal, with -1 for null. Reordering or inserting Gender
                // constants changes the meaning of rows already saved.
                supportSQLiteStatement.G(9, gender != null ? gender.ordinal() : -1);
                if (rosterUser.getAddress() == null) {
                    supportSQLiteStatement.s0(10);
                } else {
                    supportSQLiteStatement.n(10, rosterUser.getAddress());
                }
                if (rosterUser.getMembershipStatus() == null) {
                    supportSQLiteStatement.s0(11);
                } else {
                    supportSQLiteStatement.n(11, rosterUser.getMembershipStatus());
                }
                if (rosterUser.getMemberId() == null) {
                    supportSQLiteStatement.s0(12);
                } else {
                    supportSQLiteStatement.n(12, rosterUser.getMemberId());
                }
                InvoiceStatus invoiceStatus = rosterUser.getInvoiceStatus();
                TeamRosterDao.this.converters.getClass();
                // Same ordinal rule as gender: the InvoiceStatus constant order is part of the
                // stored format, and -1 means no status.
                supportSQLiteStatement.G(13, invoiceStatus != null ? invoiceStatus.ordinal() : -1);
                if (rosterUser.getPaymentStatusDeadlineStatus() == null) {
                    supportSQLiteStatement.s0(14);
                } else {
                    supportSQLiteStatement.n(14, rosterUser.getPaymentStatusDeadlineStatus());
                }
                if (rosterUser.getBalanceDueAmount() == null) {
                    supportSQLiteStatement.s0(15);
                } else {
                    supportSQLiteStatement.n(15, rosterUser.getBalanceDueAmount());
                }
                if (rosterUser.getPastDueAmount() == null) {
                    supportSQLiteStatement.s0(16);
                } else {
                    supportSQLiteStatement.n(16, rosterUser.getPastDueAmount());
                }
                if (rosterUser.getPaidAmount() == null) {
                    supportSQLiteStatement.s0(17);
                } else {
                    supportSQLiteStatement.n(17, rosterUser.getPaidAmount());
                }
                if (rosterUser.getJerseyNumber() == null) {
                    supportSQLiteStatement.s0(18);
                } else {
                    supportSQLiteStatement.n(18, rosterUser.getJerseyNumber());
                }
                if (rosterUser.getPosition() == null) {
                    supportSQLiteStatement.s0(19);
                } else {
                    supportSQLiteStatement.n(19, rosterUser.getPosition());
                }
                List<ProfileProperty> registrationProperties = rosterUser.getRegistrationProperties();
                // If serialization throws, an empty string is stored and the row is still written.
                try {
                    str = new Gson().h(registrationProperties);
                } catch (Exception unused) {
                    str = "";
                }
                // A null result is bound as SQL NULL, not as an empty string.
                if (str == null) {
                    supportSQLiteStatement.s0(20);
                } else {
                    supportSQLiteStatement.n(20, str);
                }
                List<ProfileProperty> profileProperties = rosterUser.getProfileProperties();
                try {
                    str2 = new Gson().h(profileProperties);
                } catch (Exception unused2) {
                    str2 = "";
                }
                if (str2 == null) {
                    supportSQLiteStatement.s0(21);
                } else {
                    supportSQLiteStatement.n(21, str2);
                }
            }

            @Override
            public final String b() {
                // 21 placeholders, matched one to one by bindings 1 to 21 above.
                return "INSERT OR REPLACE INTO `RosterUser` (`siteId`,`teamId`,`name`,`role`,`avatarUrl`,`email`,`mobileNumber`,`birthDate`,`gender`,`address`,`membershipStatus`,`memberId`,`invoiceStatus`,`paymentStatusDeadlineStatus`,`balanceDueAmount`,`pastDueAmount`,`paidAmount`,`jerseyNumber`,`position`,`registrationProperties`,`profileProperties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The row's key is bound twice. Index 1 sets teamKey and index 9 selects the row, both
        // from the same team, so this path never changes a team's key.
        this.teamUpdateAdapter = new j4.h_2(roomDatabase, 0) {
            @Override
            public final void d(n4.f_2 supportSQLiteStatement, Object obj) {
                Team team = (Team) obj;
                CommonUtils commonUtils = TeamRosterDao.this.converters;
                TeamKey teamKey = team.getTeamKey();
                commonUtils.getClass();
                supportSQLiteStatement.n(1, CommonUtils.formatTeamKey(teamKey));
                if (team.getTeamName() == null) {
                    supportSQLiteStatement.s0(2);
                } else {
                    supportSQLiteStatement.n(2, team.getTeamName());
                }
                ProgramKey programKey = team.getProgramKey();
                TeamRosterDao.this.converters.getClass();
                String formatProgramKey = CommonUtils.formatProgramKey(programKey);
                if (formatProgramKey == null) {
                    supportSQLiteStatement.s0(3);
                } else {
                    supportSQLiteStatement.n(3, formatProgramKey);
                }
                supportSQLiteStatement.G(4, team.getOrgAccountId());
                if (team.getLogoUrl() == null) {
                    supportSQLiteStatement.s0(5);
                } else {
                    supportSQLiteStatement.n(5, team.getLogoUrl());
                }
                supportSQLiteStatement.G(6, team.getRank());
                supportSQLiteStatement.G(7, team.getSiteId());
                supportSQLiteStatement.G(8, team.isExternalTeam() ? 1L : 0L);
                supportSQLiteStatement.n(9, CommonUtils.formatTeamKey(team.getTeamKey()));
            }

            @Override
            public final String b() {
                // With OR ABORT, a constraint conflict aborts the statement. A team with no
                // matching row updates nothing and raises no error.
                return "UPDATE OR ABORT `Team` SET `teamKey` = ?,`teamName` = ?,`programKey` = ?,`orgAccountId` = ?,`logoUrl` = ?,`rank` = ?,`siteId` = ?,`isExternalTeam` = ? WHERE `teamKey` = ?";
            }
        };
        this.deleteRosterUsersStatement = new DeleteRosterUsersStatement(roomDatabase);
        this.deleteAllRosterUsersStatement = new DeleteAllRosterUsersStatement(roomDatabase);
        this.deleteTeamsByProgramStatement = new DeleteTeamsByProgramStatement(roomDatabase);
        this.deleteAllTeamsStatement = new DeleteAllTeamsStatement(roomDatabase);
    }

    @Override // app.data.dao.TeamDao
    public final Object deleteProgramTeams(ProgramKey programKey, mi.d_2<? super ii.s_2> continuation) {
        return com.google.gson.internal.b_2.e(this.database, new Callable<ii.s_2>() {
            @Override // java.util.concurrent.Callable
            public final ii.s_2 call() {
                TeamRosterDao teamRosterDao = TeamRosterDao.this;
                DeleteTeamsByProgramStatement deleteTeamsByProgramStatement = teamRosterDao.deleteTeamsByProgramStatement;
                n4.f_2 statement = deleteTeamsByProgramStatement.a();
                CommonUtils commonUtils = teamRosterDao.converters;
                ProgramKey programKey2 = programKey;
                commonUtils.getClass();
                String formatProgramKey = CommonUtils.formatProgramKey(programKey2);
                if (formatProgramKey == null) {
                    statement.s0(1);
                } else {
                    statement.n(1, formatProgramKey);
                }
                // p() runs only after c(). q() is reached only when p() returns normally, and m()
                // and c(statement) run in finally even when it throws.
                TeamRosterDao.this.database.c();
                try {
                    statement.p();
                    TeamRosterDao.this.database.q();
                    return ii.s_2.a;
                } finally {
                    TeamRosterDao.this.database.m();
                    deleteTeamsByProgramStatement.c(statement);
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.TeamDao
    public final ql.u0_2 observeTeams(ArrayList userKeys) {
        // DISTINCT collapses a team reached through several of the given users into one row.
        StringBuilder builder = android.support.v4.media.a_2.c("\n        SELECT DISTINCT t.*\n        FROM Team AS t\n            JOIN UserToTeamRef AS ref\n                ON ref.teamKey = t.teamKey\n        WHERE ref.userKey IN (");
        int size = userKeys.size();
        b1.d_2.g(builder, size);
        builder.append(")\n    ");
        // The argument count equals userKeys.size(), and the keys below fill parameters 1 to size
        // in list order.
        j4.x_2 query = j4.x_2.e(size + 0, builder.toString());
        Iterator it = userKeys.iterator();
        int i = 1;
        while (it.hasNext()) {
            UserKey userKey = (UserKey) it.next();
            this.converters.getClass();
            query.n(i, CommonUtils.formatUserKey(userKey));
            i++;
        }
        // Besides the two tables in the SQL, Site and User are also named here.
        return com.google.gson.internal.b_2.c(this.database, true, new String[]{"Site", "UserToTeamRef", "User", "Team"}, new HydratedTeamListQuery(this, query));
    }

    @Override // app.data.dao.TeamDao
    public final ql.u0_2 observeTeamsByProgram(ProgramKey programKey) {
        TeamListQuery teamListQuery;
        // A null formatted program key binds NULL, which equals nothing in SQL, so the result is
        // then always empty.
        j4.x_2 query = j4.x_2.e(1, "SELECT * FROM Team WHERE programKey = ?");
        this.converters.getClass();
        String formatProgramKey = CommonUtils.formatProgramKey(programKey);
        if (formatProgramKey == null) {
            query.s0(1);
        } else {
            query.n(1, formatProgramKey);
        }
        teamListQuery = new TeamListQuery(this, query);
        return com.google.gson.internal.b_2.c(this.database, false, new String[]{"Team"}, teamListQuery);
    }

    @Override // app.data.dao.TeamDao
    public final Object insertTeam(final Team team, mi.d_2<? super ii.s_2> continuation) {
        return j4.v_2.a(this.database, new UpsertTeamLambda(this, team), continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object saveTeam(Team team, UpsertTeamContinuation upsertTeamContinuation) {
        return com.google.gson.internal.b_2.e(this.database, new InsertTeamCallable(this, team), upsertTeamContinuation);
    }

    @Override // app.data.dao.TeamDao
    public final Team getTeam(TeamKey teamKey) {
        Team team;
        // Returns the Team from the first matching row, or null when no row has this key.
        j4.x_2 query = j4.x_2.e(1, "SELECT * FROM Team WHERE teamKey = ?");
        this.converters.getClass();
        query.n(1, CommonUtils.formatTeamKey(teamKey));
        this.database.b();
        Cursor cursor = k1.c_2.E(this.database, query, false);
        try {
            int teamKeyIndex = cm.f_2.r(cursor, "teamKey");
            int teamNameIndex = cm.f_2.r(cursor, "teamName");
            int programKeyIndex = cm.f_2.r(cursor, "programKey");
            int orgAccountIdIndex = cm.f_2.r(cursor, "orgAccountId");
            int logoUrlIndex = cm.f_2.r(cursor, "logoUrl");
            int rankIndex = cm.f_2.r(cursor, "rank");
            int siteIdIndex = cm.f_2.r(cursor, "siteId");
            int isExternalTeamIndex = cm.f_2.r(cursor, "isExternalTeam");
            if (cursor.moveToFirst()) {
                TeamKey key = CommonUtils.parseTeamKey(cursor.isNull(teamKeyIndex) ? null : cursor.getString(teamKeyIndex));
                String string = cursor.isNull(teamNameIndex) ? null : cursor.getString(teamNameIndex);
                ProgramKey programKey = CommonUtils.parseProgramKey(cursor.isNull(programKeyIndex) ? null : cursor.getString(programKeyIndex));
                // Integer columns are read with getInt. Nullable text columns are checked with
                // isNull first and come back as null.
                int i = cursor.getInt(orgAccountIdIndex);
                team = new Team(key, string, programKey, i, cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.getInt(rankIndex), cursor.getInt(siteIdIndex), cursor.getInt(isExternalTeamIndex) != 0);
            } else {
                team = null;
            }
            return team;
        } finally {
            // The cursor and the query are both closed in finally, also when reading a row throws.
            cursor.close();
            query.f();
        }
    }

    @Override // app.data.dao.TeamDao
    public final Object updateTeams(ArrayList list, mi.d_2 continuation) {
        return com.google.gson.internal.b_2.e(this.database, new UpdateTeamsCallable(this, list), continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object deleteTeamsPage(final int siteId, final int teamId, mi.d_2<? super ii.s_2> continuation) {
        return com.google.gson.internal.b_2.e(this.database, new Callable<ii.s_2>() {
            @Override // java.util.concurrent.Callable
            public final ii.s_2 call() {
                TeamRosterDao teamRosterDao = TeamRosterDao.this;
                DeleteRosterUsersStatement deleteRosterUsersStatement = teamRosterDao.deleteRosterUsersStatement;
                n4.f_2 statement = deleteRosterUsersStatement.a();
                statement.G(1, siteId);
                statement.G(2, teamId);
                TeamRosterDao.this.database.c();
                try {
                    statement.p();
                    TeamRosterDao.this.database.q();
                    return ii.s_2.a;
                } finally {
                    TeamRosterDao.this.database.m();
                    deleteRosterUsersStatement.c(statement);
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.TeamDao
    public final ql.u0_2 observeTeamsPage(int siteId, int teamId) {
        RosterUserQuery rosterUserQuery;
        j4.x_2 query = j4.x_2.e(2, "SELECT * FROM RosterUser WHERE siteId = ? AND teamId = ?");
        query.G(1, siteId);
        query.G(2, teamId);
        rosterUserQuery = new RosterUserQuery(this, query);
        return com.google.gson.internal.b_2.c(this.database, false, new String[]{"RosterUser"}, rosterUserQuery);
    }

    public final Object updateTeam(Team team, UpsertTeamContinuation upsertTeamContinuation) {
        return com.google.gson.internal.b_2.e(this.database, new UpdateTeamCallable(this, team), upsertTeamContinuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object deleteAllTeams(mi.d_2<? super ii.s_2> continuation) {
        return com.google.gson.internal.b_2.e(this.database, new Callable<ii.s_2>() {
            @Override // java.util.concurrent.Callable
            public final ii.s_2 call() {
                TeamRosterDao teamRosterDao = TeamRosterDao.this;
                DeleteAllRosterUsersStatement deleteAllRosterUsersStatement = teamRosterDao.deleteAllRosterUsersStatement;
                n4.f_2 statement = deleteAllRosterUsersStatement.a();
                TeamRosterDao.this.database.c();
                try {
                    statement.p();
                    TeamRosterDao.this.database.q();
                    return ii.s_2.a;
                } finally {
                    TeamRosterDao.this.database.m();
                    deleteAllRosterUsersStatement.c(statement);
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object deleteTeams(ArrayList list, mi.d_2 continuation) {
        return com.google.gson.internal.b_2.e(this.database, new DeleteTeamsCallable(this, list), continuation);
    }

    @Override // app.data.dao.TeamDao
    public final Object clearTeams(mi.d_2<? super ii.s_2> continuation) {
        return com.google.gson.internal.b_2.e(this.database, new Callable<ii.s_2>() {
            @Override // java.util.concurrent.Callable
            public final ii.s_2 call() {
                TeamRosterDao teamRosterDao = TeamRosterDao.this;
                DeleteAllTeamsStatement deleteAllTeamsStatement = teamRosterDao.deleteAllTeamsStatement;
                n4.f_2 statement = deleteAllTeamsStatement.a();
                TeamRosterDao.this.database.c();
                try {
                    statement.p();
                    TeamRosterDao.this.database.q();
                    return ii.s_2.a;
                } finally {
                    TeamRosterDao.this.database.m();
                    deleteAllTeamsStatement.c(statement);
                }
            }
        }, continuation);
    }

    /**
     * Looks up Site rows for the ids held in sites, with at most 999 ids in any one query.
     */
    public final void loadSites(r.d_2<Site> sites) {
        if (sites.e()) {
            return;
        }
        // More than 999 keys are loaded in batches of 999.
        if (sites.m() > 999) {
            // 999 keeps each IN list within SQLite's default limit of 999 bound parameters. With
            // 2500 ids, the batches hold 999, 999 and 502.
            r.d_2<Site> batch = new r.d_2<>(999);
            int size = sites.m();
            int i = 0;
            int i2 = 0;
            while (true) {
                if (i >= size) {
                    // A last partial batch is loaded after the loop. i2 == 0 means the final full
                    // batch was already handled inside it.
                    if (i2 > 0) {
                        loadSites(batch);
                        sites.i(batch);
                        return;
                    }
                    return;
                }
                batch.h(null, sites.g(i));
                i++;
                i2++;
                if (i2 == 999) {
                    loadSites(batch);
                    sites.i(batch);
                    batch = new r.d_2<>(999);
                    i2 = 0;
                }
            }
        } else {
            StringBuilder builder = android.support.v4.media.a_2.c("SELECT `siteId`,`siteName`,`orgAccountId`,`isMobileChatEnabled`,`siteUrl`,`externalTeamsEnabled` FROM `Site` WHERE `siteId` IN (");
            int count = sites.m();
            b1.d_2.g(builder, count);
            builder.append(")");
            // One parameter per requested id, bound from 1 in order.
            j4.x_2 query = j4.x_2.e(count + 0, builder.toString());
            int i3 = 1;
            for (int i4 = 0; i4 < sites.m(); i4++) {
                query.G(i3, sites.g(i4));
                i3++;
            }
            Cursor cursor = k1.c_2.E(this.database, query, false);
            try {
                int siteIdIndex = cm.f_2.q(cursor, "siteId");
                // Without a siteId column the method returns, and no site is filled in.
                if (siteIdIndex == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    long siteId = cursor.getLong(siteIdIndex);
                    if (sites.a) {
                        sites.c();
                    }
                    // Only requested site ids are filled in.
                    if (bl.x_2.g(sites.d, sites.r, siteId) >= 0) {
                        // Columns are read by position 0 to 5, so this must follow the order of
                        // the SELECT list above.
                        sites.h(new Site(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2), cursor.getInt(3) != 0, cursor.isNull(4) ? null : cursor.getString(4), cursor.getInt(5) != 0), siteId);
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Adds to each key's list in teamUsers the users joined to that team key, with at most 999
     * keys in any one query.
     */
    public final void loadUsersByTeamKeys(r.a_2<String, ArrayList<User>> teamUsers) {
        boolean hasRemaining;
        CommonUtils commonUtils = this.converters;
        r.a_2.c_2 keySet = (r.a_2.c_2) teamUsers.keySet();
        commonUtils.getClass();
        if (keySet.isEmpty()) {
            return;
        }
        // More than 999 keys are loaded in batches of 999.
        if (teamUsers.g > 999) {
            // Batching follows loadSites: 999 keys per query, and a remaining partial batch is
            // loaded after the loop.
            r.a_2<String, ArrayList<User>> batch = new r.a_2<>(999);
            int size = teamUsers.g;
            int i = 0;
            int i2 = 0;
            while (true) {
                hasRemaining = true;
                if (i >= size) {
                    if (i2 <= 0) {
                        hasRemaining = false;
                    }
                    if (hasRemaining) {
                        loadUsersByTeamKeys(batch);
                        return;
                    }
                    return;
                }
                batch.put(teamUsers.h(i), teamUsers.j(i));
                i++;
                i2++;
                if (i2 == 999) {
                    loadUsersByTeamKeys(batch);
                    batch = new r.a_2<>(999);
                    i2 = 0;
                }
            }
        } else {
            StringBuilder builder = android.support.v4.media.a_2.c("SELECT `User`.`userKey` AS `userKey`,`User`.`userType` AS `userType`,`User`.`fullName` AS `fullName`,`User`.`avatarUrl` AS `avatarUrl`,`User`.`isMe` AS `isMe`,`User`.`familyId` AS `familyId`,`User`.`role` AS `role`,`User`.`siteId` AS `siteId`,`User`.`isChatEnabled` AS `isChatEnabled`,_junction.`teamKey` FROM `UserToTeamRef` AS _junction INNER JOIN `User` ON (_junction.`userKey` = `User`.`userKey`) WHERE _junction.`teamKey` IN (");
            int count = teamUsers.keySet().size();
            b1.d_2.g(builder, count);
            builder.append(")");
            j4.x_2 query = j4.x_2.e(count + 0, builder.toString());
            Iterator iterator = keySet.iterator();
            int i3 = 1;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                String str = (String) iterator.next();
                // A null key is bound as NULL and so matches no junction row.
                if (str == null) {
                    query.s0(i3);
                } else {
                    query.n(i3, str);
                }
                i3++;
            }
            Cursor cursor = k1.c_2.E(this.database, query, false);
            try {
                while (cursor.moveToNext()) {
                    // Column 9 is _junction.teamKey. Rows whose key has no list in the map are
                    // skipped.
                    ArrayList<User> orDefault = teamUsers.getOrDefault(cursor.getString(9), null);
                    if (orDefault != null) {
                        // User columns are read by position 0 to 8 in SELECT order; familyId and
                        // siteId are read as ints.
                        orDefault.add(new User(CommonUtils.parseUserKey(cursor.isNull(0) ? null : cursor.getString(0)), CommonUtils.userTypeOf(cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1))), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.getInt(4) != 0, cursor.getInt(5), cursor.isNull(6) ? null : cursor.getString(6), cursor.getInt(7), cursor.getInt(8) != 0));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }
}
