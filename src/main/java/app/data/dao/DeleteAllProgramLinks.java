/*
 * Holds the reusable statement that clearUserProgramLinks acquires to delete every UserProgramLink
 * row, and then releases after its transaction ends.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllProgramLinks extends SharedSQLiteStatement {
    public DeleteAllProgramLinks(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM UserProgramLink";
        return query;
    }
}
