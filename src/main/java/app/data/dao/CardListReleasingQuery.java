/*
 * Runs a Room query on the user DAO's database and maps each row to a Card built from primaryKey,
 * cardId, row, column, uri, type and data, returning an ArrayList in cursor order. The finally
 * block releases the statement right after the cursor closes, so call should run only once per
 * instance.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.fenrolin.mobile.data.model.Card;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CardListReleasingQuery implements Callable {
   public final UserDaoImpl holder;
   public final RoomSQLiteQuery statement;

   @Override
   public final Object call() {
      RoomDatabase database = this.holder.__db;
      RoomSQLiteQuery statement = this.statement;
      Cursor cursor = DBUtil.query(database, statement, false);
      ArrayList list;
      try {
         // A missing column throws here, which still reaches the finally block and releases the
         // statement.
         int indexPrimaryKey = CursorUtil.getColumnIndexOrThrow(cursor, "primaryKey");
         int indexCardId = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
         int indexRow = CursorUtil.getColumnIndexOrThrow(cursor, "row");
         int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "column");
         int indexUri = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
         int indexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int indexData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
         list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            int primaryKey = cursor.getInt(indexPrimaryKey);
            int cardId = cursor.getInt(indexCardId);
            int row = cursor.getInt(indexRow);
            int column = cursor.getInt(indexColumn);
            // Text columns keep SQL NULL as Java null; the integer columns above are read without
            // a null check.
            String uri = cursor.isNull(indexUri) ? null : cursor.getString(indexUri);
            String type = cursor.isNull(indexType) ? null : cursor.getString(indexType);
            String data = cursor.isNull(indexData) ? null : cursor.getString(indexData);
            list.add(new Card(primaryKey, cardId, row, column, uri, type, data));
         }
      } finally {
         cursor.close();
         // Release comes after close and runs whether mapping succeeded or threw.
         statement.release();
      }

      return list;
   }

   public CardListReleasingQuery(UserDaoImpl holder, RoomSQLiteQuery statement) {
      this.holder = holder;
      this.statement = statement;
   }
}
