package app.data.dao;

import android.database.Cursor;

import app.util.CommonUtils;

import cm.f_2;

import com.fenrolin.mobile.data.entity.CheckIn;
import com.fenrolin.mobile.data.entity.Event;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.HydratedCheckIn;
import com.fenrolin.mobile.data.model.UserKey;

import app.db.t_2;
import app.db.x_2;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import k1.c_2;

import r.a_2;

/**
 * Loads check-in rows and pairs each one with its user and event. Every step runs between c() and
 * m().
 */
public final class HydratedCheckInQueryCallable implements Callable {
    public final EventDaoImpl dao;
    public final x_2 query;

    public HydratedCheckInQueryCallable(EventDaoImpl dao, x_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        EventDaoImpl dao = this.dao;
        t_2 db = dao.database;
        CommonUtils typeConverters = dao.typeConverters;
        db.c();
        try {
            Cursor cursor = c_2.E(db, this.query, true);
            try {
                int eventKeyIndex = f_2.r(cursor, "eventKey");
                int userKeyIndex = f_2.r(cursor, "userKey");
                int roleIndex = f_2.r(cursor, "role");
                int isCheckedInIndex = f_2.r(cursor, "isCheckedIn");
                int updatedDateTimeIndex = f_2.r(cursor, "updatedDateTime");
                a_2 users = new a_2();
                a_2 events = new a_2();
                // Collect the keys first so the related users and events can be loaded in bulk
                while(cursor.moveToNext()) {
                    String userKeyValue = cursor.getString(userKeyIndex);
                    users.put(userKeyValue, null);
                    String eventKeyValue = cursor.getString(eventKeyIndex);
                    events.put(eventKeyValue, null);
                }
                // Rewinds to before the first row so that the second loop visits every row again
                // after the bulk loads.
                cursor.moveToPosition(-1);
                dao.loadUsers(users);
                dao.loadEvents(events);
                // Sized to the row count, because exactly one HydratedCheckIn is added per row.
                arrayList = new ArrayList(cursor.getCount());
                while(cursor.moveToNext()) {
                    String role = null;
                    // Null key columns reach the parsers as null rather than being skipped, so
                    // every row still produces a CheckIn.
                    String eventKeyValue = cursor.isNull(eventKeyIndex) ? null : cursor.getString(eventKeyIndex);
                    // getClass() throws NullPointerException here if typeConverters is null,
                    // before any parse call runs.
                    typeConverters.getClass();
                    EventKey eventKey = CommonUtils.parseEventKey(eventKeyValue);
                    UserKey userKey = CommonUtils.parseUserKey(cursor.isNull(userKeyIndex) ? null : cursor.getString(userKeyIndex));
                    if(!cursor.isNull(roleIndex)) {
                        role = cursor.getString(roleIndex);
                    }
                    // Any nonzero value counts as checked in.
                    boolean z = cursor.getInt(isCheckedInIndex) != 0;
                    LocalDateTime updatedDateTime = CommonUtils.fromEpochSeconds(cursor.getLong(updatedDateTimeIndex));
                    CheckIn checkIn = new CheckIn(eventKey, userKey, role, z, updatedDateTime);
                    // With a default of null, the user or the event is null in the result when no
                    // entry was found for the key.
                    User user = (User)users.getOrDefault(cursor.getString(userKeyIndex), null);
                    Event event = (Event)events.getOrDefault(cursor.getString(eventKeyIndex), null);
                    arrayList.add(new HydratedCheckIn(checkIn, user, event));
                }
                // q() runs only after every row is built. A failure in either loop skips it, while
                // close() and m() still run.
                db.q();
            }
            finally {
                cursor.close();
            }
        }
        finally {
            db.m();
        }
        return arrayList;
    }

    // Releases the query once this callable is collected
    @Override
    public final void finalize() {
        this.query.f();
    }
}
