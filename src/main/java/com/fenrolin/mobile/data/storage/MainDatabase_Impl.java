package com.fenrolin.mobile.data.storage;

import android.content.Context;

import androidx.activity.g_2;

import b5.j_2;
import b5.k_2;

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

import app.db.f_2;
import app.db.t_2;
import app.db.w_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation for the 32 tables below. It creates, checks and clears the schema, and
 * hands out one DAO instance of each kind, built on first use.
 */
public final class MainDatabase_Impl extends MainDatabase {
    /**
     * These fields are volatile so the unlocked null check in each accessor sees a fully built
     * instance published by another thread.
     */
    public volatile ChatDao_Impl _chatDao;
    public volatile EventDaoImpl _eventDao;
    public volatile GameStateDaoImpl _gameStateDao;
    public volatile LocationDao2 _locationDao;
    public volatile ProgramDaoImpl _programDao;
    public volatile SiteDaoImpl _siteDao;
    public volatile TeamRosterDao _teamDao;
    public volatile UserDaoImpl _userDao;
    public volatile SchedulePaginationDaoImpl schedulePaginationDao;
    public volatile StandingsDaoImpl standingsDao;
    public volatile TournamentDaoImpl tournamentDao;

    /**
     * Builds the open helper. The callback creates, drops and checks the schema, and the result
     * comes from the configuration's factory.
     */
    @Override
    public final n4.c_2 g(f_2 databaseConfiguration) {
        // The identity hash inserted in a() must be the same string as the first hash passed after
        // this callback. A table change that updates only one of them leaves the two disagreeing.
        w_2 openHelper = new w_2(databaseConfiguration, new w_2.a_2(52) {
            // Creates every table and records the schema identity hash.
            @Override
            public final void a(o4.c_2 db) {
                // Each g_2.c call runs a batch of statements against db. A table is always created
                // before any index on it, because SQLite rejects CREATE INDEX on a table that does
                // not exist yet.
                g_2.c(db,
                        "CREATE TABLE IF NOT EXISTS `Address` (`addressKey` TEXT NOT NULL, `line1` TEXT NOT NULL, `line2` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `siteId` INTEGER NOT NULL, PRIMARY KEY(`addressKey`))",
                        "CREATE TABLE IF NOT EXISTS `CurrentUserId` (`userId` INTEGER NOT NULL, `memberSiteIds` TEXT NOT NULL, PRIMARY KEY(`userId`))",
                        "CREATE TABLE IF NOT EXISTS `Event` (`eventKey` TEXT NOT NULL, `userId` INTEGER NOT NULL, `eventType` INTEGER NOT NULL, `title` TEXT, `teamKey` TEXT, `description` TEXT NOT NULL, `eventState` INTEGER NOT NULL, `date` INTEGER NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `timeZone` TEXT NOT NULL, `isRecurringEvent` INTEGER NOT NULL, `organizationId` INTEGER NOT NULL, `organizationName` TEXT NOT NULL, `programKey` TEXT NOT NULL, `locationKey` TEXT, `subLocationId` INTEGER, `siteId` INTEGER NOT NULL, `userFamilyIds` TEXT NOT NULL, `programDescription` TEXT, `programStartDate` INTEGER, `programEndDate` INTEGER, `masterProgramId` INTEGER, `masterProgramType` TEXT, `masterProgramName` TEXT, `label` TEXT, `prevGame1Label` TEXT, `prevGame2Label` TEXT, `readOnly` INTEGER NOT NULL, PRIMARY KEY(`eventKey`, `userId`))",
                        "CREATE TABLE IF NOT EXISTS `EventRsvp` (`eventKey` TEXT NOT NULL, `userKey` TEXT NOT NULL, `rsvpResponse` TEXT NOT NULL, `note` TEXT, PRIMARY KEY(`eventKey`, `userKey`))");
                g_2.c(db,
                        "CREATE TABLE IF NOT EXISTS `GameState` (`gameStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventKey` TEXT NOT NULL, `homeTeamKey` TEXT NOT NULL, `awayTeamKey` TEXT NOT NULL, `homeTeamResult` TEXT, `awayTeamResult` TEXT, `officialUserKey` TEXT, `homeTeamScore` INTEGER, `awayTeamScore` INTEGER)",
                        "CREATE TABLE IF NOT EXISTS `Location` (`locationKey` TEXT NOT NULL, `locationName` TEXT, `description` TEXT, `addressKey` TEXT, `siteId` INTEGER, PRIMARY KEY(`locationKey`))",
                        "CREATE TABLE IF NOT EXISTS `SubLocation` (`subLocationId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `subLocationName` TEXT NOT NULL, `description` TEXT NOT NULL, `parentLocationKey` TEXT NOT NULL, PRIMARY KEY(`siteId`, `subLocationId`))",
                        "CREATE TABLE IF NOT EXISTS `Program` (`programKey` TEXT NOT NULL, `programName` TEXT, `siteId` INTEGER NOT NULL, PRIMARY KEY(`programKey`))");
                g_2.c(db,
                        "CREATE TABLE IF NOT EXISTS `Site` (`siteId` INTEGER NOT NULL, `siteName` TEXT NOT NULL, `orgAccountId` INTEGER NOT NULL, `isMobileChatEnabled` INTEGER NOT NULL, `siteUrl` TEXT NOT NULL, `externalTeamsEnabled` INTEGER NOT NULL, PRIMARY KEY(`siteId`))",
                        "CREATE TABLE IF NOT EXISTS `SiteSocialInfo` (`siteId` INTEGER NOT NULL, `logoUrl` TEXT NOT NULL, `facebookUrl` TEXT, `twitterUrl` TEXT, `youtubeUrl` TEXT, `instagramUrl` TEXT, PRIMARY KEY(`siteId`))",
                        "CREATE TABLE IF NOT EXISTS `SiteProgramLink` (`siteId` INTEGER NOT NULL, `programName` TEXT NOT NULL, `programUrl` TEXT NOT NULL, PRIMARY KEY(`siteId`, `programName`))",
                        "CREATE TABLE IF NOT EXISTS `Team` (`teamKey` TEXT NOT NULL, `teamName` TEXT NOT NULL, `programKey` TEXT NOT NULL, `orgAccountId` INTEGER NOT NULL, `logoUrl` TEXT NOT NULL, `rank` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `isExternalTeam` INTEGER NOT NULL, PRIMARY KEY(`teamKey`))");
                g_2.c(db,
                        "CREATE TABLE IF NOT EXISTS `User` (`userKey` TEXT NOT NULL, `userType` INTEGER, `fullName` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `isMe` INTEGER NOT NULL, `familyId` INTEGER NOT NULL, `role` TEXT, `siteId` INTEGER NOT NULL, `isChatEnabled` INTEGER NOT NULL, PRIMARY KEY(`userKey`))",
                        "CREATE TABLE IF NOT EXISTS `UserToTeamRef` (`userKey` TEXT NOT NULL, `teamKey` TEXT NOT NULL, PRIMARY KEY(`userKey`, `teamKey`))",
                        "CREATE TABLE IF NOT EXISTS `UserToProgramRef` (`userKey` TEXT NOT NULL, `programKey` TEXT NOT NULL, PRIMARY KEY(`userKey`, `programKey`))",
                        "CREATE TABLE IF NOT EXISTS `UserToEventRef` (`userKey` TEXT NOT NULL, `eventKey` TEXT NOT NULL, PRIMARY KEY(`userKey`, `eventKey`))");
                // The unique index on programKey allows at most one ProgramPermission row per
                // program key, even though the row's key is the autoincrement id.
                g_2.c(db,
                        "CREATE TABLE IF NOT EXISTS `UserProgramLink` (`siteId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `programName` TEXT NOT NULL, `programUrl` TEXT NOT NULL, PRIMARY KEY(`siteId`, `userId`, `programName`))",
                        "CREATE TABLE IF NOT EXISTS `ProgramPermission` (`programPermissionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `programKey` TEXT NOT NULL, `canViewSchedule` INTEGER NOT NULL, `canAddEvent` INTEGER NOT NULL, `canEditEvent` INTEGER NOT NULL, `canAddGame` INTEGER NOT NULL, `canEditGame` INTEGER NOT NULL, `canViewStandings` INTEGER NOT NULL, `canViewRsvp` INTEGER NOT NULL, `canViewRsvpResponses` INTEGER NOT NULL, `canViewCheckIn` INTEGER NOT NULL, `canViewRosters` INTEGER NOT NULL, `canCreateLocation` INTEGER NOT NULL, `editScores` INTEGER NOT NULL)",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProgramPermission_programKey` ON `ProgramPermission` (`programKey`)",
                        "CREATE TABLE IF NOT EXISTS `TeamPermission` (`programPermissionId` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `canEditCheckIn` INTEGER NOT NULL, `canManageRegistrationFields` INTEGER NOT NULL, `isStaffMember` INTEGER NOT NULL, `viewTeamRoster` INTEGER NOT NULL, `editScores` INTEGER, PRIMARY KEY(`programPermissionId`, `teamId`))");
                // Both unique indices span every non-id column. Inserting a row that repeats all
                // of them breaks the index, even though the autoincrement id is new.
                g_2.c(db,
                        "CREATE TABLE IF NOT EXISTS `EventFeedEntity` (`feedEntityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `siteId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, `title` TEXT NOT NULL, `userId` INTEGER NOT NULL)",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_EventFeedEntity_siteId_eventId_datetime_title_userId` ON `EventFeedEntity` (`siteId`, `eventId`, `datetime`, `title`, `userId`)",
                        "CREATE TABLE IF NOT EXISTS `EventFeedInfoItem` (`infoItemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feedEntityId` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_EventFeedInfoItem_feedEntityId_key_value` ON `EventFeedInfoItem` (`feedEntityId`, `key`, `value`)");
                g_2.c(db,
                        "CREATE TABLE IF NOT EXISTS `RosterUser` (`siteId` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `role` TEXT NOT NULL, `avatarUrl` TEXT, `email` TEXT, `mobileNumber` TEXT, `birthDate` TEXT, `gender` INTEGER, `address` TEXT, `membershipStatus` TEXT, `memberId` TEXT, `invoiceStatus` INTEGER, `paymentStatusDeadlineStatus` TEXT, `balanceDueAmount` TEXT, `pastDueAmount` TEXT, `paidAmount` TEXT, `jerseyNumber` TEXT, `position` TEXT, `registrationProperties` TEXT NOT NULL, `profileProperties` TEXT NOT NULL, PRIMARY KEY(`siteId`, `teamId`, `name`, `role`))",
                        "CREATE TABLE IF NOT EXISTS `CheckIn` (`eventKey` TEXT NOT NULL, `userKey` TEXT NOT NULL, `role` TEXT NOT NULL, `isCheckedIn` INTEGER NOT NULL, `updatedDateTime` INTEGER, PRIMARY KEY(`eventKey`, `userKey`))",
                        "CREATE TABLE IF NOT EXISTS `Family` (`familyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `siteId` INTEGER NOT NULL, `name` TEXT NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `ChatThread` (`chatThreadKey` TEXT NOT NULL, `chatThreadType` TEXT, `teamKey` TEXT, `unreadCount` INTEGER NOT NULL, `lastMessageId` INTEGER, `siteId` INTEGER NOT NULL, `users` TEXT NOT NULL, PRIMARY KEY(`chatThreadKey`))");
                g_2.c(db,
                        "CREATE TABLE IF NOT EXISTS `ChatMessage` (`chatMessageId` INTEGER NOT NULL, `chatThreadKey` TEXT NOT NULL, `senderUserKey` TEXT NOT NULL, `createdDateTime` INTEGER NOT NULL, `chatMessageContents` TEXT NOT NULL, `isOnExtraPage` INTEGER NOT NULL, `urgent` INTEGER NOT NULL, `title` TEXT, `contentType` TEXT NOT NULL, `threadId` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`chatMessageId`))",
                        "CREATE TABLE IF NOT EXISTS `SchedulePagination` (`userId` INTEGER NOT NULL, `pageNumber` TEXT, `totalPages` TEXT, PRIMARY KEY(`userId`))",
                        "CREATE TABLE IF NOT EXISTS `RalreRel` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `divisionId` INTEGER, `divisionName` TEXT, `programName` TEXT NOT NULL, `programType` TEXT NOT NULL, `programId` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `siteId` INTEGER NOT NULL, `orgAccountId` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `standings` TEXT NOT NULL, `sport` TEXT, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `TournamentGame` (`key` TEXT NOT NULL, `id` INTEGER NOT NULL, `createOn` INTEGER, `programId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `scheduleType` TEXT NOT NULL, `locationId` INTEGER NOT NULL, `type` TEXT NOT NULL, `state` TEXT NOT NULL, `homeTeam` TEXT, `awayTeam` TEXT, `expectedDuration` INTEGER NOT NULL, `startDateTime` INTEGER, `endDateTime` INTEGER, `label` TEXT, `nextRoundGameId` INTEGER, `prevRoundGame1Label` TEXT, `prevRoundGame2Label` TEXT, `round` INTEGER, PRIMARY KEY(`key`, `id`))");
                g_2.c(db,
                        "CREATE TABLE IF NOT EXISTS `Card` (`primaryKey` INTEGER NOT NULL, `cardId` INTEGER NOT NULL, `row` INTEGER NOT NULL, `column` INTEGER NOT NULL, `uri` TEXT NOT NULL, `type` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`primaryKey`))",
                        "CREATE TABLE IF NOT EXISTS `Official` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `avatar` TEXT NOT NULL, `userType` TEXT, `programKey` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `CardTimestamp` (`timestamp` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The id is fixed, so running this again replaces the single row instead of adding
                // a second one.
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ef0412e1162f05aca3a6454702ee280')");
            }

            // Drops every table that a() creates. The indices go with their tables, and
            // room_master_table is left in place.
            @Override
            public final void b(o4.c_2 db) {
                // This list must name the same 32 tables as the CREATE statements in a(). A table
                // missing here would survive a drop-and-recreate with its old layout.
                g_2.c(db, "DROP TABLE IF EXISTS `Address`", "DROP TABLE IF EXISTS `CurrentUserId`",
                        "DROP TABLE IF EXISTS `Event`", "DROP TABLE IF EXISTS `EventRsvp`");
                g_2.c(db, "DROP TABLE IF EXISTS `GameState`", "DROP TABLE IF EXISTS `Location`",
                        "DROP TABLE IF EXISTS `SubLocation`", "DROP TABLE IF EXISTS `Program`");
                g_2.c(db, "DROP TABLE IF EXISTS `Site`", "DROP TABLE IF EXISTS `SiteSocialInfo`",
                        "DROP TABLE IF EXISTS `SiteProgramLink`", "DROP TABLE IF EXISTS `Team`");
                g_2.c(db, "DROP TABLE IF EXISTS `User`", "DROP TABLE IF EXISTS `UserToTeamRef`",
                        "DROP TABLE IF EXISTS `UserToProgramRef`", "DROP TABLE IF EXISTS `UserToEventRef`");
                g_2.c(db, "DROP TABLE IF EXISTS `UserProgramLink`", "DROP TABLE IF EXISTS `ProgramPermission`",
                        "DROP TABLE IF EXISTS `TeamPermission`", "DROP TABLE IF EXISTS `EventFeedEntity`");
                g_2.c(db, "DROP TABLE IF EXISTS `EventFeedInfoItem`", "DROP TABLE IF EXISTS `RosterUser`",
                        "DROP TABLE IF EXISTS `CheckIn`", "DROP TABLE IF EXISTS `Family`");
                g_2.c(db, "DROP TABLE IF EXISTS `ChatThread`", "DROP TABLE IF EXISTS `ChatMessage`",
                        "DROP TABLE IF EXISTS `SchedulePagination`", "DROP TABLE IF EXISTS `RalreRel`");
                g_2.c(db, "DROP TABLE IF EXISTS `TournamentGame`", "DROP TABLE IF EXISTS `Card`",
                        "DROP TABLE IF EXISTS `Official`", "DROP TABLE IF EXISTS `CardTimestamp`");
                t_2 database = MainDatabase_Impl.this;
                List callbacks = database.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                    }
                }
            }

            @Override
            public final void c(o4.c_2 db) {
                t_2 database = MainDatabase_Impl.this;
                List callbacks = database.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                    }
                }
            }

