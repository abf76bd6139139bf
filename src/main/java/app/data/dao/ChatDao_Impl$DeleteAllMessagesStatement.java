/*
 * Supplies the shared statement that deletes every ChatMessage row. It takes no parameters, and
 * deleteAllChatMessages acquires, runs and releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatDao_Impl$DeleteAllMessagesStatement extends SharedSQLiteStatement {
    public ChatDao_Impl$DeleteAllMessagesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ChatMessage";
    }
}
