/*
 * Constructs a SchedulePagination insert adapter and a delete-all statement against the given
 * database.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

public final class SchedulePaginationDaoImpl implements SchedulePaginationDao {
   public SchedulePaginationDaoImpl(RoomDatabase database) {
      new SchedulePaginationInsertAdapter(database);
      new SchedulePaginationDeleteAll(database);
   }
}
