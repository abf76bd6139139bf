/*
 * Runs a Room query on the user DAO's database and maps each row to a User, returning them as an
 * ArrayList in cursor order. CommonUtils.parseUserKey parses the key text, CommonUtils.userTypeOf
 * converts the numeric user type, and two integer columns become booleans. The statement is
 * released only by finalize, so call may repeat.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.UserKey;
import com.fenrolin.mobile.data.model.UserType;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserQuery2 implements Callable {
   public final UserDaoImpl holder;
   public final RoomSQLiteQuery statement;

   @Override
   public final Object call() {
      UserDaoImpl ref = this.holder;
      RoomDatabase database = ref.__db;
      Cursor cursor = DBUtil.query(database, this.statement, false);
      ArrayList list;
      try {
         // Nine columns are resolved by name before any row is read; a missing one throws and the
         // cursor still closes.
         int iUserKey = CursorUtil.getColumnIndexOrThrow(cursor, "userKey");
         int iUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
         int iFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
         int iAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
         int iIsMe = CursorUtil.getColumnIndexOrThrow(cursor, "isMe");
         int iFamilyId = CursorUtil.getColumnIndexOrThrow(cursor, "familyId");
         int iRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
         int iSiteId = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
         int iIsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isChatEnabled");
         list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            String key = cursor.isNull(iUserKey) ? null : cursor.getString(iUserKey);
            UserKey userKey = CommonUtils.parseUserKey(key);
            // A NULL userType passes null to userTypeOf; otherwise the int is boxed, so 3 arrives
            // as Integer 3.
            UserType userType = CommonUtils.userTypeOf(
                  cursor.isNull(iUserType) ? null : Integer.valueOf(cursor.getInt(iUserType)));
            String fullName = cursor.isNull(iFullName) ? null : cursor.getString(iFullName);
            String avatarUrl = cursor.isNull(iAvatarUrl) ? null : cursor.getString(iAvatarUrl);
            // Any nonzero value counts as true, so 1 gives true and 0 gives false; isChatEnabled
            // below works the same way.
            boolean isMe = cursor.getInt(iIsMe) != 0;
            int familyId = cursor.getInt(iFamilyId);
            // role defaults to null and is read only when the column holds a value.
            String role = null;
            if (!cursor.isNull(iRole)) {
               role = cursor.getString(iRole);
            }

            // familyId and siteId are primitive ints read without a null check.
            int siteId = cursor.getInt(iSiteId);
            boolean isChatEnabled = cursor.getInt(iIsEnabled) != 0;
            list.add(new User(userKey, userType, fullName, avatarUrl, isMe, familyId, role, siteId, isChatEnabled));
         }
      } finally {
         cursor.close();
      }

      return list;
   }

   public UserQuery2(UserDaoImpl holder, RoomSQLiteQuery statement) {
      this.holder = holder;
      this.statement = statement;
   }

   @Override
   public final void finalize() {
      // Returns the statement to Room once this query object is finalized.
      this.statement.release();
   }
}
