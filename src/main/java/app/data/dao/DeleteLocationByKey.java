/*
 * Gives Room the SQL that deletes the Location row whose locationKey equals the single bound
 * parameter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteLocationByKey extends SharedSQLiteStatement {
  public @Override String createQuery() {
    final String _query = "DELETE FROM Location WHERE locationKey = ?";
    return _query;
  }

  public DeleteLocationByKey(RoomDatabase __db) {
    super(__db);
  }
}
