/*
 * Shared statement deleting the RosterUser rows of one site and team; callers bind siteId at index
 * 1 and teamId at index 2.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRosterUsersStatement extends SharedSQLiteStatement {
    public DeleteRosterUsersStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RosterUser WHERE siteId = ? AND teamId = ?";
    }
}
