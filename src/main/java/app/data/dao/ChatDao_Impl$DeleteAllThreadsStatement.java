/*
 * Supplies the shared statement that deletes every ChatThread row. It takes no parameters, and
 * deleteAllChatThreads acquires, runs and releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatDao_Impl$DeleteAllThreadsStatement extends SharedSQLiteStatement {
    public ChatDao_Impl$DeleteAllThreadsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ChatThread";
    }
}
