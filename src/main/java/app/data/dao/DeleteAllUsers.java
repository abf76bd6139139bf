/*
 * Deletes every User row whatever its familyId is; clearAllUsers in UserDaoImpl runs it inside a
 * write transaction.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllUsers extends SharedSQLiteStatement {
    public DeleteAllUsers(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM User";
        return query;
    }
}
