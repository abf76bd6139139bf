/*
 * Deletes only the users whose familyId is exactly 0. A NULL familyId does not match, and
 * deleteUsersWithoutFamily runs this statement.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUsersWithFamilyZero extends SharedSQLiteStatement {
    public DeleteUsersWithFamilyZero(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM User WHERE familyId = 0";
        return query;
    }
}
