/*
 * Holds a reusable delete for Event rows matching one event key at placeholder 1; it has no userId
 * condition, so every user's copy goes.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEventByKeyQuery extends SharedSQLiteStatement {
    public DeleteEventByKeyQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Event WHERE eventKey = ?";
    }
}
