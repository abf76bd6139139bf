/*
 * Holds a reusable delete for the EventRsvp rows of one event key, with that key bound as the
 * statement's single placeholder.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRsvpsForEventQuery extends SharedSQLiteStatement {
    public DeleteRsvpsForEventQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EventRsvp WHERE eventKey = ?";
    }
}
