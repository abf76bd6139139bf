/*
 * Deletes the single User row whose userKey equals argument 1, which deleteUser binds from the
 * converted key before the statement runs.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserByKey extends SharedSQLiteStatement {
    public DeleteUserByKey(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM User WHERE userKey = ?";
        return query;
    }
}
