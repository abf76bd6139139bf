/*
 * Runs a prepared Room query against the chat dao's database and turns every result row into a
 * ChatMessage, returning them as a list in cursor order. Column indexes are looked up by name once
 * before the loop, then each row is read by index: text keys are parsed into ChatThreadKey and
 * UserKey through CommonUtils, and integer flags become booleans. The cursor is closed whether
 * mapping succeeds or throws. The query object itself is released only from finalize, so call()
 * can run again on the same instance.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.entity.ChatMessage;
import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.UserKey;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChatMessageListQuery implements Callable {
    public final ChatDao_Impl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(dao.__db, statement, false);
        ArrayList _result;
        try {
            // Each lookup throws if the column is missing from the result, so a query that omits
            // any of these eleven columns fails before a single row is read.
            int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
            int _cursorIndexOfChatThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadKey");
            int _cursorIndexOfSenderUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserKey");
            int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
            int _cursorIndexOfChatMessageContents = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageContents");
            int _cursorIndexOfIsOnExtraPage = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnExtraPage");
            int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // Presizing to getCount avoids regrowth, and an empty result gives an empty list,
            // never null.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpChatMessageId = _cursor.getLong(_cursorIndexOfChatMessageId);
                String _tmpChatThreadKey = _cursor.isNull(_cursorIndexOfChatThreadKey) ? null : _cursor.getString(_cursorIndexOfChatThreadKey);
                ChatThreadKey chatThreadKey = CommonUtils.parseChatThreadKey(_tmpChatThreadKey);
                UserKey senderUserKey = CommonUtils.parseUserKey(_cursor.isNull(_cursorIndexOfSenderUserKey) ? null : _cursor.getString(_cursorIndexOfSenderUserKey));
                long _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
                String _tmpChatMessageContents = _cursor.isNull(_cursorIndexOfChatMessageContents) ? null : _cursor.getString(_cursorIndexOfChatMessageContents);
                // SQLite has no boolean type, so flags are stored as integers and any nonzero
                // value means true: 1 and 2 both give true, 0 gives false.
                boolean _tmpIsOnExtraPage = _cursor.getInt(_cursorIndexOfIsOnExtraPage) != 0;
                boolean _tmpUrgent = _cursor.getInt(_cursorIndexOfUrgent) != 0;
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpContentType = _cursor.isNull(_cursorIndexOfContentType) ? null : _cursor.getString(_cursorIndexOfContentType);
                int _tmpThreadId = _cursor.getInt(_cursorIndexOfThreadId);
                // deleted is read as an int here and only turned into a boolean at the constructor
                // call, by the same nonzero rule.
                int _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                _result.add(new ChatMessage(_tmpChatMessageId, chatThreadKey, senderUserKey, _tmpCreatedDateTime, _tmpChatMessageContents, _tmpIsOnExtraPage, _tmpUrgent, _tmpTitle, _tmpContentType, _tmpThreadId, _tmpDeleted != 0));
            }
        } finally {
            _cursor.close();
        }
        return _result;
    }

    public ChatMessageListQuery(ChatDao_Impl chatDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = chatDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Room keeps released queries in a pool for reuse, and releasing here ties that return to
        // garbage collection rather than to call().
        this.statement.release();
    }
}
