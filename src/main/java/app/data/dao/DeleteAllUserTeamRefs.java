/*
 * Holds the reusable statement that clearAllTeamLinks runs to remove every UserToTeamRef row, for
 * all users and teams at once.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllUserTeamRefs extends SharedSQLiteStatement {
    public DeleteAllUserTeamRefs(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM UserToTeamRef";
        return query;
    }
}
