/*
 * Gives Room the SQL that deletes Location rows whose siteId equals parameter 1; SQLite matches
 * the uppercase table name without regard to case.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteLocationsBySiteId extends SharedSQLiteStatement {
  public @Override String createQuery() {
    final String _query = "DELETE FROM LOCATION WHERE siteId = ?";
    return _query;
  }

  public DeleteLocationsBySiteId(RoomDatabase __db) {
    super(__db);
  }
}
