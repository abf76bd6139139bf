/*
 * Binds an EventFeedInfoItem's id, feed entity id, key and value to an INSERT OR REPLACE on the
 * EventFeedInfoItem table. EventDaoImpl keeps one instance as its feedInfoItemInsertionAdapter.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.EventFeedInfoItem;

public final class EventFeedInfoItemInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        EventFeedInfoItem item = (EventFeedInfoItem) entity;
        // Placeholders 1 to 4 follow the column order in createQuery, so changing one means
        // changing the other.
        statement.bindLong(1, item.getInfoItemId());
        statement.bindLong(2, item.getFeedEntityId());
        if (item.getKey() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, item.getKey());
        }
        if (item.getValue() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, item.getValue());
        }
    }

    public EventFeedInfoItemInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an infoItemId of 0 as NULL, so a new item is inserted without an
        // explicit id and the database assigns one.
        return "INSERT OR REPLACE INTO `EventFeedInfoItem` (`infoItemId`,`feedEntityId`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)";
    }
}
