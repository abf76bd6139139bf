/*
 * Runs a Room query inside a transaction and turns each row into an EventFeedEntity paired with
 * its list of EventFeedInfoItem objects. call reads the cursor twice. The first pass gathers every
 * distinct feedEntityId into a LongSparseArray of empty lists, that map is handed to
 * dao.loadFeedInfoItems, and the second pass builds one EventFeedEntityWithInfoItems per row from
 * the list found under its id. call never releases the query, so it stays usable for repeated
 * calls until finalize runs.
 */
package app.data.dao;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.util.CommonUtils;
import com.fenrolin.mobile.data.entity.EventFeedEntity;
import com.fenrolin.mobile.data.entity.EventFeedInfoItem;
import com.fenrolin.mobile.data.model.EventFeedEntityWithInfoItems;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EventFeedLoader implements Callable {
    public final EventDaoImpl dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, true);
            try {
                // Each lookup throws when the query result lacks that column name, so a query
                // missing any of these six columns fails before a single row is read.
                int feedEntityIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "feedEntityId");
                int siteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
                int eventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                int datetimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "datetime");
                int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                // Collect the feed entity ids first so that their info items can be loaded in bulk.
                LongSparseArray<ArrayList<EventFeedInfoItem>> infoItems = new LongSparseArray<>();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(feedEntityIdColumn);
                    // A list is created only for an id not yet in the map, so rows sharing an id
                    // share one list; ids 7, 7, 9 give two entries, and both rows with id 7 point
                    // at the same list.
                    if (((ArrayList) infoItems.get(id)) == null) {
                        infoItems.put(id, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so that the second loop's moveToNext starts
                // again at row 0.
                cursor.moveToPosition(-1);
                this.dao.loadFeedInfoItems(infoItems);
                ArrayList feedEntities = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int feedEntityId = cursor.getInt(feedEntityIdColumn);
                    int siteId = cursor.getInt(siteIdColumn);
                    int eventId = cursor.getInt(eventIdColumn);
                    long datetime = cursor.getLong(datetimeColumn);
                    this.dao.typeConverters.getClass();
                    EventFeedEntity eventFeedEntity = new EventFeedEntity(feedEntityId, siteId, eventId, CommonUtils.fromEpochSeconds(datetime), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.getInt(userIdColumn));
                    // A row whose id has no entry once loading is done gets a fresh empty list
                    // rather than null.
                    ArrayList itemList = (ArrayList) infoItems.get(cursor.getLong(feedEntityIdColumn));
                    if (itemList == null) {
                        itemList = new ArrayList();
                    }
                    feedEntities.add(new EventFeedEntityWithInfoItems(eventFeedEntity, itemList));
                }
                this.dao.database.setTransactionSuccessful();
                return feedEntities;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    public EventFeedLoader(EventDaoImpl eventDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = eventDaoImpl;
        this.query = roomSQLiteQuery;
    }
}
