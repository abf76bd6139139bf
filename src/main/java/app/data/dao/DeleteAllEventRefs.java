/*
 * Holds the reusable statement that deleteAllEventRefs in UserDaoImpl runs to remove every
 * UserToEventRef row; it takes no arguments.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllEventRefs extends SharedSQLiteStatement {
    public DeleteAllEventRefs(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String query = "DELETE FROM UserToEventRef";
        return query;
    }
}
