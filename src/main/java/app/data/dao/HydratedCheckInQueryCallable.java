/*
 * Runs a Room query inside a transaction and turns each row of check-in columns into a
 * HydratedCheckIn that pairs the CheckIn with a User and an Event. The cursor is read twice. The
 * first pass gathers every user key and event key into two maps, which then go to the dao's
 * loadUsers and loadEvents. The second pass builds each CheckIn and looks up its user and event in
 * those maps. A key still mapped to null leaves that part of the result null.
 */
package app.data.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.util.CommonUtils;


import com.fenrolin.mobile.data.entity.CheckIn;
import com.fenrolin.mobile.data.entity.Event;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.HydratedCheckIn;
import com.fenrolin.mobile.data.model.UserKey;


import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;



public final class HydratedCheckInQueryCallable implements Callable {
    public final EventDaoImpl dao;
    public final RoomSQLiteQuery query;

    public HydratedCheckInQueryCallable(EventDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        EventDaoImpl dao = this.dao;
        RoomDatabase db = dao.database;
        CommonUtils typeConverters = dao.typeConverters;
        db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(db, this.query, true);
            try {
                // These lookups throw if the query result lacks any of the named columns, so the
                // SQL must select all five.
                int eventKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventKey");
                int userKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userKey");
                int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                int isCheckedInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCheckedIn");
                int updatedDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDateTime");
                // Keys map to null placeholders, and a key seen on several rows is stored only
                // once, so each related row is loaded once.
                ArrayMap users = new ArrayMap();
                ArrayMap events = new ArrayMap();
                // Collect the keys first so the related users and events can be loaded in bulk
                while(cursor.moveToNext()) {
                    String userKeyValue = cursor.getString(userKeyIndex);
                    users.put(userKeyValue, null);
                    String eventKeyValue = cursor.getString(eventKeyIndex);
                    events.put(eventKeyValue, null);
                }
                // Rewinds to before the first row; without this the second loop would find the
                // cursor exhausted and return an empty list.
                cursor.moveToPosition(-1);
                dao.loadUsers(users);
                dao.loadEvents(events);
                arrayList = new ArrayList(cursor.getCount());
                while(cursor.moveToNext()) {
                    String role = null;
                    String eventKeyValue = cursor.isNull(eventKeyIndex) ? null : cursor.getString(eventKeyIndex);
                    typeConverters.getClass();
                    EventKey eventKey = CommonUtils.parseEventKey(eventKeyValue);
                    UserKey userKey = CommonUtils.parseUserKey(cursor.isNull(userKeyIndex) ? null : cursor.getString(userKeyIndex));
                    if(!cursor.isNull(roleIndex)) {
                        role = cursor.getString(roleIndex);
                    }
                    // Any nonzero integer reads as checked in.
                    boolean z = cursor.getInt(isCheckedInIndex) != 0;
                    LocalDateTime updatedDateTime = CommonUtils.fromEpochSeconds(cursor.getLong(updatedDateTimeIndex));
                    CheckIn checkIn = new CheckIn(eventKey, userKey, role, z, updatedDateTime);
                    // Looks up by the raw column string, the same value the first pass used as the
                    // map key.
                    User user = (User)users.getOrDefault(cursor.getString(userKeyIndex), null);
                    Event event = (Event)events.getOrDefault(cursor.getString(eventKeyIndex), null);
                    arrayList.add(new HydratedCheckIn(checkIn, user, event));
                }
                // The transaction is marked successful only after every row is mapped; an
                // exception skips this, so endTransaction ends it without success.
                db.setTransactionSuccessful();
            }
            finally {
                cursor.close();
            }
        }
        finally {
            db.endTransaction();
        }
        return arrayList;
    }

    // Releases the query once this callable is collected
    @Override
    public final void finalize() {
        this.query.release();
    }
}
