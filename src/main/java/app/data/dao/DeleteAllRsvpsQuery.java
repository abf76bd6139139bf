/*
 * Holds the reusable statement that empties the EventRsvp table; deleteAllEventRsvps acquires it,
 * runs it in a transaction and releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllRsvpsQuery extends SharedSQLiteStatement {
    public DeleteAllRsvpsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EventRsvp";
    }
}
