/*
 * Removes every team link of one user from UserToTeamRef; deleteUserTeams binds the converted
 * userKey as argument 1.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserTeamRefsByUser extends SharedSQLiteStatement {
    public DeleteUserTeamRefsByUser(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM UserToTeamRef WHERE userKey = ?";
        return query;
    }
}
