/*
 * Room database implementation that creates a 32-table SQLite schema, checks an existing or
 * migrated file against that schema, and hands out DAO objects that share this database instance.
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured SupportSQLiteOpenHelper
 * factory; the library calls the delegate's createAllTables, onValidateSchema, onOpen and
 * migration hooks when the file is first opened. The same 32 table names are repeated in
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker,
 * so adding, renaming or removing a table means changing every one of those places together. Each
 * DAO accessor builds its object at most once under this instance's monitor and caches it in a
 * volatile field, so every caller receives the same DAO. The private static helpers at the end
 * only shorten the repeated statement, column, index and message code.
 */
package com.fenrolin.mobile.data.storage;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;



import app.data.dao.GameStateDaoImpl;
import app.data.dao.LocationDao;
import app.data.dao.TeamRosterDao;
import app.data.dao.LocationDao2;
import app.data.dao.StandingsDaoImpl;
import app.data.dao.StandingsDao;
import app.data.dao.ProgramDao;
import app.data.dao.ProgramDaoImpl;
import app.data.dao.TournamentDao;
import app.data.dao.TournamentDaoImpl;
import app.data.dao.EventDaoImpl;
import app.data.dao.SchedulePaginationDao;
import app.data.dao.UserDao;
import app.data.dao.SchedulePaginationDaoImpl;
import app.data.dao.SiteDao;
import app.data.dao.SiteDaoImpl;
import app.data.dao.ChatDao;
import app.data.dao.ChatDao_Impl;
import app.data.dao.EventFeedDao;
import app.data.dao.TeamDao;
import app.data.dao.UserDaoImpl;
import app.data.dao.ListWriter;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of MainDatabase that supplies the hooks the Room base class calls: the open
 * helper with its schema delegate, table clearing, the invalidation tracker, auto-migration and
 * type-converter metadata, and the DAO objects. Because it is final, callers extend behavior
 * through MainDatabase or the DAO types rather than by subclassing this.
 */
public final class MainDatabase_Impl extends MainDatabase {
    /**
     * Cached DAO objects, one per accessor method; each stays null until its accessor first runs
     * and is never reset afterwards. They are volatile so that the unsynchronized null check at
     * the top of an accessor sees a fully constructed object published by another thread inside
     * the synchronized block, which is what makes the double-checked pattern correct under the
     * Java memory model.
     */
    public volatile ChatDao_Impl _chatDao;
    public volatile EventDaoImpl _eventDao;
    public volatile GameStateDaoImpl _gameStateDao;
    /**
     * Holds the LocationDao2 object that locationDao() returns as a LocationDao; the field is
     * typed as the concrete class, so the accessor can return it without a cast.
     */
    public volatile LocationDao2 _locationDao;
    public volatile ProgramDaoImpl _programDao;
    public volatile SiteDaoImpl _siteDao;
    /**
     * Holds the TeamRosterDao object that teamDao() returns as a TeamDao, built lazily like the
     * other caches.
     */
    public volatile TeamRosterDao _teamDao;
    public volatile UserDaoImpl _userDao;
    /**
     * These three caches have no leading underscore, unlike the fields above, but are filled by
     * the same lazy, locked pattern in schedulePaginationDao(), standingsDao() and
     * tournamentDao().
     */
    public volatile SchedulePaginationDaoImpl schedulePaginationDao;
    public volatile StandingsDaoImpl standingsDao;
    public volatile TournamentDaoImpl tournamentDao;

