/*
 * Removes one program's TeamPermission rows. The subquery joins them to ProgramPermission on
 * programPermissionId and keeps the ids whose program has the bound programKey, so the delete must
 * run while those ProgramPermission rows still exist.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTeamPermissionsByProgramKey extends SharedSQLiteStatement {
    public DeleteTeamPermissionsByProgramKey(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "\n        DELETE FROM TeamPermission\n        WHERE programPermissionId IN (\n            SELECT t.programPermissionId\n            FROM TeamPermission AS t\n            INNER JOIN ProgramPermission AS p\n                USING (programPermissionId)\n            WHERE p.programKey = ?\n        )\n    ";
        return query;
    }
}
