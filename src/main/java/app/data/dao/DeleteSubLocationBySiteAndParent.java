/*
 * Gives Room the SQL that deletes SubLocation rows matching both a siteId, bound first, and a
 * parentLocationKey, bound second.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSubLocationBySiteAndParent extends SharedSQLiteStatement {
  public @Override String createQuery() {
    final String _query = "DELETE FROM SubLocation WHERE siteId = ? AND parentLocationKey = ?";
    return _query;
  }

  public DeleteSubLocationBySiteAndParent(RoomDatabase __db) {
    super(__db);
  }
}
