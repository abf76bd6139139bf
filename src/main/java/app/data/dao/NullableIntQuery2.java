/*
 * Runs a Room query and returns the first column of its first row as an Integer, or null.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class NullableIntQuery2 implements Callable {
   public final UserDaoImpl holder;
   public final RoomSQLiteQuery statement;

   @Override
   public final Object call() {
      RoomDatabase database = this.holder.__db;
      RoomSQLiteQuery statement = this.statement;
      Cursor cursor = DBUtil.query(database, statement, false);
      try {
         // An empty result fails moveToFirst and a NULL value fails the isNull check, both giving
         // null; a row holding 5 gives Integer 5.
         return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
      } finally {
         cursor.close();
         // Releasing here makes each instance single-use.
         statement.release();
      }
   }

   public NullableIntQuery2(UserDaoImpl holder, RoomSQLiteQuery statement) {
      this.holder = holder;
      this.statement = statement;
   }
}
