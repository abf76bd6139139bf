/*
 * Shared, reusable statement that deletes every RosterUser row; callers acquire it, execute it,
 * then release it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllRosterUsersStatement extends SharedSQLiteStatement {
    public DeleteAllRosterUsersStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RosterUser";
    }
}
