package app.data.dao;

import android.database.Cursor;

import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.UserKey;
import com.fenrolin.mobile.data.model.UserType;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row to a User. f() on the statement runs only from finalize, so call() may be
 * repeated.
 */
public final class UserQuery2 implements Callable {
   public final UserDaoImpl holder;
   public final j4.x_2 statement;

   @Override
   public final Object call() {
      UserDaoImpl ref = this.holder;
      j4.t_2 database = ref.database;
      Cursor cursor = k1.c_2.E(database, this.statement, false);
      ArrayList list;
      try {
         int iUserKey = cm.f_2.r(cursor, "userKey");
         int iUserType = cm.f_2.r(cursor, "userType");
         int iFullName = cm.f_2.r(cursor, "fullName");
         int iAvatarUrl = cm.f_2.r(cursor, "avatarUrl");
         int iIsMe = cm.f_2.r(cursor, "isMe");
         int iFamilyId = cm.f_2.r(cursor, "familyId");
         int iRole = cm.f_2.r(cursor, "role");
         int iSiteId = cm.f_2.r(cursor, "siteId");
         int iIsEnabled = cm.f_2.r(cursor, "isChatEnabled");
         // Presized to the row count; an empty result gives an empty list.
         list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            String key = cursor.isNull(iUserKey) ? null : cursor.getString(iUserKey);
            UserKey userKey = CommonUtils.parseUserKey(key);
            // userType is passed as a boxed Integer, so a NULL column reaches userTypeOf as null.
            UserType userType = CommonUtils.userTypeOf(
                  cursor.isNull(iUserType) ? null : Integer.valueOf(cursor.getInt(iUserType)));
            String fullName = cursor.isNull(iFullName) ? null : cursor.getString(iFullName);
            String avatarUrl = cursor.isNull(iAvatarUrl) ? null : cursor.getString(iAvatarUrl);
            // Any non-zero stored value counts as true. isChatEnabled follows the same rule.
            boolean isMe = cursor.getInt(iIsMe) != 0;
            // familyId and siteId are read with no isNull check.
            int familyId = cursor.getInt(iFamilyId);
            String role = null;
            if (!cursor.isNull(iRole)) {
               role = cursor.getString(iRole);
            }

            int siteId = cursor.getInt(iSiteId);
            boolean isChatEnabled = cursor.getInt(iIsEnabled) != 0;
            list.add(new User(userKey, userType, fullName, avatarUrl, isMe, familyId, role, siteId, isChatEnabled));
         }
      } finally {
         cursor.close();
      }

      return list;
   }

   public UserQuery2(UserDaoImpl holder, j4.x_2 statement) {
      this.holder = holder;
      this.statement = statement;
   }

   @Override
   public final void finalize() {
      this.statement.f();
   }
}
