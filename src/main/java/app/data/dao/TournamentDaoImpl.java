/*
 * Implements TournamentDao over the TournamentGame table. The constructor builds an insert adapter
 * that binds all 19 columns and two shared delete statements, which later calls reuse. Writes run
 * through CoroutinesRoom.execute inside a transaction, and observeGame returns a Flow driven by
 * TournamentGameQuery. CommonUtils converts keys and teams to strings and date-times to longs.
 * Deletes and lookups format keys exactly as inserts do, so they compare equal to the stored text.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.TournamentGame;
import com.fenrolin.mobile.data.entity.TournamentKey;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class TournamentDaoImpl implements TournamentDao {
    /**
     * Converter holder used only as a null-checked receiver; the conversions themselves are static
     * calls on CommonUtils.
     */
    public final CommonUtils converters = new CommonUtils();
    public final DeleteAllTournamentGames deleteAll;
    public final DeleteTournamentGame deleteByKey;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;

    public TournamentDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override 
            public final void bind(SupportSQLiteStatement statement, Object context) {
                TournamentGame entity = (TournamentGame) context;
                TournamentDaoImpl tournamentDaoImpl = TournamentDaoImpl.this;
                CommonUtils converters = tournamentDaoImpl.converters;
                TournamentKey key = entity.getKey();
                converters.getClass();
                // The key is always bound with bindString, with no NULL branch. deleteGame and
                // observeGame format keys the same way so they match this stored text.
                statement.bindString(1, CommonUtils.formatTournamentKey(key));
                statement.bindLong(2, entity.getId());
                LocalDateTime createOn = entity.getCreateOn();
                tournamentDaoImpl.converters.getClass();
                // createOn, startDateTime and endDateTime all go through the same conversion to a
                // long, so they are stored as integers on one scale.
                statement.bindLong(3, CommonUtils.toEpochSeconds(createOn));
                statement.bindLong(4, entity.getProgramId());
                statement.bindLong(5, entity.getScheduleId());
                // Nullable text fields are bound as SQL NULL when absent; bindString receives only
                // non-null values.
                if (entity.getScheduleType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getScheduleType());
                }
                statement.bindLong(7, entity.getLocationId());
                if (entity.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getType());
                }
                if (entity.getState() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getState());
                }
                // Home and away teams are serialized to text by formatProgramTeam and bound
                // without a null branch.
                statement.bindString(10, CommonUtils.formatProgramTeam(entity.getHomeTeam()));
                statement.bindString(11, CommonUtils.formatProgramTeam(entity.getAwayTeam()));
                statement.bindLong(12, entity.getExpectedDuration());
                statement.bindLong(13, CommonUtils.toEpochSeconds(entity.getStartDateTime()));
                statement.bindLong(14, CommonUtils.toEpochSeconds(entity.getEndDateTime()));
                if (entity.getLabel() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getLabel());
                }
                // Integer wrapper fields are unboxed only after the null check, so a null
                // nextRoundGameId or round becomes SQL NULL rather than a NullPointerException.
                if (entity.getNextRoundGameId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getNextRoundGameId().intValue());
                }
                if (entity.getPrevRoundGame1Label() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getPrevRoundGame1Label());
                }
                if (entity.getPrevRoundGame2Label() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getPrevRoundGame2Label());
                }
                if (entity.getRound() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getRound().intValue());
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE overwrites a stored game that conflicts on a uniqueness constraint,
                // so inserting a game again updates it instead of failing.
                return "INSERT OR REPLACE INTO `TournamentGame` (`key`,`id`,`createOn`,`programId`,`scheduleId`,`scheduleType`,`locationId`,`type`,`state`,`homeTeam`,`awayTeam`,`expectedDuration`,`startDateTime`,`endDateTime`,`label`,`nextRoundGameId`,`prevRoundGame1Label`,`prevRoundGame2Label`,`round`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAll = new DeleteAllTournamentGames(database);
        this.deleteByKey = new DeleteTournamentGame(database);
    }

    @Override
    public final Object deleteAllGames(Continuation<? super Unit> continuation) {
        // Runs as a write; the shared statement is acquired before the transaction and released in
        // finally after it ends, even when the delete throws.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                TournamentDaoImpl tournamentDaoImpl = TournamentDaoImpl.this;
                DeleteAllTournamentGames deleteAllTournamentGames = tournamentDaoImpl.deleteAll;
                SupportSQLiteStatement acquire = deleteAllTournamentGames.acquire();
                RoomDatabase roomDatabase = tournamentDaoImpl.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    deleteAllTournamentGames.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteGame(final TournamentKey tournamentKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                TournamentDaoImpl tournamentDaoImpl = TournamentDaoImpl.this;
                DeleteTournamentGame deleteTournamentGame = tournamentDaoImpl.deleteByKey;
                SupportSQLiteStatement acquire = deleteTournamentGame.acquire();
                tournamentDaoImpl.converters.getClass();
                // The key is formatted with the same converter as on insert; a key with no stored
                // match deletes nothing and raises no error.
                acquire.bindString(1, CommonUtils.formatTournamentKey(tournamentKey));
                RoomDatabase roomDatabase = tournamentDaoImpl.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    deleteTournamentGame.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertGames(final List<TournamentGame> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                TournamentDaoImpl tournamentDaoImpl = TournamentDaoImpl.this;
                RoomDatabase roomDatabase = tournamentDaoImpl.database;
                roomDatabase.beginTransaction();
                try {
                    // All games go in one transaction, so if one insert throws, none of the list
                    // is kept.
                    tournamentDaoImpl.insertAdapter.insert((List) list);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow observeGame(TournamentKey key) {
        // The query is bound once, with the key formatted as on insert.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TournamentGame WHERE `key`= ?", 1);
        this.converters.getClass();
        query.bindString(1, CommonUtils.formatTournamentKey(key));
        // The flow re-runs the bound query whenever TournamentGame changes, since that is the only
        // table it observes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"TournamentGame"}, new TournamentGameQuery(this, query));
    }
}
