/*
 * Shared statement deleting the Team rows whose programKey equals the single argument bound at
 * index 1.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTeamsByProgramStatement extends SharedSQLiteStatement {
    public DeleteTeamsByProgramStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Team WHERE programKey = ?";
    }
}
