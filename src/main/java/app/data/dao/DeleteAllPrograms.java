/*
 * Supplies Room with one prepared statement that removes every row of the Program table, which the
 * DAO reuses across calls.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllPrograms extends SharedSQLiteStatement {
    public DeleteAllPrograms(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Program";
    }
}
