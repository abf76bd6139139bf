/*
 * Holds the reusable statement that deleteAllFamilies in UserDaoImpl runs to empty the Family
 * table; it takes no arguments.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllFamilies extends SharedSQLiteStatement {
    public DeleteAllFamilies(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM Family";
        return query;
    }
}
