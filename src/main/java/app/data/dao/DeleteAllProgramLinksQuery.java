/*
 * Reusable compiled statement that deletes every SiteProgramLink row. SiteDaoImpl acquires it,
 * runs it and then releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllProgramLinksQuery extends SharedSQLiteStatement {
    public DeleteAllProgramLinksQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SiteProgramLink";
    }
}
