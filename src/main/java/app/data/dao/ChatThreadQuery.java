/*
 * Reads at most one chat thread from a query and returns it, or returns null when the query yields
 * no rows. Columns are mapped the same way as in the list variant, with k1.c_2.E supplying the
 * cursor and cm.f_2.r the column positions, but only the first row is read.
 */
package app.data.dao;

import android.database.Cursor;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.entity.ChatThread;
import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.ChatThreadType;
import com.fenrolin.mobile.data.model.TeamKey;

import java.util.List;
import java.util.concurrent.Callable;

public final class ChatThreadQuery implements Callable {
    public final ChatDao_Impl dao;
    public final j4.x_2 statement;

    @Override
    public final Object call() {
        ChatDao_Impl dao = this.dao;
        Cursor _cursor = k1.c_2.E(dao.__db, statement, false);
        ChatThread chatThread;
        try {
            int _cursorIndexOfChatThreadKey = cm.f_2.r(_cursor, "chatThreadKey");
            int _cursorIndexOfChatThreadType = cm.f_2.r(_cursor, "chatThreadType");
            int _cursorIndexOfTeamKey = cm.f_2.r(_cursor, "teamKey");
            int _cursorIndexOfUnreadCount = cm.f_2.r(_cursor, "unreadCount");
            int _cursorIndexOfLastMessageId = cm.f_2.r(_cursor, "lastMessageId");
            int _cursorIndexOfSiteId = cm.f_2.r(_cursor, "siteId");
            int _cursorIndexOfUsers = cm.f_2.r(_cursor, "users");
            // Starting at null means an empty result returns null rather than throwing, so callers
            // must handle that case.
            chatThread = null;
            // moveToFirst is false on an empty cursor, and any rows after the first are ignored: a
            // query matching three threads returns only the one the cursor puts first.
            if (_cursor.moveToFirst()) {
                String _tmpChatThreadKey = _cursor.isNull(_cursorIndexOfChatThreadKey) ? null : _cursor.getString(_cursorIndexOfChatThreadKey);
                ChatThreadKey chatThreadKey = CommonUtils.parseChatThreadKey(_tmpChatThreadKey);
                ChatThreadType chatThreadType = ChatDao_Impl.toChatThreadType(dao, _cursor.getString(_cursorIndexOfChatThreadType));
                TeamKey teamKey = CommonUtils.parseTeamKey(_cursor.isNull(_cursorIndexOfTeamKey) ? null : _cursor.getString(_cursorIndexOfTeamKey));
                int unreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                // The value is boxed so that a NULL lastMessageId survives as null instead of
                // becoming 0.
                Long lastMessageId = _cursor.isNull(_cursorIndexOfLastMessageId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastMessageId));
                int siteId = _cursor.getInt(_cursorIndexOfSiteId);
                String _tmpUsers = _cursor.isNull(_cursorIndexOfUsers) ? null : _cursor.getString(_cursorIndexOfUsers);
                List users = CommonUtils.parseUsers(_tmpUsers);
                chatThread = new ChatThread(chatThreadKey, chatThreadType, teamKey, unreadCount, lastMessageId, siteId, users);
            }
        } finally {
            // The cursor is closed on every path, including when a parse call throws. The
            // statement itself is passed to f only from finalize.
            _cursor.close();
        }
        return chatThread;
    }

    public ChatThreadQuery(ChatDao_Impl chatDao_Impl, j4.x_2 roomSQLiteQuery) {
        this.dao = chatDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.statement.f();
    }
}
