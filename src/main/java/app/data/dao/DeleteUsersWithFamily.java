/*
 * Deletes the users whose familyId is above 0 and leaves rows with 0 or a negative value;
 * deleteUsersWithFamily runs it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUsersWithFamily extends SharedSQLiteStatement {
    public DeleteUsersWithFamily(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM User WHERE familyId > 0";
        return query;
    }
}
