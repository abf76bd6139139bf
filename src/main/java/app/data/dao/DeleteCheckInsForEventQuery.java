/*
 * Holds a reusable delete for the CheckIn rows of one event key, which deleteCheckIns binds at
 * placeholder 1 before running it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCheckInsForEventQuery extends SharedSQLiteStatement {
    public DeleteCheckInsForEventQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CheckIn WHERE eventKey = ?";
    }
}
