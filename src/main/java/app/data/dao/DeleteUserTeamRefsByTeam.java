/*
 * Removes every user link of one team from UserToTeamRef; clearTeamRoster binds the converted
 * teamKey as argument 1.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserTeamRefsByTeam extends SharedSQLiteStatement {
    public DeleteUserTeamRefsByTeam(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM UserToTeamRef WHERE teamKey = ?";
        return query;
    }
}
