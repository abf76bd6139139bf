/*
 * Holds the reusable statement that deletes every EventFeedInfoItem row; deleteAllEventFeedItems
 * runs it, leaving EventFeedEntity rows untouched by this delete.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllFeedInfoItemsQuery extends SharedSQLiteStatement {
    public DeleteAllFeedInfoItemsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EventFeedInfoItem";
    }
}
