/*
 * Supplies the shared update that resets unreadCount to 0 on the ChatThread row whose key is bound
 * at parameter 1. updateLastRead acquires and runs it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatDao_Impl$ClearUnreadCountStatement extends SharedSQLiteStatement {
    public ChatDao_Impl$ClearUnreadCountStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE ChatThread SET unreadCount = 0 WHERE chatThreadKey = ?";
    }
}
