package app.data.dao;

import android.database.Cursor;

import com.fenrolin.mobile.data.model.Card;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * f() runs only from finalize here, so call() can repeat on the same statement.
 */
public final class CardListQuery implements Callable {
   public final UserDaoImpl holder;
   public final j4.x_2 statement;

   @Override
   public final Object call() {
      Cursor cursor = k1.c_2.E(this.holder.database, this.statement, false);
      ArrayList list;
      try {
         int indexPrimaryKey = cm.f_2.r(cursor, "primaryKey");
         int indexCardId = cm.f_2.r(cursor, "cardId");
         int indexRow = cm.f_2.r(cursor, "row");
         int indexColumn = cm.f_2.r(cursor, "column");
         int indexUri = cm.f_2.r(cursor, "uri");
         int indexType = cm.f_2.r(cursor, "type");
         int indexData = cm.f_2.r(cursor, "data");
         // Presized to the row count; an empty result yields an empty list.
         list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            // The four int columns have no isNull check; only uri, type and data can be null.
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

            // string holds the type column and string2 the data column, in Card's argument order.
            list.add(new Card(primaryKey, cardId, row, column, uri, string, string2));
         }
      } finally {
         cursor.close();
      }

      return list;
   }

   public CardListQuery(UserDaoImpl holder, j4.x_2 statement) {
      this.holder = holder;
      this.statement = statement;
   }

   /**
    * Timing is left to the garbage collector.
    */
   @Override
   public final void finalize() {
      this.statement.f();
   }
}
