/*
 * Deletes the UserProgramLink rows that match both siteId, bound as argument 1, and userId, bound
 * as argument 2, in the order deleteUserProgramLinks binds them.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteProgramLinkBySiteAndUser extends SharedSQLiteStatement {
    public DeleteProgramLinkBySiteAndUser(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM UserProgramLink WHERE siteId = ? AND userId = ?";
        return query;
    }
}
