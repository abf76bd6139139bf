/*
 * Supplies the shared statement that deletes every ChatMessage of the thread key string bound at
 * parameter 1. deleteMessagesForThread runs it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatDao_Impl$DeleteMessagesByThreadStatement extends SharedSQLiteStatement {
    public ChatDao_Impl$DeleteMessagesByThreadStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ChatMessage WHERE chatThreadKey = ?";
    }
}
