/*
 * Runs a Room query on the program DAO's database and maps each row to a Program built from a
 * parsed ProgramKey, a name and a site id. The statement stays bound after call and is released
 * only by finalize, so call can repeat.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.model.ProgramKey;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProgramQuery implements Callable {
   public final ProgramDaoImpl holder;
   public final RoomSQLiteQuery statement;

   @Override
   public final Object call() {
      ProgramDaoImpl ref = this.holder;
      Cursor cursor = DBUtil.query(ref.database, this.statement, false);
      ArrayList list;
      try {
         // If any of the three columns is missing from the result, this throws before rows are
         // read, and the cursor still closes.
         int indexKey = CursorUtil.getColumnIndexOrThrow(cursor, "programKey");
         int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "programName");
         int indexSiteId = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
         list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            String key = cursor.isNull(indexKey) ? null : cursor.getString(indexKey);
            // The key text, null for a NULL column, goes to CommonUtils.parseProgramKey as read.
            ProgramKey programKey = CommonUtils.parseProgramKey(key);
            String kname;
            if (cursor.isNull(indexName)) {
               kname = null;
            } else {
               kname = cursor.getString(indexName);
            }

            // siteId is read with no null check, unlike the key and name.
            int siteId = cursor.getInt(indexSiteId);
            list.add(new Program(programKey, kname, siteId));
         }
      } finally {
         cursor.close();
      }

      return list;
   }

   public ProgramQuery(ProgramDaoImpl holder, RoomSQLiteQuery statement) {
      this.holder = holder;
      this.statement = statement;
   }

   @Override
   public final void finalize() {
      this.statement.release();
   }
}
