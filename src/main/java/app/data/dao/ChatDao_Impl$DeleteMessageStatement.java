/*
 * Supplies the shared statement that deletes the ChatMessage whose chatMessageId equals the long
 * bound at parameter 1. deleteChatMessage runs it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatDao_Impl$DeleteMessageStatement extends SharedSQLiteStatement {
    public ChatDao_Impl$DeleteMessageStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ChatMessage WHERE chatMessageId = ?";
    }
}
