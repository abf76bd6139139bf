/*
 * Holds the reusable statement that deleteAllCards in UserDaoImpl runs, inside a write
 * transaction, to empty the Card table.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllCards extends SharedSQLiteStatement {
    public DeleteAllCards(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM Card";
        return query;
    }
}
