package app.data.dao;

import android.database.Cursor;

import com.fenrolin.mobile.data.model.Card;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Unlike CardListQuery, which defers f() to finalize, this calls f() after every call(), whether
 * it succeeds or throws.
 */
public final class CardListReleasingQuery implements Callable {
   public final UserDaoImpl holder;
   public final j4.x_2 statement;

   @Override
   public final Object call() {
      j4.t_2 database = this.holder.database;
      j4.x_2 statement = this.statement;
      Cursor cursor = k1.c_2.E(database, statement, false);
      ArrayList list;
      try {
         int indexPrimaryKey = cm.f_2.r(cursor, "primaryKey");
         int indexCardId = cm.f_2.r(cursor, "cardId");
         int indexRow = cm.f_2.r(cursor, "row");
         int indexColumn = cm.f_2.r(cursor, "column");
         int indexUri = cm.f_2.r(cursor, "uri");
         int indexType = cm.f_2.r(cursor, "type");
         int indexData = cm.f_2.r(cursor, "data");
         // Presized to the row count; no rows gives an empty list.
         list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            // The four int columns have no isNull check; uri, type and data may be null.
            int primaryKey = cursor.getInt(indexPrimaryKey);
            int cardId = cursor.getInt(indexCardId);
            int row = cursor.getInt(indexRow);
            int column = cursor.getInt(indexColumn);
            String uri = cursor.isNull(indexUri) ? null : cursor.getString(indexUri);
            String type = cursor.isNull(indexType) ? null : cursor.getString(indexType);
            String data = cursor.isNull(indexData) ? null : cursor.getString(indexData);
            list.add(new Card(primaryKey, cardId, row, column, uri, type, data));
         }
      } finally {
         cursor.close();
         // Runs after close(), so the cursor is closed before f().
         statement.f();
      }

      return list;
   }

   public CardListReleasingQuery(UserDaoImpl holder, j4.x_2 statement) {
      this.holder = holder;
      this.statement = statement;
   }
}
