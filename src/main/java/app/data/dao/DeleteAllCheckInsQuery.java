/*
 * Holds the reusable statement that empties the CheckIn table; EventDaoImpl acquires it, runs it
 * in a transaction, then releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllCheckInsQuery extends SharedSQLiteStatement {
    public DeleteAllCheckInsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CheckIn";
    }
}
