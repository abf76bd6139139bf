/*
 * Deletes the EventFeedInfoItem rows whose feed entity has the siteId at placeholder 1 and the
 * eventId at placeholder 2; SQLite's DELETE takes no JOIN, so the join sits in an IN subquery,
 * which finds nothing once those feed entities are gone.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteFeedInfoItemsForEventQuery extends SharedSQLiteStatement {
    public DeleteFeedInfoItemsForEventQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "\n        DELETE FROM EventFeedInfoItem\n        WHERE feedEntityId IN (\n            SELECT i.feedEntityId\n            FROM EventFeedInfoItem AS i\n            INNER JOIN EventFeedEntity AS e\n                USING (feedEntityId)\n            WHERE e.siteId = ? AND e.eventId = ?\n        )\n    ";
    }
}
