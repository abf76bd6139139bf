/*
 * Gives Room the fixed SQL that deletes every row of the Address table, reused as a shared
 * statement.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAddresses extends SharedSQLiteStatement {
  public @Override String createQuery() {
    final String _query = "DELETE FROM Address";
    return _query;
  }

  public DeleteAllAddresses(RoomDatabase __db) {
    super(__db);
  }
}
