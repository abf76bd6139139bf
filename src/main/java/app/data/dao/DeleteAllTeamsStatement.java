/*
 * Shared, reusable statement that empties the Team table; callers acquire it for each use and
 * release it afterwards.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTeamsStatement extends SharedSQLiteStatement {
    public DeleteAllTeamsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Team";
    }
}
