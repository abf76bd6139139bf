/*
 * Gives Room the fixed SQL that deletes every row of the SubLocation table, reused as a shared
 * statement.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllSubLocations extends SharedSQLiteStatement {
  public @Override String createQuery() {
    final String _query = "DELETE FROM SubLocation";
    return _query;
  }

  public DeleteAllSubLocations(RoomDatabase __db) {
    super(__db);
  }
}
