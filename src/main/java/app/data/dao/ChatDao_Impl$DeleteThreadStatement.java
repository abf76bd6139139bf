/*
 * Supplies the shared statement that deletes the ChatThread row whose key string is bound at
 * parameter 1. deleteChatThread acquires and runs it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatDao_Impl$DeleteThreadStatement extends SharedSQLiteStatement {
    public ChatDao_Impl$DeleteThreadStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ChatThread WHERE chatThreadKey = ?";
    }
}
