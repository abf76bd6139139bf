/*
 * Deletes the Card row whose primaryKey equals argument 1, which deleteCardByPrimaryKey binds; a
 * key with no row deletes nothing.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardByPrimaryKey extends SharedSQLiteStatement {
    public DeleteCardByPrimaryKey(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM Card WHERE primaryKey = ?";
        return query;
    }
}
