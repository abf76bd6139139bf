/*
 * Supplies the shared statement that deletes ChatMessage rows whose isOnExtraPage is 1, the value
 * the insert adapters bind for true. resetChatMessagesPagination runs it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatDao_Impl$DeleteExtraPageMessagesStatement extends SharedSQLiteStatement {
    public ChatDao_Impl$DeleteExtraPageMessagesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ChatMessage WHERE isOnExtraPage = 1";
    }
}
