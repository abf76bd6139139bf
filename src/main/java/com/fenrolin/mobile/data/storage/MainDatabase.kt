package com.fenrolin.mobile.data.storage

import androidx.room.RoomDatabase
import app.data.dao.ChatDao
import app.data.dao.EventFeedDao
import app.data.dao.ListWriter
import app.data.dao.LocationDao
import app.data.dao.ProgramDao
import app.data.dao.SchedulePaginationDao
import app.data.dao.SiteDao
import app.data.dao.StandingsDao
import app.data.dao.TeamDao
import app.data.dao.TournamentDao
import app.data.dao.UserDao

/**
 * Written from its callers: the Room database "main.db" (version 52) that MainDatabase_Impl
 * implements and app/di/AppComponent builds, with the DAO accessors they use.
 */
abstract class MainDatabase : RoomDatabase() {
    abstract fun chatDao(): ChatDao

    abstract fun eventFeedDao(): EventFeedDao

    abstract fun listWriterDao(): ListWriter

    abstract fun locationDao(): LocationDao

    abstract fun programDao(): ProgramDao

    abstract fun siteDao(): SiteDao

    abstract fun teamDao(): TeamDao

    abstract fun userDao(): UserDao

    abstract fun schedulePaginationDao(): SchedulePaginationDao

    abstract fun standingsDao(): StandingsDao

    abstract fun tournamentDao(): TournamentDao
}
