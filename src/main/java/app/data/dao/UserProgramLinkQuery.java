/*
 * Reads user-program link rows into a list of UserProgramLink, one per row. siteId and userId are
 * read as ints, and programName and programUrl as nullable text. The read is a single query
 * without a transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenrolin.mobile.data.entity.UserProgramLink;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserProgramLinkQuery implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery query;

    /**
     * Release happens only when this object is collected, so the same bound query can back
     * repeated calls.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        // No transaction is opened because there is only one query and no relation fetch to keep
        // consistent with it.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false);
        try {
            int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int programNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programName");
            int programUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programUrl");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // An empty result yields an empty list, never null.
                arrayList.add(new UserProgramLink(cursor.getInt(siteIdIndex), cursor.getInt(userIdIndex), cursor.isNull(programNameIndex) ? null : cursor.getString(programNameIndex), cursor.isNull(programUrlIndex) ? null : cursor.getString(programUrlIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    public UserProgramLinkQuery(UserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
