/*
 * Empties ProgramPermission. UserDaoImpl runs it alone in clearProgramPermissions, and together
 * with the team permission delete in deleteAllPermissions.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllProgramPermissions extends SharedSQLiteStatement {
    public DeleteAllProgramPermissions(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM ProgramPermission";
        return query;
    }
}