            // Runs on open. It stores db first, then calls n(db), then calls each registered
            // callback in list order. A null list skips the callbacks.
            @Override
            public final void d(o4.c_2 db) {
                MainDatabase_Impl.this.a = db;
                MainDatabase_Impl.this.n(db);
                List callbacks = MainDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        MainDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            // Compares each expected table definition with the one found in the database.
            @Override
            public final w_2.b_2 g(o4.c_2 db) {
                // Each map's capacity equals the table's column count. Address has 10 columns: 9
                // are put here, and siteId is added through k_2.c.
                HashMap addressColumns = new HashMap<>(10);
                // The first constructor argument is the column's position in the PRIMARY KEY, or 0
                // for a non-key column. The last argument matches NOT NULL in the CREATE
                // statement.
                addressColumns.put("addressKey", new l4.a_2.a_3(1, 1, "addressKey", "TEXT", null, true));
                addressColumns.put("line1", new l4.a_2.a_3(0, 1, "line1", "TEXT", null, true));
                addressColumns.put("line2", new l4.a_2.a_3(0, 1, "line2", "TEXT", null, true));
                addressColumns.put("city", new l4.a_2.a_3(0, 1, "city", "TEXT", null, true));
                addressColumns.put("state", new l4.a_2.a_3(0, 1, "state", "TEXT", null, true));
                addressColumns.put("zipCode", new l4.a_2.a_3(0, 1, "zipCode", "TEXT", null, true));
                addressColumns.put("postalCode", new l4.a_2.a_3(0, 1, "postalCode", "TEXT", null, true));
                addressColumns.put("latitude", new l4.a_2.a_3(0, 1, "latitude", "REAL", null, false));
                addressColumns.put("longitude", new l4.a_2.a_3(0, 1, "longitude", "REAL", null, false));
                // Each table's last declared column is handed to k_2.c instead of being put above.
                // The set it returns is the third l4.a_2 argument.
                HashSet addressForeignKeys = k_2.c(addressColumns, "siteId", new l4.a_2.a_3(0, 1, "siteId", "INTEGER", null, true), 0);
                HashSet addressIndices = new HashSet<>(0);
                l4.a_2 addressExpected = new l4.a_2("Address", addressColumns, addressForeignKeys, addressIndices);
                l4.a_2 addressFound = l4.a_2.a(db, "Address");
                // The check stops at the first table that differs. The message holds the expected
                // and found definitions, and no later table is checked.
                if (!addressExpected.equals(addressFound)) {
                    return new w_2.b_2(j_2.c("Address(com.fenrolin.mobile.data.entity.Address).\n Expected:\n", addressExpected,
                            "\n Found:\n", addressFound), false);
                }
                HashMap currentUserIdColumns = new HashMap<>(2);
                currentUserIdColumns.put("userId", new l4.a_2.a_3(1, 1, "userId", "INTEGER", null, true));
                HashSet currentUserIdForeignKeys = k_2.c(currentUserIdColumns, "memberSiteIds", new l4.a_2.a_3(0, 1, "memberSiteIds", "TEXT", null, true),
                        0);
                HashSet currentUserIdIndices = new HashSet<>(0);
                l4.a_2 currentUserIdExpected = new l4.a_2("CurrentUserId", currentUserIdColumns, currentUserIdForeignKeys, currentUserIdIndices);
                l4.a_2 currentUserIdFound = l4.a_2.a(db, "CurrentUserId");
                if (!currentUserIdExpected.equals(currentUserIdFound)) {
                    return new w_2.b_2(j_2.c("CurrentUserId(com.fenrolin.mobile.data.entity.CurrentUserId).\n Expected:\n",
                            currentUserIdExpected, "\n Found:\n", currentUserIdFound), false);
                }
                // Event's key is (eventKey, userId), so eventKey gets position 1 and userId gets
                // 2. Every other column gets 0.
                HashMap eventColumns = new HashMap<>(29);
                eventColumns.put("eventKey", new l4.a_2.a_3(1, 1, "eventKey", "TEXT", null, true));
                eventColumns.put("userId", new l4.a_2.a_3(2, 1, "userId", "INTEGER", null, true));
                eventColumns.put("eventType", new l4.a_2.a_3(0, 1, "eventType", "INTEGER", null, true));
                eventColumns.put("title", new l4.a_2.a_3(0, 1, "title", "TEXT", null, false));
                eventColumns.put("teamKey", new l4.a_2.a_3(0, 1, "teamKey", "TEXT", null, false));
                eventColumns.put("description", new l4.a_2.a_3(0, 1, "description", "TEXT", null, true));
                eventColumns.put("eventState", new l4.a_2.a_3(0, 1, "eventState", "INTEGER", null, true));
                eventColumns.put("date", new l4.a_2.a_3(0, 1, "date", "INTEGER", null, true));
                eventColumns.put("startTime", new l4.a_2.a_3(0, 1, "startTime", "INTEGER", null, false));
                eventColumns.put("endTime", new l4.a_2.a_3(0, 1, "endTime", "INTEGER", null, false));
                eventColumns.put("timeZone", new l4.a_2.a_3(0, 1, "timeZone", "TEXT", null, true));
                eventColumns.put("isRecurringEvent", new l4.a_2.a_3(0, 1, "isRecurringEvent", "INTEGER", null, true));
                eventColumns.put("organizationId", new l4.a_2.a_3(0, 1, "organizationId", "INTEGER", null, true));
                eventColumns.put("organizationName", new l4.a_2.a_3(0, 1, "organizationName", "TEXT", null, true));
                eventColumns.put("programKey", new l4.a_2.a_3(0, 1, "programKey", "TEXT", null, true));
                eventColumns.put("locationKey", new l4.a_2.a_3(0, 1, "locationKey", "TEXT", null, false));
                eventColumns.put("subLocationId", new l4.a_2.a_3(0, 1, "subLocationId", "INTEGER", null, false));
                eventColumns.put("siteId", new l4.a_2.a_3(0, 1, "siteId", "INTEGER", null, true));
                eventColumns.put("userFamilyIds", new l4.a_2.a_3(0, 1, "userFamilyIds", "TEXT", null, true));
                eventColumns.put("programDescription", new l4.a_2.a_3(0, 1, "programDescription", "TEXT", null, false));
                eventColumns.put("programStartDate", new l4.a_2.a_3(0, 1, "programStartDate", "INTEGER", null, false));
                eventColumns.put("programEndDate", new l4.a_2.a_3(0, 1, "programEndDate", "INTEGER", null, false));
                eventColumns.put("masterProgramId", new l4.a_2.a_3(0, 1, "masterProgramId", "INTEGER", null, false));
                eventColumns.put("masterProgramType", new l4.a_2.a_3(0, 1, "masterProgramType", "TEXT", null, false));
                eventColumns.put("masterProgramName", new l4.a_2.a_3(0, 1, "masterProgramName", "TEXT", null, false));
                eventColumns.put("label", new l4.a_2.a_3(0, 1, "label", "TEXT", null, false));
                eventColumns.put("prevGame1Label", new l4.a_2.a_3(0, 1, "prevGame1Label", "TEXT", null, false));
                eventColumns.put("prevGame2Label", new l4.a_2.a_3(0, 1, "prevGame2Label", "TEXT", null, false));
                HashSet eventForeignKeys = k_2.c(eventColumns, "readOnly", new l4.a_2.a_3(0, 1, "readOnly", "INTEGER", null, true), 0);
                HashSet eventIndices = new HashSet<>(0);
                l4.a_2 eventExpected = new l4.a_2("Event", eventColumns, eventForeignKeys, eventIndices);
                l4.a_2 eventFound = l4.a_2.a(db, "Event");
                if (!eventExpected.equals(eventFound)) {
                    return new w_2.b_2(j_2.c("Event(com.fenrolin.mobile.data.entity.Event).\n Expected:\n", eventExpected,
                            "\n Found:\n", eventFound), false);
                }
                HashMap eventRsvpColumns = new HashMap<>(4);
                eventRsvpColumns.put("eventKey", new l4.a_2.a_3(1, 1, "eventKey", "TEXT", null, true));
                eventRsvpColumns.put("userKey", new l4.a_2.a_3(2, 1, "userKey", "TEXT", null, true));
                eventRsvpColumns.put("rsvpResponse", new l4.a_2.a_3(0, 1, "rsvpResponse", "TEXT", null, true));
                HashSet eventRsvpForeignKeys = k_2.c(eventRsvpColumns, "note", new l4.a_2.a_3(0, 1, "note", "TEXT", null, false), 0);
                HashSet eventRsvpIndices = new HashSet<>(0);
                l4.a_2 eventRsvpExpected = new l4.a_2("EventRsvp", eventRsvpColumns, eventRsvpForeignKeys, eventRsvpIndices);
                l4.a_2 eventRsvpFound = l4.a_2.a(db, "EventRsvp");
                if (!eventRsvpExpected.equals(eventRsvpFound)) {
                    return new w_2.b_2(j_2.c("EventRsvp(com.fenrolin.mobile.data.entity.EventRsvp).\n Expected:\n",
                            eventRsvpExpected, "\n Found:\n", eventRsvpFound), false);
                }
                HashMap gameStateColumns = new HashMap<>(9);
                gameStateColumns.put("gameStateId", new l4.a_2.a_3(1, 1, "gameStateId", "INTEGER", null, true));
                gameStateColumns.put("eventKey", new l4.a_2.a_3(0, 1, "eventKey", "TEXT", null, true));
                gameStateColumns.put("homeTeamKey", new l4.a_2.a_3(0, 1, "homeTeamKey", "TEXT", null, true));
                gameStateColumns.put("awayTeamKey", new l4.a_2.a_3(0, 1, "awayTeamKey", "TEXT", null, true));
                gameStateColumns.put("homeTeamResult", new l4.a_2.a_3(0, 1, "homeTeamResult", "TEXT", null, false));
                gameStateColumns.put("awayTeamResult", new l4.a_2.a_3(0, 1, "awayTeamResult", "TEXT", null, false));
                gameStateColumns.put("officialUserKey", new l4.a_2.a_3(0, 1, "officialUserKey", "TEXT", null, false));
                gameStateColumns.put("homeTeamScore", new l4.a_2.a_3(0, 1, "homeTeamScore", "INTEGER", null, false));
                HashSet gameStateForeignKeys = k_2.c(gameStateColumns, "awayTeamScore",
                        new l4.a_2.a_3(0, 1, "awayTeamScore", "INTEGER", null, false), 0);
                HashSet gameStateIndices = new HashSet<>(0);
                l4.a_2 gameStateExpected = new l4.a_2("GameState", gameStateColumns, gameStateForeignKeys, gameStateIndices);
                l4.a_2 gameStateFound = l4.a_2.a(db, "GameState");
                if (!gameStateExpected.equals(gameStateFound)) {
                    return new w_2.b_2(j_2.c("GameState(com.fenrolin.mobile.data.entity.GameState).\n Expected:\n",
                            gameStateExpected, "\n Found:\n", gameStateFound), false);
                }
                HashMap locationColumns = new HashMap<>(5);
                locationColumns.put("locationKey", new l4.a_2.a_3(1, 1, "locationKey", "TEXT", null, true));
                locationColumns.put("locationName", new l4.a_2.a_3(0, 1, "locationName", "TEXT", null, false));
                locationColumns.put("description", new l4.a_2.a_3(0, 1, "description", "TEXT", null, false));
                locationColumns.put("addressKey", new l4.a_2.a_3(0, 1, "addressKey", "TEXT", null, false));
                HashSet locationForeignKeys = k_2.c(locationColumns, "siteId", new l4.a_2.a_3(0, 1, "siteId", "INTEGER", null, false), 0);
                HashSet locationIndices = new HashSet<>(0);
                l4.a_2 locationExpected = new l4.a_2("Location", locationColumns, locationForeignKeys, locationIndices);
                l4.a_2 locationFound = l4.a_2.a(db, "Location");
                if (!locationExpected.equals(locationFound)) {
                    return new w_2.b_2(j_2.c("Location(com.fenrolin.mobile.data.entity.Location).\n Expected:\n",
                            locationExpected, "\n Found:\n", locationFound), false);
                }
                // SubLocation declares subLocationId first, but PRIMARY KEY(siteId, subLocationId)
                // puts siteId first. So siteId gets 1 and subLocationId gets 2: positions follow
                // the key clause, not the column order.
                HashMap subLocationColumns = new HashMap<>(5);
                subLocationColumns.put("subLocationId", new l4.a_2.a_3(2, 1, "subLocationId", "INTEGER", null, true));
                subLocationColumns.put("siteId", new l4.a_2.a_3(1, 1, "siteId", "INTEGER", null, true));
                subLocationColumns.put("subLocationName", new l4.a_2.a_3(0, 1, "subLocationName", "TEXT", null, true));
                subLocationColumns.put("description", new l4.a_2.a_3(0, 1, "description", "TEXT", null, true));
                HashSet subLocationForeignKeys = k_2.c(subLocationColumns, "parentLocationKey",
                        new l4.a_2.a_3(0, 1, "parentLocationKey", "TEXT", null, true), 0);
                HashSet subLocationIndices = new HashSet<>(0);
                l4.a_2 subLocationExpected = new l4.a_2("SubLocation", subLocationColumns, subLocationForeignKeys, subLocationIndices);
                l4.a_2 subLocationFound = l4.a_2.a(db, "SubLocation");
                if (!subLocationExpected.equals(subLocationFound)) {
                    return new w_2.b_2(j_2.c("SubLocation(com.fenrolin.mobile.data.entity.SubLocation).\n Expected:\n",
                            subLocationExpected, "\n Found:\n", subLocationFound), false);
                }
                HashMap programColumns = new HashMap<>(3);
                programColumns.put("programKey", new l4.a_2.a_3(1, 1, "programKey", "TEXT", null, true));
                programColumns.put("programName", new l4.a_2.a_3(0, 1, "programName", "TEXT", null, false));
                HashSet programForeignKeys = k_2.c(programColumns, "siteId", new l4.a_2.a_3(0, 1, "siteId", "INTEGER", null, true), 0);
                HashSet programIndices = new HashSet<>(0);
                l4.a_2 programExpected = new l4.a_2("Program", programColumns, programForeignKeys, programIndices);
                l4.a_2 programFound = l4.a_2.a(db, "Program");
                if (!programExpected.equals(programFound)) {
                    return new w_2.b_2(j_2.c("Program(com.fenrolin.mobile.data.entity.Program).\n Expected:\n", programExpected,
                            "\n Found:\n", programFound), false);
                }
                HashMap siteColumns = new HashMap<>(6);
                siteColumns.put("siteId", new l4.a_2.a_3(1, 1, "siteId", "INTEGER", null, true));
                siteColumns.put("siteName", new l4.a_2.a_3(0, 1, "siteName", "TEXT", null, true));
                siteColumns.put("orgAccountId", new l4.a_2.a_3(0, 1, "orgAccountId", "INTEGER", null, true));
                siteColumns.put("isMobileChatEnabled", new l4.a_2.a_3(0, 1, "isMobileChatEnabled", "INTEGER", null, true));
                siteColumns.put("siteUrl", new l4.a_2.a_3(0, 1, "siteUrl", "TEXT", null, true));
                HashSet siteForeignKeys = k_2.c(siteColumns, "externalTeamsEnabled",
                        new l4.a_2.a_3(0, 1, "externalTeamsEnabled", "INTEGER", null, true), 0);
                HashSet siteIndices = new HashSet<>(0);
                l4.a_2 siteExpected = new l4.a_2("Site", siteColumns, siteForeignKeys, siteIndices);
                l4.a_2 siteFound = l4.a_2.a(db, "Site");
                if (!siteExpected.equals(siteFound)) {
                    return new w_2.b_2(j_2.c("Site(com.fenrolin.mobile.data.entity.Site).\n Expected:\n", siteExpected,
                            "\n Found:\n", siteFound), false);
                }
                HashMap siteSocialInfoColumns = new HashMap<>(6);
                siteSocialInfoColumns.put("siteId", new l4.a_2.a_3(1, 1, "siteId", "INTEGER", null, true));
                siteSocialInfoColumns.put("logoUrl", new l4.a_2.a_3(0, 1, "logoUrl", "TEXT", null, true));
                siteSocialInfoColumns.put("facebookUrl", new l4.a_2.a_3(0, 1, "facebookUrl", "TEXT", null, false));
                siteSocialInfoColumns.put("twitterUrl", new l4.a_2.a_3(0, 1, "twitterUrl", "TEXT", null, false));
                siteSocialInfoColumns.put("youtubeUrl", new l4.a_2.a_3(0, 1, "youtubeUrl", "TEXT", null, false));
                HashSet siteSocialInfoForeignKeys = k_2.c(siteSocialInfoColumns, "instagramUrl", new l4.a_2.a_3(0, 1, "instagramUrl", "TEXT", null, false),
                        0);
                HashSet siteSocialInfoIndices = new HashSet<>(0);
                l4.a_2 siteSocialInfoExpected = new l4.a_2("SiteSocialInfo", siteSocialInfoColumns, siteSocialInfoForeignKeys, siteSocialInfoIndices);
                l4.a_2 siteSocialInfoFound = l4.a_2.a(db, "SiteSocialInfo");
                if (!siteSocialInfoExpected.equals(siteSocialInfoFound)) {
                    return new w_2.b_2(j_2.c("SiteSocialInfo(com.fenrolin.mobile.data.entity.SiteSocialInfo).\n Expected:\n",
                            siteSocialInfoExpected, "\n Found:\n", siteSocialInfoFound), false);
                }
                HashMap siteProgramLinkColumns = new HashMap<>(3);
                siteProgramLinkColumns.put("siteId", new l4.a_2.a_3(1, 1, "siteId", "INTEGER", null, true));
                siteProgramLinkColumns.put("programName", new l4.a_2.a_3(2, 1, "programName", "TEXT", null, true));
                HashSet siteProgramLinkForeignKeys = k_2.c(siteProgramLinkColumns, "programUrl", new l4.a_2.a_3(0, 1, "programUrl", "TEXT", null, true), 0);
                HashSet siteProgramLinkIndices = new HashSet<>(0);
                l4.a_2 siteProgramLinkExpected = new l4.a_2("SiteProgramLink", siteProgramLinkColumns, siteProgramLinkForeignKeys, siteProgramLinkIndices);
                l4.a_2 siteProgramLinkFound = l4.a_2.a(db, "SiteProgramLink");
                if (!siteProgramLinkExpected.equals(siteProgramLinkFound)) {
                    return new w_2.b_2(j_2.c("SiteProgramLink(com.fenrolin.mobile.data.entity.SiteProgramLink).\n Expected:\n",
                            siteProgramLinkExpected, "\n Found:\n", siteProgramLinkFound), false);
                }
                HashMap teamColumns = new HashMap<>(8);
                teamColumns.put("teamKey", new l4.a_2.a_3(1, 1, "teamKey", "TEXT", null, true));
                teamColumns.put("teamName", new l4.a_2.a_3(0, 1, "teamName", "TEXT", null, true));
                teamColumns.put("programKey", new l4.a_2.a_3(0, 1, "programKey", "TEXT", null, true));
                teamColumns.put("orgAccountId", new l4.a_2.a_3(0, 1, "orgAccountId", "INTEGER", null, true));
                teamColumns.put("logoUrl", new l4.a_2.a_3(0, 1, "logoUrl", "TEXT", null, true));
                teamColumns.put("rank", new l4.a_2.a_3(0, 1, "rank", "INTEGER", null, true));
                teamColumns.put("siteId", new l4.a_2.a_3(0, 1, "siteId", "INTEGER", null, true));
                HashSet teamForeignKeys = k_2.c(teamColumns, "isExternalTeam",
                        new l4.a_2.a_3(0, 1, "isExternalTeam", "INTEGER", null, true), 0);
                HashSet teamIndices = new HashSet<>(0);
                l4.a_2 teamExpected = new l4.a_2("Team", teamColumns, teamForeignKeys, teamIndices);
                l4.a_2 teamFound = l4.a_2.a(db, "Team");
                if (!teamExpected.equals(teamFound)) {
                    return new w_2.b_2(j_2.c("Team(com.fenrolin.mobile.data.entity.Team).\n Expected:\n", teamExpected,
                            "\n Found:\n", teamFound), false);
                }
                HashMap userColumns = new HashMap<>(9);
                userColumns.put("userKey", new l4.a_2.a_3(1, 1, "userKey", "TEXT", null, true));
                userColumns.put("userType", new l4.a_2.a_3(0, 1, "userType", "INTEGER", null, false));
                userColumns.put("fullName", new l4.a_2.a_3(0, 1, "fullName", "TEXT", null, true));
                userColumns.put("avatarUrl", new l4.a_2.a_3(0, 1, "avatarUrl", "TEXT", null, true));
                userColumns.put("isMe", new l4.a_2.a_3(0, 1, "isMe", "INTEGER", null, true));
                userColumns.put("familyId", new l4.a_2.a_3(0, 1, "familyId", "INTEGER", null, true));
                userColumns.put("role", new l4.a_2.a_3(0, 1, "role", "TEXT", null, false));
                userColumns.put("siteId", new l4.a_2.a_3(0, 1, "siteId", "INTEGER", null, true));
                HashSet userForeignKeys = k_2.c(userColumns, "isChatEnabled",
                        new l4.a_2.a_3(0, 1, "isChatEnabled", "INTEGER", null, true), 0);
                HashSet userIndices = new HashSet<>(0);
                l4.a_2 userExpected = new l4.a_2("User", userColumns, userForeignKeys, userIndices);
                l4.a_2 userFound = l4.a_2.a(db, "User");
                if (!userExpected.equals(userFound)) {
                    return new w_2.b_2(j_2.c("User(com.fenrolin.mobile.data.entity.User).\n Expected:\n", userExpected,
                            "\n Found:\n", userFound), false);
                }
                HashMap userToTeamRefColumns = new HashMap<>(2);
                userToTeamRefColumns.put("userKey", new l4.a_2.a_3(1, 1, "userKey", "TEXT", null, true));
                HashSet userToTeamRefForeignKeys = k_2.c(userToTeamRefColumns, "teamKey", new l4.a_2.a_3(2, 1, "teamKey", "TEXT", null, true), 0);
                HashSet userToTeamRefIndices = new HashSet<>(0);
                l4.a_2 userToTeamRefExpected = new l4.a_2("UserToTeamRef", userToTeamRefColumns, userToTeamRefForeignKeys, userToTeamRefIndices);
                l4.a_2 userToTeamRefFound = l4.a_2.a(db, "UserToTeamRef");
                if (!userToTeamRefExpected.equals(userToTeamRefFound)) {
                    return new w_2.b_2(j_2.c("UserToTeamRef(com.fenrolin.mobile.data.entity.UserToTeamRef).\n Expected:\n",
                            userToTeamRefExpected, "\n Found:\n", userToTeamRefFound), false);
                }
                HashMap userToProgramRefColumns = new HashMap<>(2);
                userToProgramRefColumns.put("userKey", new l4.a_2.a_3(1, 1, "userKey", "TEXT", null, true));
                HashSet userToProgramRefForeignKeys = k_2.c(userToProgramRefColumns, "programKey", new l4.a_2.a_3(2, 1, "programKey", "TEXT", null, true), 0);
                HashSet userToProgramRefIndices = new HashSet<>(0);
                l4.a_2 userToProgramRefExpected = new l4.a_2("UserToProgramRef", userToProgramRefColumns, userToProgramRefForeignKeys, userToProgramRefIndices);
                l4.a_2 userToProgramRefFound = l4.a_2.a(db, "UserToProgramRef");
                if (!userToProgramRefExpected.equals(userToProgramRefFound)) {
                    return new w_2.b_2(j_2.c("UserToProgramRef(com.fenrolin.mobile.data.entity.UserToProgramRef).\n Expected:\n",
                            userToProgramRefExpected, "\n Found:\n", userToProgramRefFound), false);
                }
                HashMap userToEventRefColumns = new HashMap<>(2);
                userToEventRefColumns.put("userKey", new l4.a_2.a_3(1, 1, "userKey", "TEXT", null, true));
                HashSet userToEventRefForeignKeys = k_2.c(userToEventRefColumns, "eventKey", new l4.a_2.a_3(2, 1, "eventKey", "TEXT", null, true), 0);
                HashSet userToEventRefIndices = new HashSet<>(0);
                l4.a_2 userToEventRefExpected = new l4.a_2("UserToEventRef", userToEventRefColumns, userToEventRefForeignKeys, userToEventRefIndices);
                l4.a_2 userToEventRefFound = l4.a_2.a(db, "UserToEventRef");
                if (!userToEventRefExpected.equals(userToEventRefFound)) {
                    return new w_2.b_2(j_2.c("UserToEventRef(com.fenrolin.mobile.data.entity.UserToEventRef).\n Expected:\n",
                            userToEventRefExpected, "\n Found:\n", userToEventRefFound), false);
                }
                HashMap userProgramLinkColumns = new HashMap<>(4);
                userProgramLinkColumns.put("siteId", new l4.a_2.a_3(1, 1, "siteId", "INTEGER", null, true));
                userProgramLinkColumns.put("userId", new l4.a_2.a_3(2, 1, "userId", "INTEGER", null, true));
                userProgramLinkColumns.put("programName", new l4.a_2.a_3(3, 1, "programName", "TEXT", null, true));
                HashSet userProgramLinkForeignKeys = k_2.c(userProgramLinkColumns, "programUrl", new l4.a_2.a_3(0, 1, "programUrl", "TEXT", null, true), 0);
                HashSet userProgramLinkIndices = new HashSet<>(0);
                l4.a_2 userProgramLinkExpected = new l4.a_2("UserProgramLink", userProgramLinkColumns, userProgramLinkForeignKeys, userProgramLinkIndices);
                l4.a_2 userProgramLinkFound = l4.a_2.a(db, "UserProgramLink");
                if (!userProgramLinkExpected.equals(userProgramLinkFound)) {
                    return new w_2.b_2(j_2.c("UserProgramLink(com.fenrolin.mobile.data.entity.UserProgramLink).\n Expected:\n",
                            userProgramLinkExpected, "\n Found:\n", userProgramLinkFound), false);
                }
                // The primary key is the AUTOINCREMENT id, which is expected as key position 1 and
                // non-null, like any other single-column key.
                HashMap programPermissionColumns = new HashMap<>(14);
                programPermissionColumns.put("programPermissionId", new l4.a_2.a_3(1, 1, "programPermissionId", "INTEGER", null, true));
                programPermissionColumns.put("programKey", new l4.a_2.a_3(0, 1, "programKey", "TEXT", null, true));
                programPermissionColumns.put("canViewSchedule", new l4.a_2.a_3(0, 1, "canViewSchedule", "INTEGER", null, true));
                programPermissionColumns.put("canAddEvent", new l4.a_2.a_3(0, 1, "canAddEvent", "INTEGER", null, true));
                programPermissionColumns.put("canEditEvent", new l4.a_2.a_3(0, 1, "canEditEvent", "INTEGER", null, true));
                programPermissionColumns.put("canAddGame", new l4.a_2.a_3(0, 1, "canAddGame", "INTEGER", null, true));
                programPermissionColumns.put("canEditGame", new l4.a_2.a_3(0, 1, "canEditGame", "INTEGER", null, true));
                programPermissionColumns.put("canViewStandings", new l4.a_2.a_3(0, 1, "canViewStandings", "INTEGER", null, true));
                programPermissionColumns.put("canViewRsvp", new l4.a_2.a_3(0, 1, "canViewRsvp", "INTEGER", null, true));
                programPermissionColumns.put("canViewRsvpResponses", new l4.a_2.a_3(0, 1, "canViewRsvpResponses", "INTEGER", null, true));
                programPermissionColumns.put("canViewCheckIn", new l4.a_2.a_3(0, 1, "canViewCheckIn", "INTEGER", null, true));
                programPermissionColumns.put("canViewRosters", new l4.a_2.a_3(0, 1, "canViewRosters", "INTEGER", null, true));
                programPermissionColumns.put("canCreateLocation", new l4.a_2.a_3(0, 1, "canCreateLocation", "INTEGER", null, true));
                HashSet programPermissionForeignKeys = k_2.c(programPermissionColumns, "editScores", new l4.a_2.a_3(0, 1, "editScores", "INTEGER", null, true), 0);
                // The expected index must match the CREATE UNIQUE INDEX statement in a(): same
                // name, same column, ASC, and unique.
                HashSet programPermissionIndices = new HashSet<>(1);
                programPermissionIndices.add(new l4.a_2.d_2(Arrays.asList(new String[]{"programKey"}), Arrays.asList(new String[]{"ASC"}),
                        true, "index_ProgramPermission_programKey"));
                l4.a_2 programPermissionExpected = new l4.a_2("ProgramPermission", programPermissionColumns, programPermissionForeignKeys, programPermissionIndices);
                l4.a_2 programPermissionFound = l4.a_2.a(db, "ProgramPermission");
                if (!programPermissionExpected.equals(programPermissionFound)) {
                    return new w_2.b_2(j_2.c("ProgramPermission(com.fenrolin.mobile.data.entity.ProgramPermission).\n Expected:\n",
                            programPermissionExpected, "\n Found:\n", programPermissionFound), false);
                }
                // Here editScores is nullable, while the ProgramPermission editScores above is NOT
                // NULL. Each expectation mirrors its own CREATE statement.
                HashMap teamPermissionColumns = new HashMap<>(7);
                teamPermissionColumns.put("programPermissionId", new l4.a_2.a_3(1, 1, "programPermissionId", "INTEGER", null, true));
                teamPermissionColumns.put("teamId", new l4.a_2.a_3(2, 1, "teamId", "INTEGER", null, true));
                teamPermissionColumns.put("canEditCheckIn", new l4.a_2.a_3(0, 1, "canEditCheckIn", "INTEGER", null, true));
                teamPermissionColumns.put("canManageRegistrationFields",
                        new l4.a_2.a_3(0, 1, "canManageRegistrationFields", "INTEGER", null, true));
                teamPermissionColumns.put("isStaffMember", new l4.a_2.a_3(0, 1, "isStaffMember", "INTEGER", null, true));
                teamPermissionColumns.put("viewTeamRoster", new l4.a_2.a_3(0, 1, "viewTeamRoster", "INTEGER", null, true));
                HashSet teamPermissionForeignKeys = k_2.c(teamPermissionColumns, "editScores", new l4.a_2.a_3(0, 1, "editScores", "INTEGER", null, false),
                        0);
                HashSet teamPermissionIndices = new HashSet<>(0);
                l4.a_2 teamPermissionExpected = new l4.a_2("TeamPermission", teamPermissionColumns, teamPermissionForeignKeys, teamPermissionIndices);
                l4.a_2 teamPermissionFound = l4.a_2.a(db, "TeamPermission");
                if (!teamPermissionExpected.equals(teamPermissionFound)) {
                    return new w_2.b_2(j_2.c("TeamPermission(com.fenrolin.mobile.data.entity.TeamPermission).\n Expected:\n",
                            teamPermissionExpected, "\n Found:\n", teamPermissionFound), false);
                }
                HashMap eventFeedEntityColumns = new HashMap<>(6);
                eventFeedEntityColumns.put("feedEntityId", new l4.a_2.a_3(1, 1, "feedEntityId", "INTEGER", null, true));
                eventFeedEntityColumns.put("siteId", new l4.a_2.a_3(0, 1, "siteId", "INTEGER", null, true));
                eventFeedEntityColumns.put("eventId", new l4.a_2.a_3(0, 1, "eventId", "INTEGER", null, true));
                eventFeedEntityColumns.put("datetime", new l4.a_2.a_3(0, 1, "datetime", "INTEGER", null, true));
                eventFeedEntityColumns.put("title", new l4.a_2.a_3(0, 1, "title", "TEXT", null, true));
                HashSet eventFeedEntityForeignKeys = k_2.c(eventFeedEntityColumns, "userId", new l4.a_2.a_3(0, 1, "userId", "INTEGER", null, true), 0);
                HashSet eventFeedEntityIndices = new HashSet<>(1);
                // The column order here must match the index definition in a() exactly: siteId,
                // eventId, datetime, title, userId. Each column has its own ASC entry.
                eventFeedEntityIndices.add(new l4.a_2.d_2(Arrays.asList(new String[]{"siteId", "eventId", "datetime", "title", "userId"}),
                        Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC", "ASC"}), true,
                        "index_EventFeedEntity_siteId_eventId_datetime_title_userId"));
                l4.a_2 eventFeedEntityExpected = new l4.a_2("EventFeedEntity", eventFeedEntityColumns, eventFeedEntityForeignKeys, eventFeedEntityIndices);
                l4.a_2 eventFeedEntityFound = l4.a_2.a(db, "EventFeedEntity");
                if (!eventFeedEntityExpected.equals(eventFeedEntityFound)) {
                    return new w_2.b_2(j_2.c("EventFeedEntity(com.fenrolin.mobile.data.entity.EventFeedEntity).\n Expected:\n",
                            eventFeedEntityExpected, "\n Found:\n", eventFeedEntityFound), false);
                }
                HashMap eventFeedInfoItemColumns = new HashMap<>(4);
                eventFeedInfoItemColumns.put("infoItemId", new l4.a_2.a_3(1, 1, "infoItemId", "INTEGER", null, true));
                eventFeedInfoItemColumns.put("feedEntityId", new l4.a_2.a_3(0, 1, "feedEntityId", "INTEGER", null, true));
                eventFeedInfoItemColumns.put("key", new l4.a_2.a_3(0, 1, "key", "TEXT", null, true));
                HashSet eventFeedInfoItemForeignKeys = k_2.c(eventFeedInfoItemColumns, "value", new l4.a_2.a_3(0, 1, "value", "TEXT", null, true), 0);
                HashSet eventFeedInfoItemIndices = new HashSet<>(1);
                eventFeedInfoItemIndices.add(new l4.a_2.d_2(Arrays.asList(new String[]{"feedEntityId", "key", "value"}),
                        Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), true,
                        "index_EventFeedInfoItem_feedEntityId_key_value"));
                l4.a_2 eventFeedInfoItemExpected = new l4.a_2("EventFeedInfoItem", eventFeedInfoItemColumns, eventFeedInfoItemForeignKeys, eventFeedInfoItemIndices);
                l4.a_2 eventFeedInfoItemFound = l4.a_2.a(db, "EventFeedInfoItem");
                if (!eventFeedInfoItemExpected.equals(eventFeedInfoItemFound)) {
                    return new w_2.b_2(j_2.c("EventFeedInfoItem(com.fenrolin.mobile.data.entity.EventFeedInfoItem).\n Expected:\n",
                            eventFeedInfoItemExpected, "\n Found:\n", eventFeedInfoItemFound), false);
                }
                // RosterUser has a four-part key, so siteId, teamId, name and role take positions
                // 1 to 4. Two entries that share all four values are the same row.
                HashMap rosterUserColumns = new HashMap<>(21);
                rosterUserColumns.put("siteId", new l4.a_2.a_3(1, 1, "siteId", "INTEGER", null, true));
                rosterUserColumns.put("teamId", new l4.a_2.a_3(2, 1, "teamId", "INTEGER", null, true));
                rosterUserColumns.put("name", new l4.a_2.a_3(3, 1, "name", "TEXT", null, true));
                rosterUserColumns.put("role", new l4.a_2.a_3(4, 1, "role", "TEXT", null, true));
                rosterUserColumns.put("avatarUrl", new l4.a_2.a_3(0, 1, "avatarUrl", "TEXT", null, false));
                rosterUserColumns.put("email", new l4.a_2.a_3(0, 1, "email", "TEXT", null, false));
                rosterUserColumns.put("mobileNumber", new l4.a_2.a_3(0, 1, "mobileNumber", "TEXT", null, false));
                rosterUserColumns.put("birthDate", new l4.a_2.a_3(0, 1, "birthDate", "TEXT", null, false));
                rosterUserColumns.put("gender", new l4.a_2.a_3(0, 1, "gender", "INTEGER", null, false));
                rosterUserColumns.put("address", new l4.a_2.a_3(0, 1, "address", "TEXT", null, false));
                rosterUserColumns.put("membershipStatus", new l4.a_2.a_3(0, 1, "membershipStatus", "TEXT", null, false));
                rosterUserColumns.put("memberId", new l4.a_2.a_3(0, 1, "memberId", "TEXT", null, false));
                rosterUserColumns.put("invoiceStatus", new l4.a_2.a_3(0, 1, "invoiceStatus", "INTEGER", null, false));
                rosterUserColumns.put("paymentStatusDeadlineStatus",
                        new l4.a_2.a_3(0, 1, "paymentStatusDeadlineStatus", "TEXT", null, false));
                rosterUserColumns.put("balanceDueAmount", new l4.a_2.a_3(0, 1, "balanceDueAmount", "TEXT", null, false));
                rosterUserColumns.put("pastDueAmount", new l4.a_2.a_3(0, 1, "pastDueAmount", "TEXT", null, false));
                rosterUserColumns.put("paidAmount", new l4.a_2.a_3(0, 1, "paidAmount", "TEXT", null, false));
                rosterUserColumns.put("jerseyNumber", new l4.a_2.a_3(0, 1, "jerseyNumber", "TEXT", null, false));
                rosterUserColumns.put("position", new l4.a_2.a_3(0, 1, "position", "TEXT", null, false));
                rosterUserColumns.put("registrationProperties", new l4.a_2.a_3(0, 1, "registrationProperties", "TEXT", null, true));
                HashSet rosterUserForeignKeys = k_2.c(rosterUserColumns, "profileProperties",
                        new l4.a_2.a_3(0, 1, "profileProperties", "TEXT", null, true), 0);
                HashSet rosterUserIndices = new HashSet<>(0);
                l4.a_2 rosterUserExpected = new l4.a_2("RosterUser", rosterUserColumns, rosterUserForeignKeys, rosterUserIndices);
                l4.a_2 rosterUserFound = l4.a_2.a(db, "RosterUser");
                if (!rosterUserExpected.equals(rosterUserFound)) {
                    return new w_2.b_2(j_2.c("RosterUser(com.fenrolin.mobile.data.entity.RosterUser).\n Expected:\n",
                            rosterUserExpected, "\n Found:\n", rosterUserFound), false);
                }
                HashMap checkInColumns = new HashMap<>(5);
                checkInColumns.put("eventKey", new l4.a_2.a_3(1, 1, "eventKey", "TEXT", null, true));
                checkInColumns.put("userKey", new l4.a_2.a_3(2, 1, "userKey", "TEXT", null, true));
                checkInColumns.put("role", new l4.a_2.a_3(0, 1, "role", "TEXT", null, true));
                checkInColumns.put("isCheckedIn", new l4.a_2.a_3(0, 1, "isCheckedIn", "INTEGER", null, true));
                HashSet checkInForeignKeys = k_2.c(checkInColumns, "updatedDateTime",
                        new l4.a_2.a_3(0, 1, "updatedDateTime", "INTEGER", null, false), 0);
                HashSet checkInIndices = new HashSet<>(0);
                l4.a_2 checkInExpected = new l4.a_2("CheckIn", checkInColumns, checkInForeignKeys, checkInIndices);
                l4.a_2 checkInFound = l4.a_2.a(db, "CheckIn");
                if (!checkInExpected.equals(checkInFound)) {
                    return new w_2.b_2(j_2.c("CheckIn(com.fenrolin.mobile.data.entity.CheckIn).\n Expected:\n", checkInExpected,
                            "\n Found:\n", checkInFound), false);
                }
                HashMap familyColumns = new HashMap<>(3);
                familyColumns.put("familyId", new l4.a_2.a_3(1, 1, "familyId", "INTEGER", null, true));
                familyColumns.put("siteId", new l4.a_2.a_3(0, 1, "siteId", "INTEGER", null, true));
                HashSet familyForeignKeys = k_2.c(familyColumns, "name", new l4.a_2.a_3(0, 1, "name", "TEXT", null, true), 0);
                HashSet familyIndices = new HashSet<>(0);
                l4.a_2 familyExpected = new l4.a_2("Family", familyColumns, familyForeignKeys, familyIndices);
                l4.a_2 familyFound = l4.a_2.a(db, "Family");
                if (!familyExpected.equals(familyFound)) {
                    return new w_2.b_2(j_2.c("Family(com.fenrolin.mobile.data.entity.Family).\n Expected:\n", familyExpected,
                            "\n Found:\n", familyFound), false);
                }
                HashMap chatThreadColumns = new HashMap<>(7);
                chatThreadColumns.put("chatThreadKey", new l4.a_2.a_3(1, 1, "chatThreadKey", "TEXT", null, true));
                chatThreadColumns.put("chatThreadType", new l4.a_2.a_3(0, 1, "chatThreadType", "TEXT", null, false));
                chatThreadColumns.put("teamKey", new l4.a_2.a_3(0, 1, "teamKey", "TEXT", null, false));
                chatThreadColumns.put("unreadCount", new l4.a_2.a_3(0, 1, "unreadCount", "INTEGER", null, true));
                chatThreadColumns.put("lastMessageId", new l4.a_2.a_3(0, 1, "lastMessageId", "INTEGER", null, false));
                chatThreadColumns.put("siteId", new l4.a_2.a_3(0, 1, "siteId", "INTEGER", null, true));
                HashSet chatThreadForeignKeys = k_2.c(chatThreadColumns, "users", new l4.a_2.a_3(0, 1, "users", "TEXT", null, true), 0);
                HashSet chatThreadIndices = new HashSet<>(0);
                l4.a_2 chatThreadExpected = new l4.a_2("ChatThread", chatThreadColumns, chatThreadForeignKeys, chatThreadIndices);
                l4.a_2 chatThreadFound = l4.a_2.a(db, "ChatThread");
                if (!chatThreadExpected.equals(chatThreadFound)) {
                    return new w_2.b_2(j_2.c("ChatThread(com.fenrolin.mobile.data.entity.ChatThread).\n Expected:\n",
                            chatThreadExpected, "\n Found:\n", chatThreadFound), false);
                }
                HashMap chatMessageColumns = new HashMap<>(11);
                chatMessageColumns.put("chatMessageId", new l4.a_2.a_3(1, 1, "chatMessageId", "INTEGER", null, true));
                chatMessageColumns.put("chatThreadKey", new l4.a_2.a_3(0, 1, "chatThreadKey", "TEXT", null, true));
                chatMessageColumns.put("senderUserKey", new l4.a_2.a_3(0, 1, "senderUserKey", "TEXT", null, true));
                chatMessageColumns.put("createdDateTime", new l4.a_2.a_3(0, 1, "createdDateTime", "INTEGER", null, true));
                chatMessageColumns.put("chatMessageContents", new l4.a_2.a_3(0, 1, "chatMessageContents", "TEXT", null, true));
                chatMessageColumns.put("isOnExtraPage", new l4.a_2.a_3(0, 1, "isOnExtraPage", "INTEGER", null, true));
                chatMessageColumns.put("urgent", new l4.a_2.a_3(0, 1, "urgent", "INTEGER", null, true));
                chatMessageColumns.put("title", new l4.a_2.a_3(0, 1, "title", "TEXT", null, false));
                chatMessageColumns.put("contentType", new l4.a_2.a_3(0, 1, "contentType", "TEXT", null, true));
                chatMessageColumns.put("threadId", new l4.a_2.a_3(0, 1, "threadId", "INTEGER", null, true));
                HashSet chatMessageForeignKeys = k_2.c(chatMessageColumns, "deleted", new l4.a_2.a_3(0, 1, "deleted", "INTEGER", null, true), 0);
                HashSet chatMessageIndices = new HashSet<>(0);
                l4.a_2 chatMessageExpected = new l4.a_2("ChatMessage", chatMessageColumns, chatMessageForeignKeys, chatMessageIndices);
                l4.a_2 chatMessageFound = l4.a_2.a(db, "ChatMessage");
                if (!chatMessageExpected.equals(chatMessageFound)) {
                    return new w_2.b_2(j_2.c("ChatMessage(com.fenrolin.mobile.data.entity.ChatMessage).\n Expected:\n",
                            chatMessageExpected, "\n Found:\n", chatMessageFound), false);
                }
                HashMap schedulePaginationColumns = new HashMap<>(3);
                schedulePaginationColumns.put("userId", new l4.a_2.a_3(1, 1, "userId", "INTEGER", null, true));
                schedulePaginationColumns.put("pageNumber", new l4.a_2.a_3(0, 1, "pageNumber", "TEXT", null, false));
                HashSet schedulePaginationForeignKeys = k_2.c(schedulePaginationColumns, "totalPages", new l4.a_2.a_3(0, 1, "totalPages", "TEXT", null, false), 0);
                HashSet schedulePaginationIndices = new HashSet<>(0);
                l4.a_2 schedulePaginationExpected = new l4.a_2("SchedulePagination", schedulePaginationColumns, schedulePaginationForeignKeys, schedulePaginationIndices);
                l4.a_2 schedulePaginationFound = l4.a_2.a(db, "SchedulePagination");
                if (!schedulePaginationExpected.equals(schedulePaginationFound)) {
                    return new w_2.b_2(j_2.c("SchedulePagination(com.fenrolin.mobile.data.entity.SchedulePagination).\n Expected:\n",
                            schedulePaginationExpected, "\n Found:\n", schedulePaginationFound), false);
                }
                HashMap ralreRelColumns = new HashMap<>(13);
                ralreRelColumns.put("id", new l4.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                ralreRelColumns.put("name", new l4.a_2.a_3(0, 1, "name", "TEXT", null, true));
                ralreRelColumns.put("divisionId", new l4.a_2.a_3(0, 1, "divisionId", "INTEGER", null, false));
                ralreRelColumns.put("divisionName", new l4.a_2.a_3(0, 1, "divisionName", "TEXT", null, false));
                ralreRelColumns.put("programName", new l4.a_2.a_3(0, 1, "programName", "TEXT", null, true));
                ralreRelColumns.put("programType", new l4.a_2.a_3(0, 1, "programType", "TEXT", null, true));
                ralreRelColumns.put("programId", new l4.a_2.a_3(0, 1, "programId", "INTEGER", null, true));
                ralreRelColumns.put("avatar", new l4.a_2.a_3(0, 1, "avatar", "TEXT", null, true));
                ralreRelColumns.put("siteId", new l4.a_2.a_3(0, 1, "siteId", "INTEGER", null, true));
                ralreRelColumns.put("orgAccountId", new l4.a_2.a_3(0, 1, "orgAccountId", "INTEGER", null, true));
                ralreRelColumns.put("rank", new l4.a_2.a_3(0, 1, "rank", "INTEGER", null, true));
                ralreRelColumns.put("standings", new l4.a_2.a_3(0, 1, "standings", "TEXT", null, true));
                HashSet ralreRelForeignKeys = k_2.c(ralreRelColumns, "sport", new l4.a_2.a_3(0, 1, "sport", "TEXT", null, false), 0);
                HashSet ralreRelIndices = new HashSet<>(0);
                l4.a_2 ralreRelExpected = new l4.a_2("RalreRel", ralreRelColumns, ralreRelForeignKeys, ralreRelIndices);
                l4.a_2 ralreRelFound = l4.a_2.a(db, "RalreRel");
                if (!ralreRelExpected.equals(ralreRelFound)) {
                    return new w_2.b_2(j_2.c("RalreRel(com.fenrolin.mobile.data.entity.RalreRel).\n Expected:\n",
                            ralreRelExpected, "\n Found:\n", ralreRelFound), false);
                }
                HashMap tournamentGameColumns = new HashMap<>(19);
                tournamentGameColumns.put("key", new l4.a_2.a_3(1, 1, "key", "TEXT", null, true));
                tournamentGameColumns.put("id", new l4.a_2.a_3(2, 1, "id", "INTEGER", null, true));
                tournamentGameColumns.put("createOn", new l4.a_2.a_3(0, 1, "createOn", "INTEGER", null, false));
                tournamentGameColumns.put("programId", new l4.a_2.a_3(0, 1, "programId", "INTEGER", null, true));
                tournamentGameColumns.put("scheduleId", new l4.a_2.a_3(0, 1, "scheduleId", "INTEGER", null, true));
                tournamentGameColumns.put("scheduleType", new l4.a_2.a_3(0, 1, "scheduleType", "TEXT", null, true));
                tournamentGameColumns.put("locationId", new l4.a_2.a_3(0, 1, "locationId", "INTEGER", null, true));
                tournamentGameColumns.put("type", new l4.a_2.a_3(0, 1, "type", "TEXT", null, true));
                tournamentGameColumns.put("state", new l4.a_2.a_3(0, 1, "state", "TEXT", null, true));
                tournamentGameColumns.put("homeTeam", new l4.a_2.a_3(0, 1, "homeTeam", "TEXT", null, false));
                tournamentGameColumns.put("awayTeam", new l4.a_2.a_3(0, 1, "awayTeam", "TEXT", null, false));
                tournamentGameColumns.put("expectedDuration", new l4.a_2.a_3(0, 1, "expectedDuration", "INTEGER", null, true));
                tournamentGameColumns.put("startDateTime", new l4.a_2.a_3(0, 1, "startDateTime", "INTEGER", null, false));
                tournamentGameColumns.put("endDateTime", new l4.a_2.a_3(0, 1, "endDateTime", "INTEGER", null, false));
                tournamentGameColumns.put("label", new l4.a_2.a_3(0, 1, "label", "TEXT", null, false));
                tournamentGameColumns.put("nextRoundGameId", new l4.a_2.a_3(0, 1, "nextRoundGameId", "INTEGER", null, false));
                tournamentGameColumns.put("prevRoundGame1Label", new l4.a_2.a_3(0, 1, "prevRoundGame1Label", "TEXT", null, false));
                tournamentGameColumns.put("prevRoundGame2Label", new l4.a_2.a_3(0, 1, "prevRoundGame2Label", "TEXT", null, false));
                HashSet tournamentGameForeignKeys = k_2.c(tournamentGameColumns, "round", new l4.a_2.a_3(0, 1, "round", "INTEGER", null, false), 0);
                HashSet tournamentGameIndices = new HashSet<>(0);
                l4.a_2 tournamentGameExpected = new l4.a_2("TournamentGame", tournamentGameColumns, tournamentGameForeignKeys, tournamentGameIndices);
                l4.a_2 tournamentGameFound = l4.a_2.a(db, "TournamentGame");
                if (!tournamentGameExpected.equals(tournamentGameFound)) {
                    return new w_2.b_2(j_2.c("TournamentGame(com.fenrolin.mobile.data.entity.TournamentGame).\n Expected:\n",
                            tournamentGameExpected, "\n Found:\n", tournamentGameFound), false);
                }
                HashMap cardColumns = new HashMap<>(7);
                cardColumns.put("primaryKey", new l4.a_2.a_3(1, 1, "primaryKey", "INTEGER", null, true));
                cardColumns.put("cardId", new l4.a_2.a_3(0, 1, "cardId", "INTEGER", null, true));
                cardColumns.put("row", new l4.a_2.a_3(0, 1, "row", "INTEGER", null, true));
                cardColumns.put("column", new l4.a_2.a_3(0, 1, "column", "INTEGER", null, true));
                cardColumns.put("uri", new l4.a_2.a_3(0, 1, "uri", "TEXT", null, true));
                cardColumns.put("type", new l4.a_2.a_3(0, 1, "type", "TEXT", null, true));
                HashSet cardForeignKeys = k_2.c(cardColumns, "data", new l4.a_2.a_3(0, 1, "data", "TEXT", null, false), 0);
                HashSet cardIndices = new HashSet<>(0);
                l4.a_2 cardExpected = new l4.a_2("Card", cardColumns, cardForeignKeys, cardIndices);
                l4.a_2 cardFound = l4.a_2.a(db, "Card");
                if (!cardExpected.equals(cardFound)) {
                    return new w_2.b_2(j_2.c("Card(com.fenrolin.mobile.data.model.Card).\n Expected:\n", cardExpected,
                            "\n Found:\n", cardFound), false);
                }
                HashMap officialColumns = new HashMap<>(7);
                officialColumns.put("id", new l4.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                officialColumns.put("fullName", new l4.a_2.a_3(0, 1, "fullName", "TEXT", null, true));
                officialColumns.put("firstName", new l4.a_2.a_3(0, 1, "firstName", "TEXT", null, true));
                officialColumns.put("lastName", new l4.a_2.a_3(0, 1, "lastName", "TEXT", null, true));
                officialColumns.put("avatar", new l4.a_2.a_3(0, 1, "avatar", "TEXT", null, true));
                officialColumns.put("userType", new l4.a_2.a_3(0, 1, "userType", "TEXT", null, false));
                HashSet officialForeignKeys = k_2.c(officialColumns, "programKey", new l4.a_2.a_3(0, 1, "programKey", "TEXT", null, true), 0);
                HashSet officialIndices = new HashSet<>(0);
                l4.a_2 officialExpected = new l4.a_2("Official", officialColumns, officialForeignKeys, officialIndices);
                l4.a_2 officialFound = l4.a_2.a(db, "Official");
                if (!officialExpected.equals(officialFound)) {
                    return new w_2.b_2(j_2.c("Official(com.fenrolin.mobile.data.entity.Official).\n Expected:\n",
                            officialExpected, "\n Found:\n", officialFound), false);
                }
                // CardTimestamp declares timestamp before id, yet id is the key. So timestamp gets
                // 0 and id gets 1.
                HashMap cardTimestampColumns = new HashMap<>(2);
                cardTimestampColumns.put("timestamp", new l4.a_2.a_3(0, 1, "timestamp", "INTEGER", null, true));
                HashSet cardTimestampForeignKeys = k_2.c(cardTimestampColumns, "id", new l4.a_2.a_3(1, 1, "id", "INTEGER", null, true), 0);
                HashSet cardTimestampIndices = new HashSet<>(0);
                l4.a_2 cardTimestampExpected = new l4.a_2("CardTimestamp", cardTimestampColumns, cardTimestampForeignKeys, cardTimestampIndices);
                l4.a_2 cardTimestampFound = l4.a_2.a(db, "CardTimestamp");
                if (!cardTimestampExpected.equals(cardTimestampFound)) {
                    return new w_2.b_2(j_2.c("CardTimestamp(com.fenrolin.mobile.data.entity.CardTimestamp).\n Expected:\n",
                            cardTimestampExpected, "\n Found:\n", cardTimestampFound), false);
                }
                // Reached only when all 32 tables matched their expected definitions.
                return new w_2.b_2(null, true);
            }

            @Override
            public final void e() {}

            @Override
            public final void f(o4.c_2 db) {
                k1.c_2.k(db);
            }
        }, "3ef0412e1162f05aca3a6454702ee280", "0234f80e370dd876f1a374d6453f058d");
        Context context = databaseConfiguration.a;
        n4.c_2.b_2 helperConfiguration = new n4.c_2.b_2(context, databaseConfiguration.b, openHelper, false);
        return databaseConfiguration.c.a(helperConfiguration);
    }

    // Clears all tables, then checkpoints the WAL and vacuums outside the transaction.
    @Override
    public final void d() {
        // a() runs before the writable database is taken and before the transaction starts.
        a();
        n4.b_2 database = i().T();
        try {
            c();
            // No table declares a FOREIGN KEY, so the order of these deletes carries no
            // constraint. room_master_table is not cleared, so the identity hash stays. DELETE
            // does not reset AUTOINCREMENT counters, so new GameState, ProgramPermission,
            // EventFeedEntity, EventFeedInfoItem and Family ids continue past the old highest
            // values.
            database.m("DELETE FROM `Address`");
            database.m("DELETE FROM `CurrentUserId`");
            database.m("DELETE FROM `Event`");
            database.m("DELETE FROM `EventRsvp`");
            database.m("DELETE FROM `GameState`");
            database.m("DELETE FROM `Location`");
            database.m("DELETE FROM `SubLocation`");
            database.m("DELETE FROM `Program`");
            database.m("DELETE FROM `Site`");
            database.m("DELETE FROM `SiteSocialInfo`");
            database.m("DELETE FROM `SiteProgramLink`");
            database.m("DELETE FROM `Team`");
            database.m("DELETE FROM `User`");
            database.m("DELETE FROM `UserToTeamRef`");
            database.m("DELETE FROM `UserToProgramRef`");
            database.m("DELETE FROM `UserToEventRef`");
            database.m("DELETE FROM `UserProgramLink`");
            database.m("DELETE FROM `ProgramPermission`");
            database.m("DELETE FROM `TeamPermission`");
            database.m("DELETE FROM `EventFeedEntity`");
            database.m("DELETE FROM `EventFeedInfoItem`");
            database.m("DELETE FROM `RosterUser`");
            database.m("DELETE FROM `CheckIn`");
            database.m("DELETE FROM `Family`");
            database.m("DELETE FROM `ChatThread`");
            database.m("DELETE FROM `ChatMessage`");
            database.m("DELETE FROM `SchedulePagination`");
            database.m("DELETE FROM `RalreRel`");
            database.m("DELETE FROM `TournamentGame`");
            database.m("DELETE FROM `Card`");
            database.m("DELETE FROM `Official`");
            database.m("DELETE FROM `CardTimestamp`");
            // This is reached only if every DELETE succeeded. If one throws, q() is skipped, but
            // the finally block still runs.
            q();
        } finally {
            // m() must come before VACUUM, because SQLite refuses to VACUUM while a transaction is
            // open on the connection.
            m();
            database.V("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.z0()) {
                database.m("VACUUM");
            }
        }
    }

    /**
     * Lists the tables whose changes are tracked. No views or shadow tables are declared, so both
     * maps are empty.
     */
    @Override
    public final j4.m_2 f() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // These names must match the CREATE TABLE names exactly, and all 32 tables must appear.
        return new j4.m_2(this, shadowTablesMap, viewTables, "Address", "CurrentUserId", "Event", "EventRsvp", "GameState", "Location", "SubLocation", "Program", "Site", "SiteSocialInfo", "SiteProgramLink", "Team", "User", "UserToTeamRef", "UserToProgramRef", "UserToEventRef", "UserProgramLink", "ProgramPermission", "TeamPermission", "EventFeedEntity", "EventFeedInfoItem", "RosterUser", "CheckIn", "Family", "ChatThread", "ChatMessage", "SchedulePagination", "RalreRel", "TournamentGame", "Card", "Official", "CardTimestamp");
    }

    /**
     * No automatic migration steps are supplied. The spec map passed in is not read.
     */
    @Override
    public final List h(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new k4.a_2[0]);
    }

    /**
     * Returns a new empty set on every call.
     */
    @Override
    public final Set<Class<Object>> j() {
        return new HashSet<>();
    }

    /**
     * Keys are the interface types returned by the DAO accessors below, eleven in all, each mapped
     * to an empty list. A new accessor type has no entry here unless one is added.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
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
     * Uses double-checked locking: the volatile read answers without the lock once the DAO exists,
     * and the locked check stops two threads from each building one.
     */
    @Override
    public final ChatDao chatDao() {
        ChatDao_Impl chatDao_Impl;
        if (this._chatDao != null) {
            return this._chatDao;
        }
        // The instance is copied into a local variable under the lock, so the value returned is
        // the one seen inside the block.
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ChatDao_Impl(this);
            }
            chatDao_Impl = this._chatDao;
        }
        return chatDao_Impl;
    }

    /**
     * Same lazy single-instance pattern, backed by schedulePaginationDao.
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
     * Same lazy single-instance pattern, backed by standingsDao.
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
     * Same lazy single-instance pattern, backed by tournamentDao.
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
     * Same lazy single-instance pattern, backed by _userDao.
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
     * Returns the EventFeedDao held in _eventDao, which is an EventDaoImpl.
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
     * Declared to return ListWriter, and backed by the GameStateDaoImpl in _gameStateDao.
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
     * Returns the LocationDao held in _locationDao, which is a LocationDao2.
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
     * Same lazy single-instance pattern, backed by _programDao.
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
     * Same lazy single-instance pattern, backed by _siteDao.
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
     * Returns the TeamDao held in _teamDao, which is a TeamRosterDao.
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
}
