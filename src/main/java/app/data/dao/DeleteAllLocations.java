/*
 * Gives Room the fixed SQL that deletes every row of the Location table, reused as a shared
 * statement.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllLocations extends SharedSQLiteStatement {
  public @Override String createQuery() {
    final String _query = "DELETE FROM Location";
    return _query;
  }

  public DeleteAllLocations(RoomDatabase __db) {
    super(__db);
  }
}
