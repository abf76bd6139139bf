/*
 * Gives Room the SQL that deletes every SubLocation row whose siteId equals the single bound
 * parameter, for reuse.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSubLocationsBySiteId extends SharedSQLiteStatement {
  public @Override String createQuery() {
    final String _query = "DELETE FROM SubLocation WHERE siteId = ?";
    return _query;
  }

  public DeleteSubLocationsBySiteId(RoomDatabase __db) {
    super(__db);
  }
}
