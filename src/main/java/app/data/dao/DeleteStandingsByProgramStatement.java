/*
 * Reusable Room statement that deletes the RalreRel rows of one site and program; callers bind
 * siteId at index 1 and programId at index 2.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStandingsByProgramStatement extends SharedSQLiteStatement {
   public DeleteStandingsByProgramStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM RalreRel WHERE siteId = ? AND programId = ?";
   }
}
