/*
 * Holds the reusable statement that deletes every EventFeedEntity row; clearEventFeeds runs it,
 * while EventFeedInfoItem rows are cleared by a separate statement.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllFeedEntitiesQuery extends SharedSQLiteStatement {
    public DeleteAllFeedEntitiesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EventFeedEntity";
    }
}
