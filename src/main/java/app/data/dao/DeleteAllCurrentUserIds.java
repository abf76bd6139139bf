/*
 * Holds the reusable statement that clearCurrentUserIds in UserDaoImpl runs to remove every row
 * from CurrentUserId; it takes no arguments.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllCurrentUserIds extends SharedSQLiteStatement {
    public DeleteAllCurrentUserIds(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM CurrentUserId";
        return query;
    }
}
