/*
 * Runs a Room query on the tournament DAO's database and maps each row to a TournamentGame,
 * returning them in cursor order. Text columns holding the key and the teams pass through
 * CommonUtils parsers, and three long columns become LocalDateTime values through
 * CommonUtils.fromEpochSeconds. Nullable columns are checked with isNull first, so SQL NULL
 * reaches the model as Java null. The statement is released only by finalize, so call can run
 * repeatedly with the same bindings.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.fenrolin.mobile.data.entity.TournamentGame;
import com.fenrolin.mobile.data.entity.TournamentKey;
import com.fenrolin.mobile.data.model.ProgramTeam;
import app.util.CommonUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TournamentGameQuery implements Callable {
   public final TournamentDaoImpl holder;
   public final RoomSQLiteQuery statement;

   @Override
   public final Object call() {
      TournamentDaoImpl ref = this.holder;
      RoomDatabase database = ref.database;
      // The finally block closes the cursor whether mapping finishes or throws.
      Cursor cursor = DBUtil.query(database, this.statement, false);
      ArrayList list;
      try {
         // All nineteen columns are resolved by name once, before any row; a missing one throws
         // and no list is returned.
         int indexKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
         int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int indexCreateOn = CursorUtil.getColumnIndexOrThrow(cursor, "createOn");
         int indexProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "programId");
         int indexScheduleId = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
         int indexScheduleType = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleType");
         int indexLocation = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
         int indexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int indexState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
         int indexHomeTeam = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeam");
         int indexAwayTeam = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeam");
         int indexExpected = CursorUtil.getColumnIndexOrThrow(cursor, "expectedDuration");
         int indexStart = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
         int indexEnd = CursorUtil.getColumnIndexOrThrow(cursor, "endDateTime");
         int indexLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
         int indexNext = CursorUtil.getColumnIndexOrThrow(cursor, "nextRoundGameId");
         int indexHomeLabel = CursorUtil.getColumnIndexOrThrow(cursor, "prevRoundGame1Label");
         int indexAwayLabel = CursorUtil.getColumnIndexOrThrow(cursor, "prevRoundGame2Label");
         int indexRound = CursorUtil.getColumnIndexOrThrow(cursor, "round");
         list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            String key = cursor.isNull(indexKey) ? null : cursor.getString(indexKey);
            // The key string, null when the column is NULL, goes to CommonUtils.parseTournamentKey
            // unchanged.
            TournamentKey tournamentKey = CommonUtils.parseTournamentKey(key);
            int id = cursor.getInt(indexId);
            // createOn, startDateTime and endDateTime are read with getLong and no null check
            // before conversion.
            LocalDateTime createOn = CommonUtils.fromEpochSeconds(cursor.getLong(indexCreateOn));
            int programId = cursor.getInt(indexProgramId);
            int scheduleId = cursor.getInt(indexScheduleId);
            // scheduleType, type and state stay as plain strings, keeping SQL NULL as null.
            String scheduleType = cursor.isNull(indexScheduleType) ? null : cursor.getString(indexScheduleType);
            int locationId = cursor.getInt(indexLocation);
            String type = cursor.isNull(indexType) ? null : cursor.getString(indexType);
            String state = cursor.isNull(indexState) ? null : cursor.getString(indexState);
            // CommonUtils.parseProgramTeam turns each team column's text into a ProgramTeam; a
            // NULL column passes null to the parser.
            ProgramTeam homeTeam = CommonUtils.parseProgramTeam(
                  cursor.isNull(indexHomeTeam) ? null : cursor.getString(indexHomeTeam));
            ProgramTeam awayTeam = CommonUtils.parseProgramTeam(
                  cursor.isNull(indexAwayTeam) ? null : cursor.getString(indexAwayTeam));
            // expectedDuration, like id, programId, scheduleId and locationId, is a primitive int
            // read without a null check.
            int expectedDuration = cursor.getInt(indexExpected);
            LocalDateTime startDateTime = CommonUtils.fromEpochSeconds(cursor.getLong(indexStart));
            LocalDateTime endDateTime = CommonUtils.fromEpochSeconds(cursor.getLong(indexEnd));
            String label;
            if (cursor.isNull(indexLabel)) {
               label = null;
            } else {
               label = cursor.getString(indexLabel);
            }

            // nextRoundGameId and round are boxed Integers so NULL survives: a row with NULL
            // nextRoundGameId and round 2 yields null and Integer 2.
            Integer nextRoundGameId;
            if (cursor.isNull(indexNext)) {
               nextRoundGameId = null;
            } else {
               nextRoundGameId = cursor.getInt(indexNext);
            }

            String homeLabel;
            if (cursor.isNull(indexHomeLabel)) {
               homeLabel = null;
            } else {
               homeLabel = cursor.getString(indexHomeLabel);
            }

            String awayLabel;
            if (cursor.isNull(indexAwayLabel)) {
               awayLabel = null;
            } else {
               awayLabel = cursor.getString(indexAwayLabel);
            }

            // round starts as null and is overwritten only for a non-NULL column, the same result
            // as the if-else form above.
            Integer round = null;
            if (!cursor.isNull(indexRound)) {
               round = cursor.getInt(indexRound);
            }

            // Arguments follow the column order above, ending with label, nextRoundGameId, the two
            // previous-round labels and round.
            TournamentGame tournamentGame = new TournamentGame(tournamentKey, id, createOn, programId, scheduleId,
                  scheduleType, locationId, type, state, homeTeam, awayTeam, expectedDuration, startDateTime,
                  endDateTime, label, nextRoundGameId, homeLabel, awayLabel, round);
            list.add(tournamentGame);
         }
      } finally {
         cursor.close();
      }

      return list;
   }

   public TournamentGameQuery(TournamentDaoImpl holder, RoomSQLiteQuery statement) {
      this.holder = holder;
      this.statement = statement;
   }

   /**
    * Releases the statement once the query object is finalized; call itself never releases it.
    */
   @Override
   public final void finalize() {
      this.statement.release();
   }
}
