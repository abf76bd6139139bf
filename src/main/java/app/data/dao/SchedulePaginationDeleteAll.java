/*
 * Shared Room statement whose SQL deletes every row of SchedulePagination, with no WHERE clause
 * limiting it to one user.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchedulePaginationDeleteAll extends SharedSQLiteStatement {
   public SchedulePaginationDeleteAll(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM SchedulePagination";
   }
}
