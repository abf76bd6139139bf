/*
 * Reusable compiled statement that deletes every Official row. SiteDaoImpl acquires it, runs it in
 * a transaction and then releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllOfficialsQuery extends SharedSQLiteStatement {
    public DeleteAllOfficialsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Official";
    }
}
