/*
 * Maps every row of a chat-thread query into a ChatThread and returns the list in cursor order.
 * The cursor comes from the dao's database through k1.c_2.E, and column positions are fetched once
 * by name before the loop. Keys and the users text are parsed by CommonUtils, while the thread
 * type goes through a static helper on ChatDao_Impl that also takes the dao. The cursor is closed
 * in finally, and the statement is passed to its f method only from finalize.
 */
package app.data.dao;

import android.database.Cursor;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.entity.ChatThread;
import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.ChatThreadType;
import com.fenrolin.mobile.data.model.TeamKey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatThreadListQuery implements Callable {
    public final ChatDao_Impl dao;
    public final j4.x_2 statement;

    @Override
    public final Object call() {
        ChatDao_Impl dao = this.dao;
        Cursor _cursor = k1.c_2.E(dao.__db, statement, false);
        ArrayList list;
        try {
            int _cursorIndexOfChatThreadKey = cm.f_2.r(_cursor, "chatThreadKey");
            int _cursorIndexOfChatThreadType = cm.f_2.r(_cursor, "chatThreadType");
            int _cursorIndexOfTeamKey = cm.f_2.r(_cursor, "teamKey");
            int _cursorIndexOfUnreadCount = cm.f_2.r(_cursor, "unreadCount");
            int _cursorIndexOfLastMessageId = cm.f_2.r(_cursor, "lastMessageId");
            int _cursorIndexOfSiteId = cm.f_2.r(_cursor, "siteId");
            int _cursorIndexOfUsers = cm.f_2.r(_cursor, "users");
            list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpChatThreadKey = _cursor.isNull(_cursorIndexOfChatThreadKey) ? null : _cursor.getString(_cursorIndexOfChatThreadKey);
                ChatThreadKey chatThreadKey = CommonUtils.parseChatThreadKey(_tmpChatThreadKey);
                // The type column is read without an isNull check, unlike the other text columns,
                // and goes straight to the dao's converter.
                ChatThreadType chatThreadType = ChatDao_Impl.toChatThreadType(dao, _cursor.getString(_cursorIndexOfChatThreadType));
                TeamKey teamKey = CommonUtils.parseTeamKey(_cursor.isNull(_cursorIndexOfTeamKey) ? null : _cursor.getString(_cursorIndexOfTeamKey));
                int unreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                // A boxed Long keeps a SQL NULL as null instead of collapsing it to 0, so a thread
                // with no last message stays distinct from one whose last id is 0.
                Long lastMessageId = _cursor.isNull(_cursorIndexOfLastMessageId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastMessageId));
                int siteId = _cursor.getInt(_cursorIndexOfSiteId);
                String _tmpUsers = _cursor.isNull(_cursorIndexOfUsers) ? null : _cursor.getString(_cursorIndexOfUsers);
                // users is held in one text column and expanded into a List by
                // CommonUtils.parseUsers.
                List users = CommonUtils.parseUsers(_tmpUsers);
                list.add(new ChatThread(chatThreadKey, chatThreadType, teamKey, unreadCount, lastMessageId, siteId, users));
            }
        } finally {
            _cursor.close();
        }
        return list;
    }

    public ChatThreadListQuery(ChatDao_Impl chatDao_Impl, j4.x_2 roomSQLiteQuery) {
        this.dao = chatDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.statement.f();
    }
}
