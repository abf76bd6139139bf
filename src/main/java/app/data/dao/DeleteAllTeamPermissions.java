/*
 * Empties TeamPermission. UserDaoImpl runs it alone in clearTeamPermissions, and after the program
 * permission delete in deleteAllPermissions.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTeamPermissions extends SharedSQLiteStatement {
    public DeleteAllTeamPermissions(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM TeamPermission";
        return query;
    }
}
