/*
 * Reusable statement that deletes the Official rows whose programKey equals its single argument.
 * The caller must bind index 1 before executing.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOfficialsByProgramKeyQuery extends SharedSQLiteStatement {
    public DeleteOfficialsByProgramKeyQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Official WHERE programKey = ?";
    }
}
