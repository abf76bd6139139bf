/*
 * Supplies Room with one prepared statement that removes every row of the TournamentGame table,
 * which the DAO reuses across calls.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTournamentGames extends SharedSQLiteStatement {
    public DeleteAllTournamentGames(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TournamentGame";
    }
}
