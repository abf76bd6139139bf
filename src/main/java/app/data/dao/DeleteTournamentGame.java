/*
 * Supplies a reusable prepared delete of the TournamentGame rows whose backquoted key column
 * equals the one placeholder, which callers bind as a formatted string.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTournamentGame extends SharedSQLiteStatement {
    public DeleteTournamentGame(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TournamentGame WHERE `key`= ?";
    }
}
