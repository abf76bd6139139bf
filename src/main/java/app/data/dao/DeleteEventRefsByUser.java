/*
 * Deletes all UserToEventRef rows of one user. deleteUserEventRefs binds the converted userKey as
 * argument 1 before it executes the statement.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEventRefsByUser extends SharedSQLiteStatement {
    public DeleteEventRefsByUser(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM UserToEventRef WHERE userKey = ?";
        return query;
    }
}
