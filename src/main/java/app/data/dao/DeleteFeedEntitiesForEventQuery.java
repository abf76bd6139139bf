/*
 * Holds a reusable delete for EventFeedEntity rows matching a siteId and an eventId, which callers
 * must bind as placeholders 1 and 2 in that order.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteFeedEntitiesForEventQuery extends SharedSQLiteStatement {
    public DeleteFeedEntitiesForEventQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EventFeedEntity WHERE siteId = ? AND eventId = ?";
    }
}
