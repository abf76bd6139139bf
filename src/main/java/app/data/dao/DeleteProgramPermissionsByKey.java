/*
 * Deletes every ProgramPermission row whose programKey equals the single bound argument; the
 * newlines and spaces around the SQL do not change what it does.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteProgramPermissionsByKey extends SharedSQLiteStatement {
    public DeleteProgramPermissionsByKey(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "\n        DELETE FROM ProgramPermission\n        WHERE programKey = ?\n    ";
        return query;
    }
}
