package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that removes every RalreRel row. It has no parameters to bind.
 */
public final class DeleteAllStandingsStatement extends SharedSQLiteStatement {
   public DeleteAllStandingsStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM RalreRel";
   }
}