    /**
     * Builds the open helper but does not open the file: the SupportSQLiteOpenHelper returned here
     * opens lazily, and only then does the RoomOpenHelper callback create, migrate or validate the
     * schema through the delegate below.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The integer given to the Delegate is the schema version, which RoomOpenHelper compares
        // with the version stored in the file to choose between creating tables, running
        // migrations, or a plain open. The two strings passed after the delegate are the identity
        // hash and a legacy hash; the identity check accepts the stored hash if it equals either,
        // and the first must equal the value createAllTables writes into room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(52) {
            // Creates every table and records the schema identity hash.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Statements run in the order listed, four per helper call, and an exception from
                // any one stops the rest. Every CREATE uses IF NOT EXISTS, so running this against
                // a file that already has some of these tables keeps those tables and their rows
                // as they are instead of failing. Event is keyed by (eventKey, userId), so the
                // same event can be stored once for each user.
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `Address` (`addressKey` TEXT NOT NULL, `line1` TEXT NOT NULL, `line2` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `siteId` INTEGER NOT NULL, PRIMARY KEY(`addressKey`))",
                        "CREATE TABLE IF NOT EXISTS `CurrentUserId` (`userId` INTEGER NOT NULL, `memberSiteIds` TEXT NOT NULL, PRIMARY KEY(`userId`))",
                        "CREATE TABLE IF NOT EXISTS `Event` (`eventKey` TEXT NOT NULL, `userId` INTEGER NOT NULL, `eventType` INTEGER NOT NULL, `title` TEXT, `teamKey` TEXT, `description` TEXT NOT NULL, `eventState` INTEGER NOT NULL, `date` INTEGER NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `timeZone` TEXT NOT NULL, `isRecurringEvent` INTEGER NOT NULL, `organizationId` INTEGER NOT NULL, `organizationName` TEXT NOT NULL, `programKey` TEXT NOT NULL, `locationKey` TEXT, `subLocationId` INTEGER, `siteId` INTEGER NOT NULL, `userFamilyIds` TEXT NOT NULL, `programDescription` TEXT, `programStartDate` INTEGER, `programEndDate` INTEGER, `masterProgramId` INTEGER, `masterProgramType` TEXT, `masterProgramName` TEXT, `label` TEXT, `prevGame1Label` TEXT, `prevGame2Label` TEXT, `readOnly` INTEGER NOT NULL, PRIMARY KEY(`eventKey`, `userId`))",
                        "CREATE TABLE IF NOT EXISTS `EventRsvp` (`eventKey` TEXT NOT NULL, `userKey` TEXT NOT NULL, `rsvpResponse` TEXT NOT NULL, `note` TEXT, PRIMARY KEY(`eventKey`, `userKey`))");
                // GameState gets its gameStateId from SQLite through AUTOINCREMENT, so inserts can
                // leave it out. SubLocation is keyed by (siteId, subLocationId), so the same
                // subLocationId may appear under different sites without conflict. Location and
                // Program each use their TEXT key alone.
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `GameState` (`gameStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventKey` TEXT NOT NULL, `homeTeamKey` TEXT NOT NULL, `awayTeamKey` TEXT NOT NULL, `homeTeamResult` TEXT, `awayTeamResult` TEXT, `officialUserKey` TEXT, `homeTeamScore` INTEGER, `awayTeamScore` INTEGER)",
                        "CREATE TABLE IF NOT EXISTS `Location` (`locationKey` TEXT NOT NULL, `locationName` TEXT, `description` TEXT, `addressKey` TEXT, `siteId` INTEGER, PRIMARY KEY(`locationKey`))",
                        "CREATE TABLE IF NOT EXISTS `SubLocation` (`subLocationId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `subLocationName` TEXT NOT NULL, `description` TEXT NOT NULL, `parentLocationKey` TEXT NOT NULL, PRIMARY KEY(`siteId`, `subLocationId`))",
                        "CREATE TABLE IF NOT EXISTS `Program` (`programKey` TEXT NOT NULL, `programName` TEXT, `siteId` INTEGER NOT NULL, PRIMARY KEY(`programKey`))");
                // Site and SiteSocialInfo both use siteId alone as primary key, so a site has at
                // most one social-info row. SiteProgramLink is keyed by (siteId, programName), so
                // a site holds at most one link for each program name, while Team is keyed by
                // teamKey alone.
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `Site` (`siteId` INTEGER NOT NULL, `siteName` TEXT NOT NULL, `orgAccountId` INTEGER NOT NULL, `isMobileChatEnabled` INTEGER NOT NULL, `siteUrl` TEXT NOT NULL, `externalTeamsEnabled` INTEGER NOT NULL, PRIMARY KEY(`siteId`))",
                        "CREATE TABLE IF NOT EXISTS `SiteSocialInfo` (`siteId` INTEGER NOT NULL, `logoUrl` TEXT NOT NULL, `facebookUrl` TEXT, `twitterUrl` TEXT, `youtubeUrl` TEXT, `instagramUrl` TEXT, PRIMARY KEY(`siteId`))",
                        "CREATE TABLE IF NOT EXISTS `SiteProgramLink` (`siteId` INTEGER NOT NULL, `programName` TEXT NOT NULL, `programUrl` TEXT NOT NULL, PRIMARY KEY(`siteId`, `programName`))",
                        "CREATE TABLE IF NOT EXISTS `Team` (`teamKey` TEXT NOT NULL, `teamName` TEXT NOT NULL, `programKey` TEXT NOT NULL, `orgAccountId` INTEGER NOT NULL, `logoUrl` TEXT NOT NULL, `rank` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `isExternalTeam` INTEGER NOT NULL, PRIMARY KEY(`teamKey`))");
                // The three UserTo...Ref tables hold only two key columns each, so their composite
                // primary keys stop the same pair from being stored twice. No foreign keys are
                // declared here, so deleting a user, team, program or event leaves its reference
                // rows in place unless a DAO removes them.
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `User` (`userKey` TEXT NOT NULL, `userType` INTEGER, `fullName` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `isMe` INTEGER NOT NULL, `familyId` INTEGER NOT NULL, `role` TEXT, `siteId` INTEGER NOT NULL, `isChatEnabled` INTEGER NOT NULL, PRIMARY KEY(`userKey`))",
                        "CREATE TABLE IF NOT EXISTS `UserToTeamRef` (`userKey` TEXT NOT NULL, `teamKey` TEXT NOT NULL, PRIMARY KEY(`userKey`, `teamKey`))",
                        "CREATE TABLE IF NOT EXISTS `UserToProgramRef` (`userKey` TEXT NOT NULL, `programKey` TEXT NOT NULL, PRIMARY KEY(`userKey`, `programKey`))",
                        "CREATE TABLE IF NOT EXISTS `UserToEventRef` (`userKey` TEXT NOT NULL, `eventKey` TEXT NOT NULL, PRIMARY KEY(`userKey`, `eventKey`))");
                // ProgramPermission rows get their own AUTOINCREMENT id, but the unique index on
                // programKey still allows only one row per program. Each CREATE INDEX is placed
                // after the CREATE TABLE of its table, which SQLite needs because an index cannot
                // be built on a table that does not exist yet. TeamPermission is keyed by
                // (programPermissionId, teamId).
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `UserProgramLink` (`siteId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `programName` TEXT NOT NULL, `programUrl` TEXT NOT NULL, PRIMARY KEY(`siteId`, `userId`, `programName`))",
                        "CREATE TABLE IF NOT EXISTS `ProgramPermission` (`programPermissionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `programKey` TEXT NOT NULL, `canViewSchedule` INTEGER NOT NULL, `canAddEvent` INTEGER NOT NULL, `canEditEvent` INTEGER NOT NULL, `canAddGame` INTEGER NOT NULL, `canEditGame` INTEGER NOT NULL, `canViewStandings` INTEGER NOT NULL, `canViewRsvp` INTEGER NOT NULL, `canViewRsvpResponses` INTEGER NOT NULL, `canViewCheckIn` INTEGER NOT NULL, `canViewRosters` INTEGER NOT NULL, `canCreateLocation` INTEGER NOT NULL, `editScores` INTEGER NOT NULL)",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProgramPermission_programKey` ON `ProgramPermission` (`programKey`)",
                        "CREATE TABLE IF NOT EXISTS `TeamPermission` (`programPermissionId` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `canEditCheckIn` INTEGER NOT NULL, `canManageRegistrationFields` INTEGER NOT NULL, `isStaffMember` INTEGER NOT NULL, `viewTeamRoster` INTEGER NOT NULL, `editScores` INTEGER, PRIMARY KEY(`programPermissionId`, `teamId`))");
                // Each unique index covers every column of its table except the AUTOINCREMENT id,
                // so inserting the same feed entry or the same info item twice hits a uniqueness
                // conflict instead of adding a duplicate row under a new id.
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `EventFeedEntity` (`feedEntityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `siteId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, `title` TEXT NOT NULL, `userId` INTEGER NOT NULL)",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_EventFeedEntity_siteId_eventId_datetime_title_userId` ON `EventFeedEntity` (`siteId`, `eventId`, `datetime`, `title`, `userId`)",
                        "CREATE TABLE IF NOT EXISTS `EventFeedInfoItem` (`infoItemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feedEntityId` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_EventFeedInfoItem_feedEntityId_key_value` ON `EventFeedInfoItem` (`feedEntityId`, `key`, `value`)");
                // RosterUser uses a four-part key (siteId, teamId, name, role), so one person
                // listed under two roles on the same team occupies two rows. Family relies on
                // AUTOINCREMENT for familyId, and ChatThread is keyed by chatThreadKey alone.
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `RosterUser` (`siteId` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `role` TEXT NOT NULL, `avatarUrl` TEXT, `email` TEXT, `mobileNumber` TEXT, `birthDate` TEXT, `gender` INTEGER, `address` TEXT, `membershipStatus` TEXT, `memberId` TEXT, `invoiceStatus` INTEGER, `paymentStatusDeadlineStatus` TEXT, `balanceDueAmount` TEXT, `pastDueAmount` TEXT, `paidAmount` TEXT, `jerseyNumber` TEXT, `position` TEXT, `registrationProperties` TEXT NOT NULL, `profileProperties` TEXT NOT NULL, PRIMARY KEY(`siteId`, `teamId`, `name`, `role`))",
                        "CREATE TABLE IF NOT EXISTS `CheckIn` (`eventKey` TEXT NOT NULL, `userKey` TEXT NOT NULL, `role` TEXT NOT NULL, `isCheckedIn` INTEGER NOT NULL, `updatedDateTime` INTEGER, PRIMARY KEY(`eventKey`, `userKey`))",
                        "CREATE TABLE IF NOT EXISTS `Family` (`familyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `siteId` INTEGER NOT NULL, `name` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `ChatThread` (`chatThreadKey` TEXT NOT NULL, `chatThreadType` TEXT, `teamKey` TEXT, `unreadCount` INTEGER NOT NULL, `lastMessageId` INTEGER, `siteId` INTEGER NOT NULL, `users` TEXT NOT NULL, PRIMARY KEY(`chatThreadKey`))");
                // SchedulePagination stores one row per userId, with pageNumber and totalPages as
                // nullable TEXT. TournamentGame is keyed by the pair (key, id), and RalreRel by
                // its id column alone.
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `ChatMessage` (`chatMessageId` INTEGER NOT NULL, `chatThreadKey` TEXT NOT NULL, `senderUserKey` TEXT NOT NULL, `createdDateTime` INTEGER NOT NULL, `chatMessageContents` TEXT NOT NULL, `isOnExtraPage` INTEGER NOT NULL, `urgent` INTEGER NOT NULL, `title` TEXT, `contentType` TEXT NOT NULL, `threadId` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`chatMessageId`))",
                        "CREATE TABLE IF NOT EXISTS `SchedulePagination` (`userId` INTEGER NOT NULL, `pageNumber` TEXT, `totalPages` TEXT, PRIMARY KEY(`userId`))",
                        "CREATE TABLE IF NOT EXISTS `RalreRel` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `divisionId` INTEGER, `divisionName` TEXT, `programName` TEXT NOT NULL, `programType` TEXT NOT NULL, `programId` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `siteId` INTEGER NOT NULL, `orgAccountId` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `standings` TEXT NOT NULL, `sport` TEXT, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `TournamentGame` (`key` TEXT NOT NULL, `id` INTEGER NOT NULL, `createOn` INTEGER, `programId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `scheduleType` TEXT NOT NULL, `locationId` INTEGER NOT NULL, `type` TEXT NOT NULL, `state` TEXT NOT NULL, `homeTeam` TEXT, `awayTeam` TEXT, `expectedDuration` INTEGER NOT NULL, `startDateTime` INTEGER, `endDateTime` INTEGER, `label` TEXT, `nextRoundGameId` INTEGER, `prevRoundGame1Label` TEXT, `prevRoundGame2Label` TEXT, `round` INTEGER, PRIMARY KEY(`key`, `id`))");
                // The final statement creates Room's bookkeeping table; it is not an entity, so it
                // appears in none of the drop, validation, clear or invalidation lists and
                // survives both dropAllTables and clearAllTables.
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `Card` (`primaryKey` INTEGER NOT NULL, `cardId` INTEGER NOT NULL, `row` INTEGER NOT NULL, `column` INTEGER NOT NULL, `uri` TEXT NOT NULL, `type` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`primaryKey`))",
                        "CREATE TABLE IF NOT EXISTS `Official` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `avatar` TEXT NOT NULL, `userType` TEXT, `programKey` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `CardTimestamp` (`timestamp` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so running this again
                // overwrites the stored hash rather than adding a second row. The string written
                // must match the identity hash passed to RoomOpenHelper; if it differed, the
                // identity check on the next open would reject the file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ef0412e1162f05aca3a6454702ee280')");
            }

            // Drops the 32 entity tables in the same order createAllTables builds them, leaving
            // room_master_table alone; IF EXISTS lets it run against a file that is missing some
            // tables without throwing, and dropping a table also removes its indexes.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                execSQL(db, "DROP TABLE IF EXISTS `Address`", "DROP TABLE IF EXISTS `CurrentUserId`",
                        "DROP TABLE IF EXISTS `Event`", "DROP TABLE IF EXISTS `EventRsvp`");
                execSQL(db, "DROP TABLE IF EXISTS `GameState`", "DROP TABLE IF EXISTS `Location`",
                        "DROP TABLE IF EXISTS `SubLocation`", "DROP TABLE IF EXISTS `Program`");
                execSQL(db, "DROP TABLE IF EXISTS `Site`", "DROP TABLE IF EXISTS `SiteSocialInfo`",
                        "DROP TABLE IF EXISTS `SiteProgramLink`", "DROP TABLE IF EXISTS `Team`");
                execSQL(db, "DROP TABLE IF EXISTS `User`", "DROP TABLE IF EXISTS `UserToTeamRef`",
                        "DROP TABLE IF EXISTS `UserToProgramRef`", "DROP TABLE IF EXISTS `UserToEventRef`");
                execSQL(db, "DROP TABLE IF EXISTS `UserProgramLink`", "DROP TABLE IF EXISTS `ProgramPermission`",
                        "DROP TABLE IF EXISTS `TeamPermission`", "DROP TABLE IF EXISTS `EventFeedEntity`");
                execSQL(db, "DROP TABLE IF EXISTS `EventFeedInfoItem`", "DROP TABLE IF EXISTS `RosterUser`",
                        "DROP TABLE IF EXISTS `CheckIn`", "DROP TABLE IF EXISTS `Family`");
                execSQL(db, "DROP TABLE IF EXISTS `ChatThread`", "DROP TABLE IF EXISTS `ChatMessage`",
                        "DROP TABLE IF EXISTS `SchedulePagination`", "DROP TABLE IF EXISTS `RalreRel`");
                execSQL(db, "DROP TABLE IF EXISTS `TournamentGame`", "DROP TABLE IF EXISTS `Card`",
                        "DROP TABLE IF EXISTS `Official`", "DROP TABLE IF EXISTS `CardTimestamp`");
                MainDatabase_Impl database = MainDatabase_Impl.this;
                List callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                MainDatabase_Impl database = MainDatabase_Impl.this;
                List callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored on the base class and the invalidation tracker is set
                // up before any registered callback runs, so a callback's onOpen can already query
                // through this database and have its table changes tracked.
                MainDatabase_Impl.this.mDatabase = db;
                MainDatabase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = MainDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Each callback registered on the builder receives the same open
                        // connection, in list order; the list size is read once before the loop
                        // starts.
                        MainDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Compares each expected table definition with the one found in the database.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each table is checked the same way: build the expected column map, add its last
                // column through put(), which also yields the empty foreign-key set, build the
                // index set, read the real definition with TableInfo.read, and compare. The first
                // mismatch returns a failed result at once, so tables after it are not checked. In
                // each Column the boolean is NOT NULL and the following integer is the column's
                // 1-based position in the primary key, with 0 meaning the column is not part of
                // the key.
                HashMap addressColumns = new HashMap<>(10);
                addressColumns.put("addressKey", new TableInfo.Column("addressKey", "TEXT", true, 1, null, 1));
                addressColumns.put("line1", new TableInfo.Column("line1", "TEXT", true, 0, null, 1));
                addressColumns.put("line2", new TableInfo.Column("line2", "TEXT", true, 0, null, 1));
                addressColumns.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
                addressColumns.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                addressColumns.put("zipCode", new TableInfo.Column("zipCode", "TEXT", true, 0, null, 1));
                addressColumns.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, 1));
                // latitude and longitude are the only Address columns marked nullable, matching
                // the REAL columns declared without NOT NULL in createAllTables; changing one side
                // without the other makes this comparison fail.
                addressColumns.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                addressColumns.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                // put() adds siteId as the tenth Address column and returns a new empty set that
                // serves as the table's foreign keys, since Address declares none; the trailing 0
                // only sizes that set.
                HashSet addressForeignKeys = put(addressColumns, "siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1), 0);
                HashSet addressIndices = new HashSet<>(0);
                TableInfo addressExpected = new TableInfo("Address", addressColumns, addressForeignKeys, addressIndices);
                TableInfo addressFound = TableInfo.read(db, "Address");
                // TableInfo equality compares the table's columns, foreign keys and indices; on a
                // mismatch the message names the entity class and then lists the expected and
                // found definitions, and a false result stops the database from opening.
                if (!addressExpected.equals(addressFound)) {
                    return validationResult(concat("Address(com.fenrolin.mobile.data.entity.Address).\n Expected:\n", addressExpected,
                            "\n Found:\n", addressFound), false);
                }
                // CurrentUserId has two columns: the INTEGER key userId and a NOT NULL TEXT
                // memberSiteIds, which goes through put() as the last column.
                HashMap currentUserIdColumns = new HashMap<>(2);
                currentUserIdColumns.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
                HashSet currentUserIdForeignKeys = put(currentUserIdColumns, "memberSiteIds", new TableInfo.Column("memberSiteIds", "TEXT", true, 0, null, 1),
                        0);
                HashSet currentUserIdIndices = new HashSet<>(0);
                TableInfo currentUserIdExpected = new TableInfo("CurrentUserId", currentUserIdColumns, currentUserIdForeignKeys, currentUserIdIndices);
                TableInfo currentUserIdFound = TableInfo.read(db, "CurrentUserId");
                if (!currentUserIdExpected.equals(currentUserIdFound)) {
                    return validationResult(concat("CurrentUserId(com.fenrolin.mobile.data.entity.CurrentUserId).\n Expected:\n",
                            currentUserIdExpected, "\n Found:\n", currentUserIdFound), false);
                }
                // The capacity 29 matches Event's column count, 28 added here plus readOnly
                // through put(); capacity only presizes the HashMap and has no effect on the
                // comparison.
                HashMap eventColumns = new HashMap<>(29);
                eventColumns.put("eventKey", new TableInfo.Column("eventKey", "TEXT", true, 1, null, 1));
                // eventKey and userId carry key positions 1 and 2, recording their order in
                // PRIMARY KEY(`eventKey`, `userId`); every other Event column has position 0.
                eventColumns.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                eventColumns.put("eventType", new TableInfo.Column("eventType", "INTEGER", true, 0, null, 1));
                eventColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                eventColumns.put("teamKey", new TableInfo.Column("teamKey", "TEXT", false, 0, null, 1));
                eventColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                eventColumns.put("eventState", new TableInfo.Column("eventState", "INTEGER", true, 0, null, 1));
                eventColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                eventColumns.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
                eventColumns.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
                eventColumns.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, 1));
                eventColumns.put("isRecurringEvent", new TableInfo.Column("isRecurringEvent", "INTEGER", true, 0, null, 1));
                eventColumns.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 0, null, 1));
                eventColumns.put("organizationName", new TableInfo.Column("organizationName", "TEXT", true, 0, null, 1));
                eventColumns.put("programKey", new TableInfo.Column("programKey", "TEXT", true, 0, null, 1));
                eventColumns.put("locationKey", new TableInfo.Column("locationKey", "TEXT", false, 0, null, 1));
                eventColumns.put("subLocationId", new TableInfo.Column("subLocationId", "INTEGER", false, 0, null, 1));
                eventColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
                eventColumns.put("userFamilyIds", new TableInfo.Column("userFamilyIds", "TEXT", true, 0, null, 1));
                eventColumns.put("programDescription", new TableInfo.Column("programDescription", "TEXT", false, 0, null, 1));
                eventColumns.put("programStartDate", new TableInfo.Column("programStartDate", "INTEGER", false, 0, null, 1));
                eventColumns.put("programEndDate", new TableInfo.Column("programEndDate", "INTEGER", false, 0, null, 1));
                eventColumns.put("masterProgramId", new TableInfo.Column("masterProgramId", "INTEGER", false, 0, null, 1));
                eventColumns.put("masterProgramType", new TableInfo.Column("masterProgramType", "TEXT", false, 0, null, 1));
                eventColumns.put("masterProgramName", new TableInfo.Column("masterProgramName", "TEXT", false, 0, null, 1));
                eventColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                eventColumns.put("prevGame1Label", new TableInfo.Column("prevGame1Label", "TEXT", false, 0, null, 1));
                eventColumns.put("prevGame2Label", new TableInfo.Column("prevGame2Label", "TEXT", false, 0, null, 1));
                HashSet eventForeignKeys = put(eventColumns, "readOnly", new TableInfo.Column("readOnly", "INTEGER", true, 0, null, 1), 0);
                HashSet eventIndices = new HashSet<>(0);
                TableInfo eventExpected = new TableInfo("Event", eventColumns, eventForeignKeys, eventIndices);
                TableInfo eventFound = TableInfo.read(db, "Event");
                if (!eventExpected.equals(eventFound)) {
                    return validationResult(concat("Event(com.fenrolin.mobile.data.entity.Event).\n Expected:\n", eventExpected,
                            "\n Found:\n", eventFound), false);
                }
                // EventRsvp uses the same two-part key style as Event, with eventKey at position 1
                // and userKey at 2; note is its only nullable column.
                HashMap eventRsvpColumns = new HashMap<>(4);
                eventRsvpColumns.put("eventKey", new TableInfo.Column("eventKey", "TEXT", true, 1, null, 1));
                eventRsvpColumns.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 2, null, 1));
                eventRsvpColumns.put("rsvpResponse", new TableInfo.Column("rsvpResponse", "TEXT", true, 0, null, 1));
                HashSet eventRsvpForeignKeys = put(eventRsvpColumns, "note", new TableInfo.Column("note", "TEXT", false, 0, null, 1), 0);
                HashSet eventRsvpIndices = new HashSet<>(0);
                TableInfo eventRsvpExpected = new TableInfo("EventRsvp", eventRsvpColumns, eventRsvpForeignKeys, eventRsvpIndices);
                TableInfo eventRsvpFound = TableInfo.read(db, "EventRsvp");
                if (!eventRsvpExpected.equals(eventRsvpFound)) {
                    return validationResult(concat("EventRsvp(com.fenrolin.mobile.data.entity.EventRsvp).\n Expected:\n",
                            eventRsvpExpected, "\n Found:\n", eventRsvpFound), false);
                }
                // gameStateId is the only key column. Column records just name, type, nullability,
                // key position and default, so the AUTOINCREMENT keyword in the DDL is not part of
                // what this block compares.
                HashMap gameStateColumns = new HashMap<>(9);
                gameStateColumns.put("gameStateId", new TableInfo.Column("gameStateId", "INTEGER", true, 1, null, 1));
                gameStateColumns.put("eventKey", new TableInfo.Column("eventKey", "TEXT", true, 0, null, 1));
                gameStateColumns.put("homeTeamKey", new TableInfo.Column("homeTeamKey", "TEXT", true, 0, null, 1));
                gameStateColumns.put("awayTeamKey", new TableInfo.Column("awayTeamKey", "TEXT", true, 0, null, 1));
                gameStateColumns.put("homeTeamResult", new TableInfo.Column("homeTeamResult", "TEXT", false, 0, null, 1));
                gameStateColumns.put("awayTeamResult", new TableInfo.Column("awayTeamResult", "TEXT", false, 0, null, 1));
                gameStateColumns.put("officialUserKey", new TableInfo.Column("officialUserKey", "TEXT", false, 0, null, 1));
                // Both scores and both result columns are nullable, matching the DDL, so a game
                // row can exist before any score or result is known.
                gameStateColumns.put("homeTeamScore", new TableInfo.Column("homeTeamScore", "INTEGER", false, 0, null, 1));
                HashSet gameStateForeignKeys = put(gameStateColumns, "awayTeamScore",
                        new TableInfo.Column("awayTeamScore", "INTEGER", false, 0, null, 1), 0);
                HashSet gameStateIndices = new HashSet<>(0);
                TableInfo gameStateExpected = new TableInfo("GameState", gameStateColumns, gameStateForeignKeys, gameStateIndices);
                TableInfo gameStateFound = TableInfo.read(db, "GameState");
                if (!gameStateExpected.equals(gameStateFound)) {
                    return validationResult(concat("GameState(com.fenrolin.mobile.data.entity.GameState).\n Expected:\n",
                            gameStateExpected, "\n Found:\n", gameStateFound), false);
                }
                // Location's key is locationKey; every other column, including siteId, is
                // nullable, unlike siteId in most other tables here.
                HashMap locationColumns = new HashMap<>(5);
                locationColumns.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, 1));
                locationColumns.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, 1));
                locationColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                locationColumns.put("addressKey", new TableInfo.Column("addressKey", "TEXT", false, 0, null, 1));
                HashSet locationForeignKeys = put(locationColumns, "siteId", new TableInfo.Column("siteId", "INTEGER", false, 0, null, 1), 0);
                HashSet locationIndices = new HashSet<>(0);
                TableInfo locationExpected = new TableInfo("Location", locationColumns, locationForeignKeys, locationIndices);
                TableInfo locationFound = TableInfo.read(db, "Location");
                if (!locationExpected.equals(locationFound)) {
                    return validationResult(concat("Location(com.fenrolin.mobile.data.entity.Location).\n Expected:\n",
                            locationExpected, "\n Found:\n", locationFound), false);
                }
                HashMap subLocationColumns = new HashMap<>(5);
                subLocationColumns.put("subLocationId", new TableInfo.Column("subLocationId", "INTEGER", true, 2, null, 1));
                // Worked example of key positions: subLocationId is inserted into the map first
                // but has position 2, while siteId has position 1, matching PRIMARY KEY(`siteId`,
                // `subLocationId`); columns are matched by name, so the order of put calls does
                // not matter.
                subLocationColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 1, null, 1));
                subLocationColumns.put("subLocationName", new TableInfo.Column("subLocationName", "TEXT", true, 0, null, 1));
                subLocationColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                HashSet subLocationForeignKeys = put(subLocationColumns, "parentLocationKey",
                        new TableInfo.Column("parentLocationKey", "TEXT", true, 0, null, 1), 0);
                HashSet subLocationIndices = new HashSet<>(0);
                TableInfo subLocationExpected = new TableInfo("SubLocation", subLocationColumns, subLocationForeignKeys, subLocationIndices);
                TableInfo subLocationFound = TableInfo.read(db, "SubLocation");
                if (!subLocationExpected.equals(subLocationFound)) {
                    return validationResult(concat("SubLocation(com.fenrolin.mobile.data.entity.SubLocation).\n Expected:\n",
                            subLocationExpected, "\n Found:\n", subLocationFound), false);
                }
                // Program has a TEXT key, a nullable programName and a NOT NULL siteId, three
                // columns in all.
                HashMap programColumns = new HashMap<>(3);
                programColumns.put("programKey", new TableInfo.Column("programKey", "TEXT", true, 1, null, 1));
                programColumns.put("programName", new TableInfo.Column("programName", "TEXT", false, 0, null, 1));
                HashSet programForeignKeys = put(programColumns, "siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1), 0);
                HashSet programIndices = new HashSet<>(0);
                TableInfo programExpected = new TableInfo("Program", programColumns, programForeignKeys, programIndices);
                TableInfo programFound = TableInfo.read(db, "Program");
                if (!programExpected.equals(programFound)) {
                    return validationResult(concat("Program(com.fenrolin.mobile.data.entity.Program).\n Expected:\n", programExpected,
                            "\n Found:\n", programFound), false);
                }
                // Site's six columns are all NOT NULL, with siteId as the only key column; the two
                // flag columns are stored as INTEGER.
                HashMap siteColumns = new HashMap<>(6);
                siteColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 1, null, 1));
                siteColumns.put("siteName", new TableInfo.Column("siteName", "TEXT", true, 0, null, 1));
                siteColumns.put("orgAccountId", new TableInfo.Column("orgAccountId", "INTEGER", true, 0, null, 1));
                siteColumns.put("isMobileChatEnabled", new TableInfo.Column("isMobileChatEnabled", "INTEGER", true, 0, null, 1));
                siteColumns.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", true, 0, null, 1));
                HashSet siteForeignKeys = put(siteColumns, "externalTeamsEnabled",
                        new TableInfo.Column("externalTeamsEnabled", "INTEGER", true, 0, null, 1), 0);
                HashSet siteIndices = new HashSet<>(0);
                TableInfo siteExpected = new TableInfo("Site", siteColumns, siteForeignKeys, siteIndices);
                TableInfo siteFound = TableInfo.read(db, "Site");
                if (!siteExpected.equals(siteFound)) {
                    return validationResult(concat("Site(com.fenrolin.mobile.data.entity.Site).\n Expected:\n", siteExpected,
                            "\n Found:\n", siteFound), false);
                }
                // SiteSocialInfo requires logoUrl but allows every social link column to be null.
                HashMap siteSocialInfoColumns = new HashMap<>(6);
                siteSocialInfoColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 1, null, 1));
                siteSocialInfoColumns.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1));
                siteSocialInfoColumns.put("facebookUrl", new TableInfo.Column("facebookUrl", "TEXT", false, 0, null, 1));
                siteSocialInfoColumns.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
                siteSocialInfoColumns.put("youtubeUrl", new TableInfo.Column("youtubeUrl", "TEXT", false, 0, null, 1));
                HashSet siteSocialInfoForeignKeys = put(siteSocialInfoColumns, "instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, 1),
                        0);
                HashSet siteSocialInfoIndices = new HashSet<>(0);
                TableInfo siteSocialInfoExpected = new TableInfo("SiteSocialInfo", siteSocialInfoColumns, siteSocialInfoForeignKeys, siteSocialInfoIndices);
                TableInfo siteSocialInfoFound = TableInfo.read(db, "SiteSocialInfo");
                if (!siteSocialInfoExpected.equals(siteSocialInfoFound)) {
                    return validationResult(concat("SiteSocialInfo(com.fenrolin.mobile.data.entity.SiteSocialInfo).\n Expected:\n",
                            siteSocialInfoExpected, "\n Found:\n", siteSocialInfoFound), false);
                }
                HashMap siteProgramLinkColumns = new HashMap<>(3);
                siteProgramLinkColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 1, null, 1));
                // programName is the second key column (position 2) after siteId, so the pair, not
                // the name alone, identifies a SiteProgramLink row.
                siteProgramLinkColumns.put("programName", new TableInfo.Column("programName", "TEXT", true, 2, null, 1));
                HashSet siteProgramLinkForeignKeys = put(siteProgramLinkColumns, "programUrl", new TableInfo.Column("programUrl", "TEXT", true, 0, null, 1), 0);
                HashSet siteProgramLinkIndices = new HashSet<>(0);
                TableInfo siteProgramLinkExpected = new TableInfo("SiteProgramLink", siteProgramLinkColumns, siteProgramLinkForeignKeys, siteProgramLinkIndices);
                TableInfo siteProgramLinkFound = TableInfo.read(db, "SiteProgramLink");
                if (!siteProgramLinkExpected.equals(siteProgramLinkFound)) {
                    return validationResult(concat("SiteProgramLink(com.fenrolin.mobile.data.entity.SiteProgramLink).\n Expected:\n",
                            siteProgramLinkExpected, "\n Found:\n", siteProgramLinkFound), false);
                }
                // Team's eight columns are all NOT NULL, with teamKey as the sole key; rank and
                // isExternalTeam are stored as INTEGER.
                HashMap teamColumns = new HashMap<>(8);
                teamColumns.put("teamKey", new TableInfo.Column("teamKey", "TEXT", true, 1, null, 1));
                teamColumns.put("teamName", new TableInfo.Column("teamName", "TEXT", true, 0, null, 1));
                teamColumns.put("programKey", new TableInfo.Column("programKey", "TEXT", true, 0, null, 1));
                teamColumns.put("orgAccountId", new TableInfo.Column("orgAccountId", "INTEGER", true, 0, null, 1));
                teamColumns.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1));
                teamColumns.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                teamColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
                HashSet teamForeignKeys = put(teamColumns, "isExternalTeam",
                        new TableInfo.Column("isExternalTeam", "INTEGER", true, 0, null, 1), 0);
                HashSet teamIndices = new HashSet<>(0);
                TableInfo teamExpected = new TableInfo("Team", teamColumns, teamForeignKeys, teamIndices);
                TableInfo teamFound = TableInfo.read(db, "Team");
                if (!teamExpected.equals(teamFound)) {
                    return validationResult(concat("Team(com.fenrolin.mobile.data.entity.Team).\n Expected:\n", teamExpected,
                            "\n Found:\n", teamFound), false);
                }
                // In User only userType and role are nullable; isMe, familyId, siteId and
                // isChatEnabled are NOT NULL integers.
                HashMap userColumns = new HashMap<>(9);
                userColumns.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 1, null, 1));
                userColumns.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0, null, 1));
                userColumns.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
                userColumns.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, 1));
                userColumns.put("isMe", new TableInfo.Column("isMe", "INTEGER", true, 0, null, 1));
                userColumns.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 0, null, 1));
                userColumns.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
                userColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
                HashSet userForeignKeys = put(userColumns, "isChatEnabled",
                        new TableInfo.Column("isChatEnabled", "INTEGER", true, 0, null, 1), 0);
                HashSet userIndices = new HashSet<>(0);
                TableInfo userExpected = new TableInfo("User", userColumns, userForeignKeys, userIndices);
                TableInfo userFound = TableInfo.read(db, "User");
                if (!userExpected.equals(userFound)) {
                    return validationResult(concat("User(com.fenrolin.mobile.data.entity.User).\n Expected:\n", userExpected,
                            "\n Found:\n", userFound), false);
                }
                HashMap userToTeamRefColumns = new HashMap<>(2);
                userToTeamRefColumns.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 1, null, 1));
                // Here the column passed through put() is itself a key column, teamKey at position
                // 2, so the helper is not limited to plain data columns; it simply takes whichever
                // column is added last.
                HashSet userToTeamRefForeignKeys = put(userToTeamRefColumns, "teamKey", new TableInfo.Column("teamKey", "TEXT", true, 2, null, 1), 0);
                HashSet userToTeamRefIndices = new HashSet<>(0);
                TableInfo userToTeamRefExpected = new TableInfo("UserToTeamRef", userToTeamRefColumns, userToTeamRefForeignKeys, userToTeamRefIndices);
                TableInfo userToTeamRefFound = TableInfo.read(db, "UserToTeamRef");
                if (!userToTeamRefExpected.equals(userToTeamRefFound)) {
                    return validationResult(concat("UserToTeamRef(com.fenrolin.mobile.data.entity.UserToTeamRef).\n Expected:\n",
                            userToTeamRefExpected, "\n Found:\n", userToTeamRefFound), false);
                }
                HashMap userToProgramRefColumns = new HashMap<>(2);
                userToProgramRefColumns.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 1, null, 1));
                // UserToProgramRef and UserToEventRef below follow the same shape: userKey at
                // position 1 and the referenced key at position 2, with no data columns.
                HashSet userToProgramRefForeignKeys = put(userToProgramRefColumns, "programKey", new TableInfo.Column("programKey", "TEXT", true, 2, null, 1), 0);
                HashSet userToProgramRefIndices = new HashSet<>(0);
                TableInfo userToProgramRefExpected = new TableInfo("UserToProgramRef", userToProgramRefColumns, userToProgramRefForeignKeys, userToProgramRefIndices);
                TableInfo userToProgramRefFound = TableInfo.read(db, "UserToProgramRef");
                if (!userToProgramRefExpected.equals(userToProgramRefFound)) {
                    return validationResult(concat("UserToProgramRef(com.fenrolin.mobile.data.entity.UserToProgramRef).\n Expected:\n",
                            userToProgramRefExpected, "\n Found:\n", userToProgramRefFound), false);
                }
                HashMap userToEventRefColumns = new HashMap<>(2);
                userToEventRefColumns.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 1, null, 1));
                HashSet userToEventRefForeignKeys = put(userToEventRefColumns, "eventKey", new TableInfo.Column("eventKey", "TEXT", true, 2, null, 1), 0);
                HashSet userToEventRefIndices = new HashSet<>(0);
                TableInfo userToEventRefExpected = new TableInfo("UserToEventRef", userToEventRefColumns, userToEventRefForeignKeys, userToEventRefIndices);
                TableInfo userToEventRefFound = TableInfo.read(db, "UserToEventRef");
                if (!userToEventRefExpected.equals(userToEventRefFound)) {
                    return validationResult(concat("UserToEventRef(com.fenrolin.mobile.data.entity.UserToEventRef).\n Expected:\n",
                            userToEventRefExpected, "\n Found:\n", userToEventRefFound), false);
                }
                HashMap userProgramLinkColumns = new HashMap<>(4);
                userProgramLinkColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 1, null, 1));
                userProgramLinkColumns.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
                // UserProgramLink has a three-part key, siteId at 1, userId at 2 and programName
                // at 3, leaving programUrl as its only non-key column.
                userProgramLinkColumns.put("programName", new TableInfo.Column("programName", "TEXT", true, 3, null, 1));
                HashSet userProgramLinkForeignKeys = put(userProgramLinkColumns, "programUrl", new TableInfo.Column("programUrl", "TEXT", true, 0, null, 1), 0);
                HashSet userProgramLinkIndices = new HashSet<>(0);
                TableInfo userProgramLinkExpected = new TableInfo("UserProgramLink", userProgramLinkColumns, userProgramLinkForeignKeys, userProgramLinkIndices);
                TableInfo userProgramLinkFound = TableInfo.read(db, "UserProgramLink");
                if (!userProgramLinkExpected.equals(userProgramLinkFound)) {
                    return validationResult(concat("UserProgramLink(com.fenrolin.mobile.data.entity.UserProgramLink).\n Expected:\n",
                            userProgramLinkExpected, "\n Found:\n", userProgramLinkFound), false);
                }
                HashMap programPermissionColumns = new HashMap<>(14);
                programPermissionColumns.put("programPermissionId", new TableInfo.Column("programPermissionId", "INTEGER", true, 1, null, 1));
                programPermissionColumns.put("programKey", new TableInfo.Column("programKey", "TEXT", true, 0, null, 1));
                programPermissionColumns.put("canViewSchedule", new TableInfo.Column("canViewSchedule", "INTEGER", true, 0, null, 1));
                programPermissionColumns.put("canAddEvent", new TableInfo.Column("canAddEvent", "INTEGER", true, 0, null, 1));
                programPermissionColumns.put("canEditEvent", new TableInfo.Column("canEditEvent", "INTEGER", true, 0, null, 1));
                programPermissionColumns.put("canAddGame", new TableInfo.Column("canAddGame", "INTEGER", true, 0, null, 1));
                programPermissionColumns.put("canEditGame", new TableInfo.Column("canEditGame", "INTEGER", true, 0, null, 1));
                programPermissionColumns.put("canViewStandings", new TableInfo.Column("canViewStandings", "INTEGER", true, 0, null, 1));
                programPermissionColumns.put("canViewRsvp", new TableInfo.Column("canViewRsvp", "INTEGER", true, 0, null, 1));
                programPermissionColumns.put("canViewRsvpResponses", new TableInfo.Column("canViewRsvpResponses", "INTEGER", true, 0, null, 1));
                programPermissionColumns.put("canViewCheckIn", new TableInfo.Column("canViewCheckIn", "INTEGER", true, 0, null, 1));
                programPermissionColumns.put("canViewRosters", new TableInfo.Column("canViewRosters", "INTEGER", true, 0, null, 1));
                programPermissionColumns.put("canCreateLocation", new TableInfo.Column("canCreateLocation", "INTEGER", true, 0, null, 1));
                // ProgramPermission's editScores is NOT NULL, unlike the editScores column of
                // TeamPermission below.
                HashSet programPermissionForeignKeys = put(programPermissionColumns, "editScores", new TableInfo.Column("editScores", "INTEGER", true, 0, null, 1), 0);
                HashSet programPermissionIndices = new HashSet<>(1);
                // The index set holds the single unique ascending index on programKey, with the
                // same name as the CREATE UNIQUE INDEX statement in createAllTables; the columns
                // list and the orders list have one entry each.
                programPermissionIndices.add(index(Arrays.asList(new String[]{"programKey"}), Arrays.asList(new String[]{"ASC"}),
                        true, "index_ProgramPermission_programKey"));
                TableInfo programPermissionExpected = new TableInfo("ProgramPermission", programPermissionColumns, programPermissionForeignKeys, programPermissionIndices);
                TableInfo programPermissionFound = TableInfo.read(db, "ProgramPermission");
                if (!programPermissionExpected.equals(programPermissionFound)) {
                    return validationResult(concat("ProgramPermission(com.fenrolin.mobile.data.entity.ProgramPermission).\n Expected:\n",
                            programPermissionExpected, "\n Found:\n", programPermissionFound), false);
                }
                HashMap teamPermissionColumns = new HashMap<>(7);
                teamPermissionColumns.put("programPermissionId", new TableInfo.Column("programPermissionId", "INTEGER", true, 1, null, 1));
                teamPermissionColumns.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 2, null, 1));
                teamPermissionColumns.put("canEditCheckIn", new TableInfo.Column("canEditCheckIn", "INTEGER", true, 0, null, 1));
                teamPermissionColumns.put("canManageRegistrationFields",
                        new TableInfo.Column("canManageRegistrationFields", "INTEGER", true, 0, null, 1));
                teamPermissionColumns.put("isStaffMember", new TableInfo.Column("isStaffMember", "INTEGER", true, 0, null, 1));
                teamPermissionColumns.put("viewTeamRoster", new TableInfo.Column("viewTeamRoster", "INTEGER", true, 0, null, 1));
                // This editScores is nullable (false), matching the TeamPermission DDL where it
                // has no NOT NULL; every other TeamPermission column is required.
                HashSet teamPermissionForeignKeys = put(teamPermissionColumns, "editScores", new TableInfo.Column("editScores", "INTEGER", false, 0, null, 1),
                        0);
                HashSet teamPermissionIndices = new HashSet<>(0);
                TableInfo teamPermissionExpected = new TableInfo("TeamPermission", teamPermissionColumns, teamPermissionForeignKeys, teamPermissionIndices);
                TableInfo teamPermissionFound = TableInfo.read(db, "TeamPermission");
                if (!teamPermissionExpected.equals(teamPermissionFound)) {
                    return validationResult(concat("TeamPermission(com.fenrolin.mobile.data.entity.TeamPermission).\n Expected:\n",
                            teamPermissionExpected, "\n Found:\n", teamPermissionFound), false);
                }
                HashMap eventFeedEntityColumns = new HashMap<>(6);
                eventFeedEntityColumns.put("feedEntityId", new TableInfo.Column("feedEntityId", "INTEGER", true, 1, null, 1));
                eventFeedEntityColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
                eventFeedEntityColumns.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
                eventFeedEntityColumns.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
                eventFeedEntityColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                HashSet eventFeedEntityForeignKeys = put(eventFeedEntityColumns, "userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1), 0);
                HashSet eventFeedEntityIndices = new HashSet<>(1);
                // The five indexed columns are listed in the same order as in the CREATE UNIQUE
                // INDEX statement, and the orders list has one ASC for each of them, so the two
                // lists are the same length.
                eventFeedEntityIndices.add(index(Arrays.asList(new String[]{"siteId", "eventId", "datetime", "title", "userId"}),
                        Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC", "ASC"}), true,
                        "index_EventFeedEntity_siteId_eventId_datetime_title_userId"));
                TableInfo eventFeedEntityExpected = new TableInfo("EventFeedEntity", eventFeedEntityColumns, eventFeedEntityForeignKeys, eventFeedEntityIndices);
                TableInfo eventFeedEntityFound = TableInfo.read(db, "EventFeedEntity");
                if (!eventFeedEntityExpected.equals(eventFeedEntityFound)) {
                    return validationResult(concat("EventFeedEntity(com.fenrolin.mobile.data.entity.EventFeedEntity).\n Expected:\n",
                            eventFeedEntityExpected, "\n Found:\n", eventFeedEntityFound), false);
                }
                HashMap eventFeedInfoItemColumns = new HashMap<>(4);
                eventFeedInfoItemColumns.put("infoItemId", new TableInfo.Column("infoItemId", "INTEGER", true, 1, null, 1));
                eventFeedInfoItemColumns.put("feedEntityId", new TableInfo.Column("feedEntityId", "INTEGER", true, 0, null, 1));
                eventFeedInfoItemColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                HashSet eventFeedInfoItemForeignKeys = put(eventFeedInfoItemColumns, "value", new TableInfo.Column("value", "TEXT", true, 0, null, 1), 0);
                HashSet eventFeedInfoItemIndices = new HashSet<>(1);
                // The info-item index covers feedEntityId, key and value in that order, each
                // ascending, and is unique like the feed-entity index.
                eventFeedInfoItemIndices.add(index(Arrays.asList(new String[]{"feedEntityId", "key", "value"}),
                        Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), true,
                        "index_EventFeedInfoItem_feedEntityId_key_value"));
                TableInfo eventFeedInfoItemExpected = new TableInfo("EventFeedInfoItem", eventFeedInfoItemColumns, eventFeedInfoItemForeignKeys, eventFeedInfoItemIndices);
                TableInfo eventFeedInfoItemFound = TableInfo.read(db, "EventFeedInfoItem");
                if (!eventFeedInfoItemExpected.equals(eventFeedInfoItemFound)) {
                    return validationResult(concat("EventFeedInfoItem(com.fenrolin.mobile.data.entity.EventFeedInfoItem).\n Expected:\n",
                            eventFeedInfoItemExpected, "\n Found:\n", eventFeedInfoItemFound), false);
                }
                // RosterUser has 21 columns; four of them, siteId, teamId, name and role, form the
                // key in positions 1 to 4.
                HashMap rosterUserColumns = new HashMap<>(21);
                rosterUserColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 1, null, 1));
                rosterUserColumns.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 2, null, 1));
                rosterUserColumns.put("name", new TableInfo.Column("name", "TEXT", true, 3, null, 1));
                rosterUserColumns.put("role", new TableInfo.Column("role", "TEXT", true, 4, null, 1));
                rosterUserColumns.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
                rosterUserColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("membershipStatus", new TableInfo.Column("membershipStatus", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("memberId", new TableInfo.Column("memberId", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("invoiceStatus", new TableInfo.Column("invoiceStatus", "INTEGER", false, 0, null, 1));
                rosterUserColumns.put("paymentStatusDeadlineStatus",
                        new TableInfo.Column("paymentStatusDeadlineStatus", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("balanceDueAmount", new TableInfo.Column("balanceDueAmount", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("pastDueAmount", new TableInfo.Column("pastDueAmount", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("paidAmount", new TableInfo.Column("paidAmount", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("jerseyNumber", new TableInfo.Column("jerseyNumber", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
                rosterUserColumns.put("registrationProperties", new TableInfo.Column("registrationProperties", "TEXT", true, 0, null, 1));
                // registrationProperties and profileProperties are the only required non-key
                // RosterUser columns; the contact, payment and jersey fields are all nullable.
                HashSet rosterUserForeignKeys = put(rosterUserColumns, "profileProperties",
                        new TableInfo.Column("profileProperties", "TEXT", true, 0, null, 1), 0);
                HashSet rosterUserIndices = new HashSet<>(0);
                TableInfo rosterUserExpected = new TableInfo("RosterUser", rosterUserColumns, rosterUserForeignKeys, rosterUserIndices);
                TableInfo rosterUserFound = TableInfo.read(db, "RosterUser");
                if (!rosterUserExpected.equals(rosterUserFound)) {
                    return validationResult(concat("RosterUser(com.fenrolin.mobile.data.entity.RosterUser).\n Expected:\n",
                            rosterUserExpected, "\n Found:\n", rosterUserFound), false);
                }
                // CheckIn is keyed by (eventKey, userKey); updatedDateTime is nullable, so a row
                // can exist before any check-in time has been recorded.
                HashMap checkInColumns = new HashMap<>(5);
                checkInColumns.put("eventKey", new TableInfo.Column("eventKey", "TEXT", true, 1, null, 1));
                checkInColumns.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 2, null, 1));
                checkInColumns.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
                checkInColumns.put("isCheckedIn", new TableInfo.Column("isCheckedIn", "INTEGER", true, 0, null, 1));
                HashSet checkInForeignKeys = put(checkInColumns, "updatedDateTime",
                        new TableInfo.Column("updatedDateTime", "INTEGER", false, 0, null, 1), 0);
                HashSet checkInIndices = new HashSet<>(0);
                TableInfo checkInExpected = new TableInfo("CheckIn", checkInColumns, checkInForeignKeys, checkInIndices);
                TableInfo checkInFound = TableInfo.read(db, "CheckIn");
                if (!checkInExpected.equals(checkInFound)) {
                    return validationResult(concat("CheckIn(com.fenrolin.mobile.data.entity.CheckIn).\n Expected:\n", checkInExpected,
                            "\n Found:\n", checkInFound), false);
                }
                // Family's familyId is the key column; siteId and name are required.
                HashMap familyColumns = new HashMap<>(3);
                familyColumns.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 1, null, 1));
                familyColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
                HashSet familyForeignKeys = put(familyColumns, "name", new TableInfo.Column("name", "TEXT", true, 0, null, 1), 0);
                HashSet familyIndices = new HashSet<>(0);
                TableInfo familyExpected = new TableInfo("Family", familyColumns, familyForeignKeys, familyIndices);
                TableInfo familyFound = TableInfo.read(db, "Family");
                if (!familyExpected.equals(familyFound)) {
                    return validationResult(concat("Family(com.fenrolin.mobile.data.entity.Family).\n Expected:\n", familyExpected,
                            "\n Found:\n", familyFound), false);
                }
                // ChatThread's users column is required TEXT, while chatThreadType, teamKey and
                // lastMessageId may be null.
                HashMap chatThreadColumns = new HashMap<>(7);
                chatThreadColumns.put("chatThreadKey", new TableInfo.Column("chatThreadKey", "TEXT", true, 1, null, 1));
                chatThreadColumns.put("chatThreadType", new TableInfo.Column("chatThreadType", "TEXT", false, 0, null, 1));
                chatThreadColumns.put("teamKey", new TableInfo.Column("teamKey", "TEXT", false, 0, null, 1));
                chatThreadColumns.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
                chatThreadColumns.put("lastMessageId", new TableInfo.Column("lastMessageId", "INTEGER", false, 0, null, 1));
                chatThreadColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
                HashSet chatThreadForeignKeys = put(chatThreadColumns, "users", new TableInfo.Column("users", "TEXT", true, 0, null, 1), 0);
                HashSet chatThreadIndices = new HashSet<>(0);
                TableInfo chatThreadExpected = new TableInfo("ChatThread", chatThreadColumns, chatThreadForeignKeys, chatThreadIndices);
                TableInfo chatThreadFound = TableInfo.read(db, "ChatThread");
                if (!chatThreadExpected.equals(chatThreadFound)) {
                    return validationResult(concat("ChatThread(com.fenrolin.mobile.data.entity.ChatThread).\n Expected:\n",
                            chatThreadExpected, "\n Found:\n", chatThreadFound), false);
                }
                // ChatMessage has eleven columns, all NOT NULL except title, with chatMessageId as
                // the single key column.
                HashMap chatMessageColumns = new HashMap<>(11);
                chatMessageColumns.put("chatMessageId", new TableInfo.Column("chatMessageId", "INTEGER", true, 1, null, 1));
                chatMessageColumns.put("chatThreadKey", new TableInfo.Column("chatThreadKey", "TEXT", true, 0, null, 1));
                chatMessageColumns.put("senderUserKey", new TableInfo.Column("senderUserKey", "TEXT", true, 0, null, 1));
                chatMessageColumns.put("createdDateTime", new TableInfo.Column("createdDateTime", "INTEGER", true, 0, null, 1));
                chatMessageColumns.put("chatMessageContents", new TableInfo.Column("chatMessageContents", "TEXT", true, 0, null, 1));
                chatMessageColumns.put("isOnExtraPage", new TableInfo.Column("isOnExtraPage", "INTEGER", true, 0, null, 1));
                chatMessageColumns.put("urgent", new TableInfo.Column("urgent", "INTEGER", true, 0, null, 1));
                chatMessageColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                chatMessageColumns.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
                chatMessageColumns.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
                HashSet chatMessageForeignKeys = put(chatMessageColumns, "deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1), 0);
                HashSet chatMessageIndices = new HashSet<>(0);
                TableInfo chatMessageExpected = new TableInfo("ChatMessage", chatMessageColumns, chatMessageForeignKeys, chatMessageIndices);
                TableInfo chatMessageFound = TableInfo.read(db, "ChatMessage");
                if (!chatMessageExpected.equals(chatMessageFound)) {
                    return validationResult(concat("ChatMessage(com.fenrolin.mobile.data.entity.ChatMessage).\n Expected:\n",
                            chatMessageExpected, "\n Found:\n", chatMessageFound), false);
                }
                // SchedulePagination has one key, userId, and two nullable TEXT columns, so a row
                // can exist with no page information yet.
                HashMap schedulePaginationColumns = new HashMap<>(3);
                schedulePaginationColumns.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
                schedulePaginationColumns.put("pageNumber", new TableInfo.Column("pageNumber", "TEXT", false, 0, null, 1));
                HashSet schedulePaginationForeignKeys = put(schedulePaginationColumns, "totalPages", new TableInfo.Column("totalPages", "TEXT", false, 0, null, 1), 0);
                HashSet schedulePaginationIndices = new HashSet<>(0);
                TableInfo schedulePaginationExpected = new TableInfo("SchedulePagination", schedulePaginationColumns, schedulePaginationForeignKeys, schedulePaginationIndices);
                TableInfo schedulePaginationFound = TableInfo.read(db, "SchedulePagination");
                if (!schedulePaginationExpected.equals(schedulePaginationFound)) {
                    return validationResult(concat("SchedulePagination(com.fenrolin.mobile.data.entity.SchedulePagination).\n Expected:\n",
                            schedulePaginationExpected, "\n Found:\n", schedulePaginationFound), false);
                }
                // RalreRel is matched by the name it has in createAllTables; its key is id, and
                // divisionId, divisionName and sport are its only nullable columns.
                HashMap ralreRelColumns = new HashMap<>(13);
                ralreRelColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                ralreRelColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                ralreRelColumns.put("divisionId", new TableInfo.Column("divisionId", "INTEGER", false, 0, null, 1));
                ralreRelColumns.put("divisionName", new TableInfo.Column("divisionName", "TEXT", false, 0, null, 1));
                ralreRelColumns.put("programName", new TableInfo.Column("programName", "TEXT", true, 0, null, 1));
                ralreRelColumns.put("programType", new TableInfo.Column("programType", "TEXT", true, 0, null, 1));
                ralreRelColumns.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0, null, 1));
                ralreRelColumns.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
                ralreRelColumns.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
                ralreRelColumns.put("orgAccountId", new TableInfo.Column("orgAccountId", "INTEGER", true, 0, null, 1));
                ralreRelColumns.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                ralreRelColumns.put("standings", new TableInfo.Column("standings", "TEXT", true, 0, null, 1));
                HashSet ralreRelForeignKeys = put(ralreRelColumns, "sport", new TableInfo.Column("sport", "TEXT", false, 0, null, 1), 0);
                HashSet ralreRelIndices = new HashSet<>(0);
                TableInfo ralreRelExpected = new TableInfo("RalreRel", ralreRelColumns, ralreRelForeignKeys, ralreRelIndices);
                TableInfo ralreRelFound = TableInfo.read(db, "RalreRel");
                if (!ralreRelExpected.equals(ralreRelFound)) {
                    return validationResult(concat("RalreRel(com.fenrolin.mobile.data.entity.RalreRel).\n Expected:\n",
                            ralreRelExpected, "\n Found:\n", ralreRelFound), false);
                }
                HashMap tournamentGameColumns = new HashMap<>(19);
                // key and id carry positions 1 and 2, recording the order in PRIMARY KEY(`key`,
                // `id`) for TournamentGame.
                tournamentGameColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                tournamentGameColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
                tournamentGameColumns.put("createOn", new TableInfo.Column("createOn", "INTEGER", false, 0, null, 1));
                tournamentGameColumns.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0, null, 1));
                tournamentGameColumns.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 0, null, 1));
                tournamentGameColumns.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1));
                tournamentGameColumns.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0, null, 1));
                tournamentGameColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                tournamentGameColumns.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                tournamentGameColumns.put("homeTeam", new TableInfo.Column("homeTeam", "TEXT", false, 0, null, 1));
                tournamentGameColumns.put("awayTeam", new TableInfo.Column("awayTeam", "TEXT", false, 0, null, 1));
                tournamentGameColumns.put("expectedDuration", new TableInfo.Column("expectedDuration", "INTEGER", true, 0, null, 1));
                tournamentGameColumns.put("startDateTime", new TableInfo.Column("startDateTime", "INTEGER", false, 0, null, 1));
                tournamentGameColumns.put("endDateTime", new TableInfo.Column("endDateTime", "INTEGER", false, 0, null, 1));
                tournamentGameColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                tournamentGameColumns.put("nextRoundGameId", new TableInfo.Column("nextRoundGameId", "INTEGER", false, 0, null, 1));
                tournamentGameColumns.put("prevRoundGame1Label", new TableInfo.Column("prevRoundGame1Label", "TEXT", false, 0, null, 1));
                tournamentGameColumns.put("prevRoundGame2Label", new TableInfo.Column("prevRoundGame2Label", "TEXT", false, 0, null, 1));
                HashSet tournamentGameForeignKeys = put(tournamentGameColumns, "round", new TableInfo.Column("round", "INTEGER", false, 0, null, 1), 0);
                HashSet tournamentGameIndices = new HashSet<>(0);
                TableInfo tournamentGameExpected = new TableInfo("TournamentGame", tournamentGameColumns, tournamentGameForeignKeys, tournamentGameIndices);
                TableInfo tournamentGameFound = TableInfo.read(db, "TournamentGame");
                if (!tournamentGameExpected.equals(tournamentGameFound)) {
                    return validationResult(concat("TournamentGame(com.fenrolin.mobile.data.entity.TournamentGame).\n Expected:\n",
                            tournamentGameExpected, "\n Found:\n", tournamentGameFound), false);
                }
                // row and column are SQL keywords and are backtick-quoted in the Card DDL; here
                // they appear as plain map keys, because TableInfo.read reports column names
                // without quoting.
                HashMap cardColumns = new HashMap<>(7);
                cardColumns.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
                cardColumns.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, 1));
                cardColumns.put("row", new TableInfo.Column("row", "INTEGER", true, 0, null, 1));
                cardColumns.put("column", new TableInfo.Column("column", "INTEGER", true, 0, null, 1));
                cardColumns.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
                cardColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                HashSet cardForeignKeys = put(cardColumns, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
                HashSet cardIndices = new HashSet<>(0);
                TableInfo cardExpected = new TableInfo("Card", cardColumns, cardForeignKeys, cardIndices);
                TableInfo cardFound = TableInfo.read(db, "Card");
                if (!cardExpected.equals(cardFound)) {
                    return validationResult(concat("Card(com.fenrolin.mobile.data.model.Card).\n Expected:\n", cardExpected,
                            "\n Found:\n", cardFound), false);
                }
                HashMap officialColumns = new HashMap<>(7);
                officialColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                officialColumns.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
                officialColumns.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
                officialColumns.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
                officialColumns.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
                officialColumns.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, 1));
                HashSet officialForeignKeys = put(officialColumns, "programKey", new TableInfo.Column("programKey", "TEXT", true, 0, null, 1), 0);
                HashSet officialIndices = new HashSet<>(0);
                TableInfo officialExpected = new TableInfo("Official", officialColumns, officialForeignKeys, officialIndices);
                TableInfo officialFound = TableInfo.read(db, "Official");
                if (!officialExpected.equals(officialFound)) {
                    return validationResult(concat("Official(com.fenrolin.mobile.data.entity.Official).\n Expected:\n",
                            officialExpected, "\n Found:\n", officialFound), false);
                }
                HashMap cardTimestampColumns = new HashMap<>(2);
                cardTimestampColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                // CardTimestamp lists timestamp first even though id is the key, because the DDL
                // declares them in that order; the key column id is the one passed through put(),
                // with position 1.
                HashSet cardTimestampForeignKeys = put(cardTimestampColumns, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1), 0);
                HashSet cardTimestampIndices = new HashSet<>(0);
                TableInfo cardTimestampExpected = new TableInfo("CardTimestamp", cardTimestampColumns, cardTimestampForeignKeys, cardTimestampIndices);
                TableInfo cardTimestampFound = TableInfo.read(db, "CardTimestamp");
                if (!cardTimestampExpected.equals(cardTimestampFound)) {
                    return validationResult(concat("CardTimestamp(com.fenrolin.mobile.data.entity.CardTimestamp).\n Expected:\n",
                            cardTimestampExpected, "\n Found:\n", cardTimestampFound), false);
                }
                // Reached only after all 32 tables have matched; a valid result carries no
                // message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Nothing runs after migrations; the schema has no FTS tables whose sync triggers
            // would need rebuilding, as the empty shadow-table map in createInvalidationTracker
            // also shows.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration step and removes FTS synchronization triggers from the
                // file, so migrations that change tables do not also have to deal with those
                // triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "3ef0412e1162f05aca3a6454702ee280", "0234f80e370dd876f1a374d6453f058d");
        Context context = databaseConfiguration.context;
        // The callback passed in is the RoomOpenHelper built above, which is how the schema hooks
        // reach the real SQLite helper; the two false flags are the Configuration's extra options,
        // both left off.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, openHelper, false, false);
        // The factory from the builder's configuration decides which SQLite open helper
        // implementation is used; this method only returns it, without opening anything.
        return databaseConfiguration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    // Clears all tables, then checkpoints the WAL and vacuums outside the transaction.
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because 32 DELETEs followed by a VACUUM can block for a long time.
        assertNotMainThread();
        // The writable connection is fetched before the try block, so the finally block can still
        // checkpoint and vacuum after a DELETE throws.
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            // beginTransaction goes through RoomDatabase rather than the raw connection, so the
            // invalidation tracker sees the transaction and can notify observers of the cleared
            // tables.
            beginTransaction();
            // Rows are deleted, not tables dropped, so the schema, the indexes and
            // room_master_table all stay in place. No foreign keys are declared, so the order of
            // these DELETEs does not matter.
            database.execSQL("DELETE FROM `Address`");
            database.execSQL("DELETE FROM `CurrentUserId`");
            database.execSQL("DELETE FROM `Event`");
            database.execSQL("DELETE FROM `EventRsvp`");
            database.execSQL("DELETE FROM `GameState`");
            database.execSQL("DELETE FROM `Location`");
            database.execSQL("DELETE FROM `SubLocation`");
            database.execSQL("DELETE FROM `Program`");
            database.execSQL("DELETE FROM `Site`");
            database.execSQL("DELETE FROM `SiteSocialInfo`");
            database.execSQL("DELETE FROM `SiteProgramLink`");
            database.execSQL("DELETE FROM `Team`");
            database.execSQL("DELETE FROM `User`");
            database.execSQL("DELETE FROM `UserToTeamRef`");
            database.execSQL("DELETE FROM `UserToProgramRef`");
            database.execSQL("DELETE FROM `UserToEventRef`");
            database.execSQL("DELETE FROM `UserProgramLink`");
            database.execSQL("DELETE FROM `ProgramPermission`");
            database.execSQL("DELETE FROM `TeamPermission`");
            database.execSQL("DELETE FROM `EventFeedEntity`");
            database.execSQL("DELETE FROM `EventFeedInfoItem`");
            database.execSQL("DELETE FROM `RosterUser`");
            database.execSQL("DELETE FROM `CheckIn`");
            database.execSQL("DELETE FROM `Family`");
            database.execSQL("DELETE FROM `ChatThread`");
            database.execSQL("DELETE FROM `ChatMessage`");
            database.execSQL("DELETE FROM `SchedulePagination`");
            database.execSQL("DELETE FROM `RalreRel`");
            database.execSQL("DELETE FROM `TournamentGame`");
            database.execSQL("DELETE FROM `Card`");
            database.execSQL("DELETE FROM `Official`");
            database.execSQL("DELETE FROM `CardTimestamp`");
            // Marked successful only after all 32 DELETEs; if any throws, this line is skipped and
            // endTransaction rolls back every delete made so far.
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main database file; its cursor
            // is closed at once because only the side effect is needed. It sits in finally, so it
            // runs even after a rollback.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When clearAllTables is called inside an
            // outer transaction, endTransaction does not close it, inTransaction() stays true, and
            // the VACUUM is skipped instead of failing.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /**
     * There are no FTS shadow tables and no views, so both maps are empty.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // The observed tables are the same 32 that createAllTables builds; a table left out of
        // this list would never notify observers when its rows change.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Address", "CurrentUserId", "Event", "EventRsvp", "GameState", "Location", "SubLocation", "Program", "Site", "SiteSocialInfo", "SiteProgramLink", "Team", "User", "UserToTeamRef", "UserToProgramRef", "UserToEventRef", "UserProgramLink", "ProgramPermission", "TeamPermission", "EventFeedEntity", "EventFeedInfoItem", "RosterUser", "CheckIn", "Family", "ChatThread", "ChatMessage", "SchedulePagination", "RalreRel", "TournamentGame", "Card", "Official", "CardTimestamp");
    }

    /**
     * Room asks for the automatic migrations to apply; this schema has none, so the map of specs
     * is ignored.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // An empty array gives an empty list, so only migrations added through the builder can
        // move an older file to the current version.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are required, which matches the empty list from
        // getAutoMigrations.
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO type to the type converter classes it needs; all 11 lists are empty, so
        // Room has no converter instances to check for these DAOs. The 11 keys match the 11 DAO
        // accessors below.
        HashMap typeConverters = new HashMap<>();
        typeConverters.put(ChatDao.class, Collections.emptyList());
        typeConverters.put(EventFeedDao.class, Collections.emptyList());
        typeConverters.put(ListWriter.class, Collections.emptyList());
        typeConverters.put(LocationDao.class, Collections.emptyList());
        typeConverters.put(ProgramDao.class, Collections.emptyList());
        typeConverters.put(SiteDao.class, Collections.emptyList());
        typeConverters.put(TeamDao.class, Collections.emptyList());
        typeConverters.put(UserDao.class, Collections.emptyList());
        typeConverters.put(SchedulePaginationDao.class, Collections.emptyList());
        typeConverters.put(StandingsDao.class, Collections.emptyList());
        typeConverters.put(TournamentDao.class, Collections.emptyList());
        return typeConverters;
    }

    /**
     * Double-checked lazy creation: the unsynchronized read returns an existing ChatDao_Impl
     * without locking; otherwise the method locks this database, creates the DAO only if the field
     * is still null, and returns the value read under the lock, so two racing threads receive the
     * same object.
     */
    @Override
    public final ChatDao chatDao() {
        ChatDao_Impl chatDao_Impl;
        if (this._chatDao != null) {
            return this._chatDao;
        }
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ChatDao_Impl(this);
            }
            chatDao_Impl = this._chatDao;
        }
        return chatDao_Impl;
    }

    /**
     * Same lazy, locked pattern, creating one SchedulePaginationDaoImpl on the first call and
     * returning that object on every later call.
     */
    @Override
    public final SchedulePaginationDao schedulePaginationDao() {
        SchedulePaginationDaoImpl schedulePaginationDaoImpl;
        if (this.schedulePaginationDao != null) {
            return this.schedulePaginationDao;
        }
        synchronized (this) {
            if (this.schedulePaginationDao == null) {
                this.schedulePaginationDao = new SchedulePaginationDaoImpl(this);
            }
            schedulePaginationDaoImpl = this.schedulePaginationDao;
        }
        return schedulePaginationDaoImpl;
    }

    /**
     * Same pattern for the StandingsDao, backed by a single StandingsDaoImpl built on first use.
     */
    @Override
    public final StandingsDao standingsDao() {
        StandingsDaoImpl standingsDaoImpl;
        if (this.standingsDao != null) {
            return this.standingsDao;
        }
        synchronized (this) {
            if (this.standingsDao == null) {
                this.standingsDao = new StandingsDaoImpl(this);
            }
            standingsDaoImpl = this.standingsDao;
        }
        return standingsDaoImpl;
    }

    /**
     * Same pattern for the TournamentDao, backed by a single TournamentDaoImpl built on first use.
     */
    @Override
    public final TournamentDao tournamentDao() {
        TournamentDaoImpl tournamentDaoImpl;
        if (this.tournamentDao != null) {
            return this.tournamentDao;
        }
        synchronized (this) {
            if (this.tournamentDao == null) {
                this.tournamentDao = new TournamentDaoImpl(this);
            }
            tournamentDaoImpl = this.tournamentDao;
        }
        return tournamentDaoImpl;
    }

    /**
     * Same pattern for the UserDao; the UserDaoImpl is cached in _userDao.
     */
    @Override
    public final UserDao userDao() {
        UserDaoImpl userDaoImpl;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDaoImpl(this);
            }
            userDaoImpl = this._userDao;
        }
        return userDaoImpl;
    }

    /**
     * eventFeedDao hands out an EventDaoImpl as its EventFeedDao, cached in the _eventDao field.
     */
    @Override
    public final EventFeedDao eventFeedDao() {
        EventDaoImpl eventDaoImpl;
        if (this._eventDao != null) {
            return this._eventDao;
        }
        synchronized (this) {
            if (this._eventDao == null) {
                this._eventDao = new EventDaoImpl(this);
            }
            eventDaoImpl = this._eventDao;
        }
        return eventDaoImpl;
    }

    /**
     * listWriterDao hands out a GameStateDaoImpl as its ListWriter, cached in _gameStateDao; the
     * accessor name, return type and field name all differ, so look here when tracing which object
     * a ListWriter caller really gets.
     */
    @Override
    public final ListWriter listWriterDao() {
        GameStateDaoImpl gameStateDaoImpl;
        if (this._gameStateDao != null) {
            return this._gameStateDao;
        }
        synchronized (this) {
            if (this._gameStateDao == null) {
                this._gameStateDao = new GameStateDaoImpl(this);
            }
            gameStateDaoImpl = this._gameStateDao;
        }
        return gameStateDaoImpl;
    }

    /**
     * locationDao hands out a LocationDao2 as its LocationDao, built at most once under the same
     * lock as the other DAOs.
     */
    @Override
    public final LocationDao locationDao() {
        LocationDao2 locationDao2;
        if (this._locationDao != null) {
            return this._locationDao;
        }
        synchronized (this) {
            if (this._locationDao == null) {
                this._locationDao = new LocationDao2(this);
            }
            locationDao2 = this._locationDao;
        }
        return locationDao2;
    }

    /**
     * Same pattern for the ProgramDao, backed by one ProgramDaoImpl.
     */
    @Override
    public final ProgramDao programDao() {
        ProgramDaoImpl programDaoImpl;
        if (this._programDao != null) {
            return this._programDao;
        }
        synchronized (this) {
            if (this._programDao == null) {
                this._programDao = new ProgramDaoImpl(this);
            }
            programDaoImpl = this._programDao;
        }
        return programDaoImpl;
    }

    /**
     * Same pattern for the SiteDao, backed by one SiteDaoImpl.
     */
    @Override
    public final SiteDao siteDao() {
        SiteDaoImpl siteDaoImpl;
        if (this._siteDao != null) {
            return this._siteDao;
        }
        synchronized (this) {
            if (this._siteDao == null) {
                this._siteDao = new SiteDaoImpl(this);
            }
            siteDaoImpl = this._siteDao;
        }
        return siteDaoImpl;
    }

    /**
     * teamDao hands out a TeamRosterDao as its TeamDao, cached in _teamDao.
     */
    @Override
    public final TeamDao teamDao() {
        TeamRosterDao teamRosterDao;
        if (this._teamDao != null) {
            return this._teamDao;
        }
        synchronized (this) {
            if (this._teamDao == null) {
                this._teamDao = new TeamRosterDao(this);
            }
            teamRosterDao = this._teamDao;
        }
        return teamRosterDao;
    }

    /**
     * Runs each statement in array order on the given connection; an exception from one stops the
     * loop, so the statements after it in that call are not run.
     */
    private static void execSQL(SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }

    /**
     * Adds the final column of a table to its map and returns a new empty HashSet, which each
     * caller uses as that table's foreign-key set. The capacity only presizes the set, and every
     * call site passes 0.
     */
    private static HashSet put(HashMap columns, String name, TableInfo.Column column, int foreignKeyCapacity) {
        columns.put(name, column);
        return new HashSet<>(foreignKeyCapacity);
    }

    /**
     * Reorders its arguments into TableInfo.Index's (name, unique, columns, orders) order; columns
     * and orders are parallel lists with one sort order per indexed column.
     */
    private static TableInfo.Index index(List<String> columns, List<String> orders, boolean unique, String name) {
        return new TableInfo.Index(name, unique, columns, orders);
    }

    /**
     * Builds a mismatch message by plain string concatenation, so the expected and found TableInfo
     * objects appear through their toString, and a null found value prints as the word null.
     */
    private static String concat(String expectedLabel, Object expected, String foundLabel, Object found) {
        return expectedLabel + expected + foundLabel + found;
    }

    /**
     * Swaps the arguments to match ValidationResult(isValid, message); every call site passes
     * false, while the success result at the end of onValidateSchema is built directly.
     */
    private static RoomOpenHelper.ValidationResult validationResult(String expectedFoundMessage, boolean isValid) {
        return new RoomOpenHelper.ValidationResult(isValid, expectedFoundMessage);
    }
}
