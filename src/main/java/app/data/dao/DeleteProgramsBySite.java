/*
 * Supplies a reusable prepared delete of the Program rows whose siteId equals the single
 * placeholder, which callers bind before executing.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteProgramsBySite extends SharedSQLiteStatement {
    public DeleteProgramsBySite(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Program WHERE siteId = ?";
    }
}
