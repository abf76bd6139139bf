/*
 * Runs a Room query on the user DAO's database and turns each result row into a Card, returning
 * them in cursor order as an ArrayList. call never releases the statement, so it can run more than
 * once with the same bound arguments; the statement is released only when finalize runs.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.fenrolin.mobile.data.model.Card;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CardListQuery implements Callable {
   public final UserDaoImpl holder;
   public final RoomSQLiteQuery statement;

   @Override
   public final Object call() {
      // The finally block closes the cursor even when a column lookup or row read throws.
      Cursor cursor = DBUtil.query(this.holder.__db, this.statement, false);
      ArrayList list;
      try {
         // Each lookup throws if the result lacks that column, so a query missing any of the seven
         // fails before any Card is built.
         int indexPrimaryKey = CursorUtil.getColumnIndexOrThrow(cursor, "primaryKey");
         int indexCardId = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
         int indexRow = CursorUtil.getColumnIndexOrThrow(cursor, "row");
         int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "column");
         int indexUri = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
         int indexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int indexData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
         // Capacity is the row count; a result with no rows gives an empty list, not null.
         list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            // The four integer columns are read with no null check, unlike the three text columns
            // that follow.
            int primaryKey = cursor.getInt(indexPrimaryKey);
            int cardId = cursor.getInt(indexCardId);
            int row = cursor.getInt(indexRow);
            int column = cursor.getInt(indexColumn);
            String uri;
            if (cursor.isNull(indexUri)) {
               uri = null;
            } else {
               uri = cursor.getString(indexUri);
            }

            String string;
            if (cursor.isNull(indexType)) {
               string = null;
            } else {
               string = cursor.getString(indexType);
            }

            String string2;
            if (cursor.isNull(indexData)) {
               string2 = null;
            } else {
               string2 = cursor.getString(indexData);
            }

            list.add(new Card(primaryKey, cardId, row, column, uri, string, string2));
         }
      } finally {
         cursor.close();
      }

      return list;
   }

   public CardListQuery(UserDaoImpl holder, RoomSQLiteQuery statement) {
      this.holder = holder;
      this.statement = statement;
   }

   /**
    * Returns the statement to Room once this query object is finalized.
    */
   @Override
   public final void finalize() {
      this.statement.release();
   }
}
