package app.data.dao;

import android.database.Cursor;

import com.fenrolin.mobile.data.entity.TournamentGame;
import com.fenrolin.mobile.data.entity.TournamentKey;
import com.fenrolin.mobile.data.model.ProgramTeam;
import app.util.CommonUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row to a TournamentGame. The statement is kept and f() runs only from finalize, so
 * call() can be repeated.
 */
public final class TournamentGameQuery implements Callable {
   public final TournamentDaoImpl holder;
   public final j4.x_2 statement;

   @Override
   public final Object call() {
      TournamentDaoImpl ref = this.holder;
      j4.t_2 database = ref.database;
      Cursor cursor = k1.c_2.E(database, this.statement, false);
      ArrayList list;
      try {
         // All nineteen column positions are looked up by name once, before the loop, and reused
         // for every row.
         int indexKey = cm.f_2.r(cursor, "key");
         int indexId = cm.f_2.r(cursor, "id");
         int indexCreateOn = cm.f_2.r(cursor, "createOn");
         int indexProgramId = cm.f_2.r(cursor, "programId");
         int indexScheduleId = cm.f_2.r(cursor, "scheduleId");
         int indexScheduleType = cm.f_2.r(cursor, "scheduleType");
         int indexLocation = cm.f_2.r(cursor, "locationId");
         int indexType = cm.f_2.r(cursor, "type");
         int indexState = cm.f_2.r(cursor, "state");
         int indexHomeTeam = cm.f_2.r(cursor, "homeTeam");
         int indexAwayTeam = cm.f_2.r(cursor, "awayTeam");
         int indexExpected = cm.f_2.r(cursor, "expectedDuration");
         int indexStart = cm.f_2.r(cursor, "startDateTime");
         int indexEnd = cm.f_2.r(cursor, "endDateTime");
         int indexLabel = cm.f_2.r(cursor, "label");
         int indexNext = cm.f_2.r(cursor, "nextRoundGameId");
         int indexHomeLabel = cm.f_2.r(cursor, "prevRoundGame1Label");
         int indexAwayLabel = cm.f_2.r(cursor, "prevRoundGame2Label");
         int indexRound = cm.f_2.r(cursor, "round");
         // Presized to the row count; no rows gives an empty list, not null.
         list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            String key = cursor.isNull(indexKey) ? null : cursor.getString(indexKey);
            TournamentKey tournamentKey = CommonUtils.parseTournamentKey(key);
            int id = cursor.getInt(indexId);
            // Timestamps are stored as epoch-second longs and read without an isNull check.
            LocalDateTime createOn = CommonUtils.fromEpochSeconds(cursor.getLong(indexCreateOn));
            int programId = cursor.getInt(indexProgramId);
            int scheduleId = cursor.getInt(indexScheduleId);
            String scheduleType = cursor.isNull(indexScheduleType) ? null : cursor.getString(indexScheduleType);
            int locationId = cursor.getInt(indexLocation);
            String type = cursor.isNull(indexType) ? null : cursor.getString(indexType);
            String state = cursor.isNull(indexState) ? null : cursor.getString(indexState);
            // Both teams are parsed from their stored string, which may be null.
            ProgramTeam homeTeam = CommonUtils.parseProgramTeam(
                  cursor.isNull(indexHomeTeam) ? null : cursor.getString(indexHomeTeam));
            ProgramTeam awayTeam = CommonUtils.parseProgramTeam(
                  cursor.isNull(indexAwayTeam) ? null : cursor.getString(indexAwayTeam));
            int expectedDuration = cursor.getInt(indexExpected);
            LocalDateTime startDateTime = CommonUtils.fromEpochSeconds(cursor.getLong(indexStart));
            LocalDateTime endDateTime = CommonUtils.fromEpochSeconds(cursor.getLong(indexEnd));
            String label;
            if (cursor.isNull(indexLabel)) {
               label = null;
            } else {
               label = cursor.getString(indexLabel);
            }

            // nextRoundGameId and round are boxed, so a NULL column stays null. The other int
            // columns have no such check.
            Integer nextRoundGameId;
            if (cursor.isNull(indexNext)) {
               nextRoundGameId = null;
            } else {
               nextRoundGameId = cursor.getInt(indexNext);
            }

            // prevRoundGame1Label feeds homeLabel, and prevRoundGame2Label feeds awayLabel.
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

            Integer round = null;
            if (!cursor.isNull(indexRound)) {
               round = cursor.getInt(indexRound);
            }

            // Argument order must match the TournamentGame constructor exactly. Several neighbours
            // share a type, so a swap still compiles.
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

   public TournamentGameQuery(TournamentDaoImpl holder, j4.x_2 statement) {
      this.holder = holder;
      this.statement = statement;
   }

   /**
    * Timing is set by the garbage collector. It may run long after the last call(), or never.
    */
   @Override
   public final void finalize() {
      this.statement.f();
   }
}
