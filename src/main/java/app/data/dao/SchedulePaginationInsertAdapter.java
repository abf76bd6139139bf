/*
 * Binds a SchedulePagination entity to an insert that writes userId, pageNumber and totalPages.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.SchedulePagination;

public final class SchedulePaginationInsertAdapter extends EntityInsertionAdapter {
   public SchedulePaginationInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE makes a row that conflicts with an existing key replace it instead of failing
      // the insert.
      return "INSERT OR REPLACE INTO `SchedulePagination` (`userId`,`pageNumber`,`totalPages`) VALUES (?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      SchedulePagination value = (SchedulePagination) entity;
      // Placeholders are 1-based in column order; userId is bound as a number without a null
      // check.
      statement.bindLong(1, value.getUserId());
      // pageNumber and totalPages are strings here, bound as SQL NULL when null.
      if (value.getPageNumber() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getPageNumber());
      }

      if (value.getTotalPages() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getTotalPages());
      }
   }
}
