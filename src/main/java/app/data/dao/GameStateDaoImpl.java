/*
 * Writes GameState rows to the Room database. The constructor builds one insertion adapter whose
 * SQL and bind method map each GameState's nine fields onto positional parameters, turning key
 * objects into strings through the shared converter. insertAll wraps a list in a
 * GameStateListInsertCallable that CoroutinesRoom runs as a suspending call, so the whole list is
 * written in one transaction.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import com.fenrolin.mobile.data.entity.GameState;

import app.util.CommonUtils;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class GameStateDaoImpl implements ListWriter {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfGameState;

    public final CommonUtils __converter = new CommonUtils();

    public GameStateDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter is created once per DAO and reused for every insert; its bind method reads
        // the __converter field of this DAO.
        this.__insertionAdapterOfGameState = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE overwrites a row whose key collides instead of failing;
                // nullif(?, 0) stores an id of 0 as NULL, letting SQLite pick the key for an
                // integer primary key, while any other id targets that exact row.
                return "INSERT OR REPLACE INTO `GameState` (`gameStateId`,`eventKey`,`homeTeamKey`,`awayTeamKey`,`homeTeamResult`,`awayTeamResult`,`officialUserKey`,`homeTeamScore`,`awayTeamScore`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                GameState value = (GameState) o;
                stmt.bindLong(1, value.getGameStateId());
                final String _tmp;
                // Parameter numbers follow the column order in createQuery; the converted event
                // key may be null and is then bound as SQL NULL.
                _tmp = __converter.formatEventKey(value.getEventKey());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converter.formatTeamKey(value.getHomeTeamKey());
                stmt.bindString(3, _tmp_1);
                final String _tmp_2;
                _tmp_2 = __converter.formatTeamKey(value.getAwayTeamKey());
                stmt.bindString(4, _tmp_2);
                // Team results are plain nullable strings, so they need no converter, only the
                // null check.
                if (value.getHomeTeamResult() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHomeTeamResult());
                }
                if (value.getAwayTeamResult() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAwayTeamResult());
                }
                final String _tmp_3;
                _tmp_3 = __converter.formatUserKey(value.getOfficialUserKey());
                stmt.bindString(7, _tmp_3);
                // Scores are nullable Integers: absent ones become SQL NULL, present ones are
                // widened to long for bindLong.
                if (value.getHomeTeamScore() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getHomeTeamScore().intValue());
                }
                if (value.getAwayTeamScore() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getAwayTeamScore().intValue());
                }
            }
        };
    }

    @Override
    public final Object insertAll(final ArrayList gameStateList,
            final Continuation continuation) {
        // The true flag runs the callable in a transaction context; the returned Object is the
        // coroutine's result or its suspended marker, as for any suspend function called from
        // Java.
        return CoroutinesRoom.execute(__db, true, new GameStateListInsertCallable(this, gameStateList),
                continuation);
    }
}
