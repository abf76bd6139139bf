/*
 * Deletes the UserToEventRef rows whose eventKey equals the single bound argument; a key that
 * matches no row removes nothing.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEventRefsByEvent extends SharedSQLiteStatement {
    public DeleteEventRefsByEvent(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM UserToEventRef WHERE eventKey = ?";
        return query;
    }
}
