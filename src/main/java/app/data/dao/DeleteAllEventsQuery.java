/*
 * Holds the reusable statement that empties the Event table; deleteAllEvents acquires it, runs it
 * inside a transaction and releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllEventsQuery extends SharedSQLiteStatement {
    public DeleteAllEventsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Event";
    }
}
