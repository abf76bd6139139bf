/*
 * Implements ChatDao over a Room database with two tables, ChatThread and ChatMessage, and maps
 * entity fields to columns by hand in both directions. Writes go through CoroutinesRoom.execute
 * with the transaction flag set. Each write opens a transaction, binds values into an insertion
 * adapter or a shared prepared statement, marks success and ends the transaction, then releases
 * the statement. One-shot reads bind a pooled RoomSQLiteQuery, map at most the first cursor row
 * and release the query in a finally block. Observe methods wrap their query in a Flow that Room
 * re-runs whenever a listed table changes. Keys, team keys, user keys and the users list pass
 * through the shared converter instance, and the thread type passes through the two private enum
 * mappers at the end.
 */
package app.data.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.google.gson.Gson;
import com.fenrolin.mobile.data.entity.ChatMessage;
import com.fenrolin.mobile.data.entity.ChatThread;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.ChatThreadType;
import com.fenrolin.mobile.data.model.TeamKey;
import com.fenrolin.mobile.data.model.UserKey;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatDao_Impl implements ChatDao {
  /**
   * The database that every adapter, prepared statement and pooled query here is tied to.
   * Transactions, the coroutine executor and table invalidation for the flows all run through it.
   */
  public final RoomDatabase __db;

  /**
   * One converter instance is shared by all bind and read code for the key, team key, user key and
   * users columns. Its format and parse results decide exactly what text is stored and what
   * objects come back.
   */
  public final CommonUtils __converters = new CommonUtils();

  /**
   * Writes a whole ChatThread row with INSERT OR REPLACE, so a row that conflicts on a unique
   * constraint is replaced rather than causing the insert to fail.
   */
  public final EntityInsertionAdapter __insertionAdapterOfChatThread;

  /**
   * Writes ChatMessage rows with INSERT OR REPLACE. insertChatMessages uses it, so re-inserting a
   * message that conflicts on a unique constraint overwrites the stored row instead of throwing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfChatMessage;

  /**
   * Each of the seven prepared-statement fields holds one shared statement built in the
   * constructor. Every caller acquires it, binds, executes and then releases it, so Room can reuse
   * the same compiled statement for the next call.
   */
  public final ChatDao_Impl$DeleteMessagesByThreadStatement __preparedStmtOfDeleteMessagesByThread;

  public final ChatDao_Impl$DeleteExtraPageMessagesStatement __preparedStmtOfDeleteExtraPageMessages;

  public final ChatDao_Impl$DeleteAllMessagesStatement __preparedStmtOfDeleteAllMessages;

  public final ChatDao_Impl$DeleteAllThreadsStatement __preparedStmtOfDeleteAllThreads;

  public final ChatDao_Impl$ClearUnreadCountStatement __preparedStmtOfClearUnreadCount;

  public final ChatDao_Impl$DeleteThreadStatement __preparedStmtOfDeleteThread;

  public final ChatDao_Impl$DeleteMessageStatement __preparedStmtOfDeleteMessage;

  /**
   * Builds every adapter and shared statement once against the given database. Construction itself
   * runs no SQL; statements are only compiled and executed when a DAO method uses them.
   */
  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatThread = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The column order in this SQL fixes bind indexes 1 to 7 below. Adding or reordering a
        // column means renumbering every bind call in this adapter, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `ChatThread` (`chatThreadKey`,`chatThreadType`,`teamKey`,`unreadCount`,`lastMessageId`,`siteId`,`users`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        final ChatThread entity = (ChatThread) value;
        final String _tmp;
        // The key is converted first, and it is the converted string, not the raw key, whose
        // nullness decides between binding NULL and binding text at index 1.
        _tmp = __converters.formatChatThreadKey(entity.getChatThreadKey());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // A null type is checked before conversion because the enum mapper's switch cannot take
        // null. A non-null type is stored as its constant name; for example, TEAM becomes the text
        // TEAM that findThreadByTeam later matches.
        if (entity.getChatThreadType() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp_1;
          _tmp_1 = ChatDao_Impl.this.__ChatThreadType_enumToString(entity.getChatThreadType());
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.formatTeamKey(entity.getTeamKey());
        stmt.bindString(3, _tmp_2);
        // unreadCount is an int widened to long by bindLong. Just below, a null lastMessageId
        // becomes SQL NULL, while a present one is unboxed and bound as a number.
        stmt.bindLong(4, entity.getUnreadCount());
        if (entity.getLastMessageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getLastMessageId());
        }
        // siteId, like unreadCount, is a primitive int, so it is always bound as a number and
        // never as NULL.
        stmt.bindLong(6, entity.getSiteId());
        final List<User> users = entity.getUsers();
        // Users are stored as JSON; a failed serialization stores an empty string.
        String _tmp_3;
        try {
          // A new Gson instance is created for each bound thread. The stored JSON is read back
          // through the converter's parseUsers, so that parser has to accept whatever toJson
          // writes here.
          _tmp_3 = new Gson().toJson(users);
        } catch (Exception e) {
          _tmp_3 = "";
        }
        stmt.bindString(7, _tmp_3);
      }
    };
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Eleven columns in this order map to bind indexes 1 to 11 below. The same order appears
        // in the other two message adapters and in the ChatMessage constructor calls in the
        // readers.
        return "INSERT OR REPLACE INTO `ChatMessage` (`chatMessageId`,`chatThreadKey`,`senderUserKey`,`createdDateTime`,`chatMessageContents`,`isOnExtraPage`,`urgent`,`title`,`contentType`,`threadId`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        final ChatMessage entity = (ChatMessage) value;
        // chatMessageId is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, entity.getChatMessageId());
        final String _tmp;
        _tmp = __converters.formatChatThreadKey(entity.getChatThreadKey());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.formatUserKey(entity.getSenderUserKey());
        stmt.bindString(3, _tmp_1);
        stmt.bindLong(4, entity.getCreatedDateTime());
        if (entity.getChatMessageContents() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getChatMessageContents());
        }
        final int _tmp_2;
        // Booleans are stored as 1 or 0. The readers turn any non-zero int back into true, and
        // resetChatMessagesPagination deletes exactly the rows where this column is 1.
        _tmp_2 = entity.isOnExtraPage() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getUrgent() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (entity.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTitle());
        }
        if (entity.getContentType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getContentType());
        }
        // threadId is an int widened to long. It is a column separate from chatThreadKey, and no
        // query in this class filters on it.
        stmt.bindLong(10, entity.getThreadId());
        final int _tmp_4;
        _tmp_4 = entity.getDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
      }
    };
    // The insert-or-ignore and update adapters are built but not kept.
    new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the replacing message adapter above. Under OR IGNORE,
        // however, a row that conflicts on a unique constraint is left untouched and the new
        // values are dropped.
        return "INSERT OR IGNORE INTO `ChatMessage` (`chatMessageId`,`chatThreadKey`,`senderUserKey`,`createdDateTime`,`chatMessageContents`,`isOnExtraPage`,`urgent`,`title`,`contentType`,`threadId`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        final ChatMessage entity = (ChatMessage) value;
        stmt.bindLong(1, entity.getChatMessageId());
        final String _tmp;
        _tmp = __converters.formatChatThreadKey(entity.getChatThreadKey());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.formatUserKey(entity.getSenderUserKey());
        stmt.bindString(3, _tmp_1);
        stmt.bindLong(4, entity.getCreatedDateTime());
        if (entity.getChatMessageContents() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getChatMessageContents());
        }
        final int _tmp_2;
        _tmp_2 = entity.isOnExtraPage() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getUrgent() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (entity.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTitle());
        }
        if (entity.getContentType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getContentType());
        }
        stmt.bindLong(10, entity.getThreadId());
        final int _tmp_4;
        _tmp_4 = entity.getDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
      }
    };
    new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Rewrites all eleven columns of the row matched by chatMessageId. OR ABORT stops the
        // statement with an error if a constraint is violated.
        return "UPDATE OR ABORT `ChatMessage` SET `chatMessageId` = ?,`chatThreadKey` = ?,`senderUserKey` = ?,`createdDateTime` = ?,`chatMessageContents` = ?,`isOnExtraPage` = ?,`urgent` = ?,`title` = ?,`contentType` = ?,`threadId` = ?,`deleted` = ? WHERE `chatMessageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        final ChatMessage entity = (ChatMessage) value;
        stmt.bindLong(1, entity.getChatMessageId());
        final String _tmp;
        _tmp = __converters.formatChatThreadKey(entity.getChatThreadKey());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.formatUserKey(entity.getSenderUserKey());
        stmt.bindString(3, _tmp_1);
        stmt.bindLong(4, entity.getCreatedDateTime());
        if (entity.getChatMessageContents() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getChatMessageContents());
        }
        final int _tmp_2;
        _tmp_2 = entity.isOnExtraPage() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getUrgent() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (entity.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTitle());
        }
        if (entity.getContentType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getContentType());
        }
        stmt.bindLong(10, entity.getThreadId());
        final int _tmp_4;
        _tmp_4 = entity.getDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // Index 12 is the WHERE parameter. The same id is bound both here and as the new
        // chatMessageId at index 1, so the row keeps its id.
        stmt.bindLong(12, entity.getChatMessageId());
      }
    };
    // Each shared statement gets its own instance, so different kinds of writes never wait on the
    // same compiled statement.
    this.__preparedStmtOfDeleteMessagesByThread = new ChatDao_Impl$DeleteMessagesByThreadStatement(__db);
    this.__preparedStmtOfDeleteExtraPageMessages = new ChatDao_Impl$DeleteExtraPageMessagesStatement(__db);
    this.__preparedStmtOfDeleteAllMessages = new ChatDao_Impl$DeleteAllMessagesStatement(__db);
    this.__preparedStmtOfDeleteAllThreads = new ChatDao_Impl$DeleteAllThreadsStatement(__db);
    this.__preparedStmtOfClearUnreadCount = new ChatDao_Impl$ClearUnreadCountStatement(__db);
    this.__preparedStmtOfDeleteThread = new ChatDao_Impl$DeleteThreadStatement(__db);
    this.__preparedStmtOfDeleteMessage = new ChatDao_Impl$DeleteMessageStatement(__db);
  }

  /**
   * Suspends until the thread row is written. The insert runs on Room's coroutine executor inside
   * its own transaction, and if it throws, setTransactionSuccessful is skipped and endTransaction
   * rolls the write back.
   */
  @Override
  public Object insertChatThread(final ChatThread thread,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatThread.insert(thread);
          // Marking success must come after the insert and before the return. Ending a transaction
          // without this call discards everything written in it.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Delegates to the default method declared on ChatDao. Its behaviour, including what the Integer
   * result means, is defined in that interface and not by this class's adapters.
   */
  @Override
  public Object insertChatMessage(final ChatMessage message,
      Continuation<? super Integer> continuation) {
    return ChatDao.super.insertChatMessage(message, continuation);
  }

  /**
   * Writes the whole list in one transaction, so either every message is stored or, if any insert
   * throws, none are.
   */
  @Override
  public Object insertChatMessages(final List<ChatMessage> messages,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Row ids come back in input order; three messages, for example, give a list of three
          // ids. An empty input commits nothing and returns an empty list.
          List<Long> _result = __insertionAdapterOfChatMessage.insertAndReturnIdsList(messages);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes all messages of one thread. The key is converted and bound before the transaction
   * opens, and the statement is released in finally after endTransaction, so it returns to its
   * shared slot even when the delete throws.
   */
  @Override
  public Object deleteMessagesForThread(final ChatThreadKey threadKey,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesByThread.acquire();
        final String _tmp;
        // If the key converts to null, NULL is bound. In SQL, chatThreadKey = NULL matches no row,
        // so nothing is deleted, yet the call still completes normally.
        _tmp = __converters.formatChatThreadKey(threadKey);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, but that count is discarded.
          // Callers only learn that the delete finished, not whether it matched anything.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessagesByThread.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes only messages flagged isOnExtraPage. Rows stored with the flag false (0) stay, so an
   * active observeMessages flow re-emits them after the reset.
   */
  @Override
  public Object resetChatMessagesPagination(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL has no parameters, so the acquired statement is executed without any binding
        // step.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtraPageMessages.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExtraPageMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties ChatMessage with one statement. After commit, every active observeMessages flow
   * re-runs because the table it watches changed, and emits an empty list.
   */
  @Override
  public Object deleteAllChatMessages(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties ChatThread. observeChatThreads, observeThreadCount and observeMessagesForThread all
   * watch this table and re-query after the commit; observeThreadCount then emits null, because
   * SUM over no rows is NULL.
   */
  @Override
  public Object deleteAllChatThreads(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllThreads.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllThreads.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets unreadCount to 0 on the thread with this key and records nothing else. For example, a
   * thread with 5 unread drops to 0, and observeThreadCount's total falls by 5 on its next
   * emission.
   */
  @Override
  public Object updateLastRead(final ChatThreadKey threadKey,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnreadCount.acquire();
        final String _tmp;
        _tmp = __converters.formatChatThreadKey(threadKey);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearUnreadCount.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Emits the full ChatThread table as a list, re-querying each time Room reports that ChatThread
   * changed. The query has no arguments, so one pooled statement serves every run.
   */
  @Override
  public Flow observeChatThreads() {
    final String _sql = "SELECT * FROM ChatThread";
    // The pooled query must live as long as the flow, because each emission runs it again. It is
    // therefore released in the callable's finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChatThread"}, new Callable<List<ChatThread>>() {
      @Override
      public List<ChatThread> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name on every run. getColumnIndexOrThrow throws if a
          // column is missing, which fails that emission.
          final int _cursorIndexOfChatThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadKey");
          final int _cursorIndexOfChatThreadType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadType");
          final int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          // The list is sized to the cursor's row count up front. An empty table yields an empty
          // list, never null.
          final List<ChatThread> _result = new ArrayList<ChatThread>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatThread _item;
            final ChatThreadKey _tmpChatThreadKey;
            final String _tmp;
            // A NULL key column is passed to the converter as null; the converter's parse decides
            // what that becomes on the entity.
            if (_cursor.isNull(_cursorIndexOfChatThreadKey)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChatThreadKey);
            }
            _tmpChatThreadKey = __converters.parseChatThreadKey(_tmp);
            final ChatThreadType _tmpChatThreadType;
            final String _tmp_1;
            // The type column is read without an isNull check. The enum mapper returns null for
            // null input and throws IllegalArgumentException for any name it does not know.
            _tmp_1 = _cursor.getString(_cursorIndexOfChatThreadType);
            _tmpChatThreadType = __ChatThreadType_stringToEnum(_tmp_1);
            final TeamKey _tmpTeamKey;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTeamKey)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTeamKey);
            }
            _tmpTeamKey = __converters.parseTeamKey(_tmp_2);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final Long _tmpLastMessageId;
            // lastMessageId is the only nullable number here, and this isNull check keeps NULL as
            // a null Long instead of a number. unreadCount and siteId have no such branch.
            if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            }
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            final List<User> _tmpUsers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __converters.parseUsers(_tmp_3);
            // Arguments follow the table's column order. Swapping two same-typed arguments, such
            // as unreadCount and siteId, would still compile but would silently mix the values.
            _item = new ChatThread(_tmpChatThreadKey,_tmpChatThreadType,_tmpTeamKey,_tmpUnreadCount,_tmpLastMessageId,_tmpSiteId,_tmpUsers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage collected, after the flow and Room
      // no longer reference it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one thread's messages newest first and re-runs on any ChatMessage change, including
   * changes to other threads. For example, createdDateTime values 100, 300 and 200 come out as
   * 300, 200, 100.
   */
  @Override
  public Flow observeMessages(final ChatThreadKey threadKey) {
    final String _sql = "SELECT * FROM ChatMessage WHERE chatThreadKey = ? ORDER BY createdDateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The key is converted and bound once, when the flow is created. Every later re-run reuses
    // this binding, so the flow stays tied to the key passed in here.
    _tmp = __converters.formatChatThreadKey(threadKey);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChatMessage"}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
          final int _cursorIndexOfChatThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadKey");
          final int _cursorIndexOfSenderUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserKey");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
          final int _cursorIndexOfChatMessageContents = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageContents");
          final int _cursorIndexOfIsOnExtraPage = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnExtraPage");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Sized to the row count up front. A thread with no messages, or a key that binds NULL,
          // yields an empty list.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessage _item;
            final long _tmpChatMessageId;
            _tmpChatMessageId = _cursor.getLong(_cursorIndexOfChatMessageId);
            final ChatThreadKey _tmpChatThreadKey;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChatThreadKey)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChatThreadKey);
            }
            _tmpChatThreadKey = __converters.parseChatThreadKey(_tmp_1);
            final UserKey _tmpSenderUserKey;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSenderUserKey)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSenderUserKey);
            }
            _tmpSenderUserKey = __converters.parseUserKey(_tmp_2);
            final long _tmpCreatedDateTime;
            _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            final String _tmpChatMessageContents;
            if (_cursor.isNull(_cursorIndexOfChatMessageContents)) {
              _tmpChatMessageContents = null;
            } else {
              _tmpChatMessageContents = _cursor.getString(_cursorIndexOfChatMessageContents);
            }
            final boolean _tmpIsOnExtraPage;
            final int _tmp_3;
            // Each flag column becomes true for any non-zero int; a stored 1 reads as true and 0
            // as false. The same rule applies to urgent and deleted below.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOnExtraPage);
            _tmpIsOnExtraPage = _tmp_3 != 0;
            final boolean _tmpUrgent;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUrgent);
            _tmpUrgent = _tmp_4 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final int _tmpThreadId;
            _tmpThreadId = _cursor.getInt(_cursorIndexOfThreadId);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            // Argument order must match the ChatMessage constructor, which mirrors the eleven
            // insert columns. The three boolean arguments in particular can be swapped without any
            // compile error.
            _item = new ChatMessage(_tmpChatMessageId,_tmpChatThreadKey,_tmpSenderUserKey,_tmpCreatedDateTime,_tmpChatMessageContents,_tmpIsOnExtraPage,_tmpUrgent,_tmpTitle,_tmpContentType,_tmpThreadId,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the total of unreadCount over all threads and recomputes it whenever ChatThread changes.
   * For example, threads at 2, 0 and 3 unread give 5.
   */
  @Override
  public Flow observeThreadCount() {
    final String _sql = "SELECT SUM(unreadCount) FROM ChatThread";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable returns a boxed Integer so that a NULL sum can be emitted as null rather than
    // forced to a number.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChatThread"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns one row. Its value is NULL when ChatThread is
          // empty, so collectors receive null rather than 0 and have to handle that case.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Delegates to the default method declared on ChatDao. How the thread and message deletes are
   * combined is defined there, not in this class.
   */
  @Override
  public Object deleteChatThreadAndMessages(final ChatThreadKey threadKey,
      Continuation<? super Unit> continuation) {
    return ChatDao.super.deleteChatThreadAndMessages(threadKey, continuation);
  }

  /**
   * The statement targets ChatThread only. Message rows with the same key are removed by the
   * separate deleteMessagesForThread statement.
   */
  @Override
  public Object deleteChatThread(final ChatThreadKey threadKey,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThread.acquire();
        final String _tmp;
        _tmp = __converters.formatChatThreadKey(threadKey);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteThread.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The id is bound directly as a long, with no converter. An id that matches no row deletes
   * nothing, and the transaction still commits.
   */
  @Override
  public Object deleteChatMessage(final long messageId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
        _stmt.bindLong(1, messageId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Looks up a TEAM-typed thread for the given team. The literal TEAM in the SQL matches the text
   * the enum mapper writes for ChatThreadType.TEAM, so renaming either side breaks this lookup.
   */
  @Override
  public Object findThreadByTeam(final TeamKey teamKey, Continuation<? super ChatThread> continuation) {
    final String _sql = "SELECT * FROM ChatThread WHERE teamKey = ? AND chatThreadType = 'TEAM'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __converters.formatTeamKey(teamKey);
    _statement.bindString(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read without opening a transaction. The pooled query is used exactly
    // once, so it is released in the finally block together with the cursor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatThread>() {
      @Override
      public ChatThread call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChatThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadKey");
          final int _cursorIndexOfChatThreadType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadType");
          final int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final ChatThread _result;
          // moveToFirst is false when no row matches, which gives a null result. When several rows
          // match, only the first in cursor order is mapped and returned.
          if (_cursor.moveToFirst()) {
            final ChatThreadKey _tmpChatThreadKey;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChatThreadKey)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChatThreadKey);
            }
            _tmpChatThreadKey = __converters.parseChatThreadKey(_tmp_1);
            final ChatThreadType _tmpChatThreadType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChatThreadType);
            _tmpChatThreadType = __ChatThreadType_stringToEnum(_tmp_2);
            final TeamKey _tmpTeamKey;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTeamKey)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTeamKey);
            }
            _tmpTeamKey = __converters.parseTeamKey(_tmp_3);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final Long _tmpLastMessageId;
            if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            }
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            final List<User> _tmpUsers;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __converters.parseUsers(_tmp_4);
            _result = new ChatThread(_tmpChatThreadKey,_tmpChatThreadType,_tmpTeamKey,_tmpUnreadCount,_tmpLastMessageId,_tmpSiteId,_tmpUsers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one thread by key and returns null when there is none. A key that converts to null
   * binds NULL, which matches no row, so the result is null in that case too.
   */
  @Override
  public Object getChatThreadOrNull(final ChatThreadKey key, Continuation<? super ChatThread> continuation) {
    final String _sql = "SELECT * FROM ChatThread WHERE chatThreadKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __converters.formatChatThreadKey(key);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatThread>() {
      @Override
      public ChatThread call() throws Exception {
        // Runs once per call. The cursor and the pooled query are both released in finally,
        // whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChatThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadKey");
          final int _cursorIndexOfChatThreadType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadType");
          final int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final ChatThread _result;
          if (_cursor.moveToFirst()) {
            final ChatThreadKey _tmpChatThreadKey;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChatThreadKey)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChatThreadKey);
            }
            _tmpChatThreadKey = __converters.parseChatThreadKey(_tmp_1);
            final ChatThreadType _tmpChatThreadType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChatThreadType);
            _tmpChatThreadType = __ChatThreadType_stringToEnum(_tmp_2);
            final TeamKey _tmpTeamKey;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTeamKey)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTeamKey);
            }
            _tmpTeamKey = __converters.parseTeamKey(_tmp_3);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final Long _tmpLastMessageId;
            if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            }
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            final List<User> _tmpUsers;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __converters.parseUsers(_tmp_4);
            _result = new ChatThread(_tmpChatThreadKey,_tmpChatThreadType,_tmpTeamKey,_tmpUnreadCount,_tmpLastMessageId,_tmpSiteId,_tmpUsers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs the same query and the same row mapping as getChatThreadOrNull, and likewise yields null
   * when no row matches the key.
   */
  @Override
  public Object findChatThread(final ChatThreadKey key, Continuation<? super ChatThread> continuation) {
    final String _sql = "SELECT * FROM ChatThread WHERE chatThreadKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __converters.formatChatThreadKey(key);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatThread>() {
      @Override
      public ChatThread call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChatThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadKey");
          final int _cursorIndexOfChatThreadType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadType");
          final int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final ChatThread _result;
          if (_cursor.moveToFirst()) {
            final ChatThreadKey _tmpChatThreadKey;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChatThreadKey)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChatThreadKey);
            }
            _tmpChatThreadKey = __converters.parseChatThreadKey(_tmp_1);
            final ChatThreadType _tmpChatThreadType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChatThreadType);
            _tmpChatThreadType = __ChatThreadType_stringToEnum(_tmp_2);
            final TeamKey _tmpTeamKey;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTeamKey)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTeamKey);
            }
            _tmpTeamKey = __converters.parseTeamKey(_tmp_3);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final Long _tmpLastMessageId;
            if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            }
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            final List<User> _tmpUsers;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __converters.parseUsers(_tmp_4);
            _result = new ChatThread(_tmpChatThreadKey,_tmpChatThreadType,_tmpTeamKey,_tmpUnreadCount,_tmpLastMessageId,_tmpSiteId,_tmpUsers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one message by its long id, which is bound directly without conversion. No match
   * yields null, and the pooled query is released after this single run.
   */
  @Override
  public Object findMessageById(final long messageId, Continuation<? super ChatMessage> continuation) {
    final String _sql = "SELECT * FROM ChatMessage WHERE chatMessageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatMessage>() {
      @Override
      public ChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
          final int _cursorIndexOfChatThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadKey");
          final int _cursorIndexOfSenderUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserKey");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
          final int _cursorIndexOfChatMessageContents = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageContents");
          final int _cursorIndexOfIsOnExtraPage = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnExtraPage");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final ChatMessage _result;
          // When no row matches, the mapping is skipped and null is returned. The boolean columns
          // below follow the same non-zero-is-true rule as observeMessages.
          if (_cursor.moveToFirst()) {
            final long _tmpChatMessageId;
            _tmpChatMessageId = _cursor.getLong(_cursorIndexOfChatMessageId);
            final ChatThreadKey _tmpChatThreadKey;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChatThreadKey)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChatThreadKey);
            }
            _tmpChatThreadKey = __converters.parseChatThreadKey(_tmp);
            final UserKey _tmpSenderUserKey;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSenderUserKey)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSenderUserKey);
            }
            _tmpSenderUserKey = __converters.parseUserKey(_tmp_1);
            final long _tmpCreatedDateTime;
            _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            final String _tmpChatMessageContents;
            if (_cursor.isNull(_cursorIndexOfChatMessageContents)) {
              _tmpChatMessageContents = null;
            } else {
              _tmpChatMessageContents = _cursor.getString(_cursorIndexOfChatMessageContents);
            }
            final boolean _tmpIsOnExtraPage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnExtraPage);
            _tmpIsOnExtraPage = _tmp_2 != 0;
            final boolean _tmpUrgent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUrgent);
            _tmpUrgent = _tmp_3 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final int _tmpThreadId;
            _tmpThreadId = _cursor.getInt(_cursorIndexOfThreadId);
            final boolean _tmpDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_4 != 0;
            _result = new ChatMessage(_tmpChatMessageId,_tmpChatThreadKey,_tmpSenderUserKey,_tmpCreatedDateTime,_tmpChatMessageContents,_tmpIsOnExtraPage,_tmpUrgent,_tmpTitle,_tmpContentType,_tmpThreadId,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Emits the ChatThread row with this key, or null when there is none, and re-queries whenever
   * ChatThread changes. The query reads ChatThread alone, so writes that touch only ChatMessage do
   * not trigger a new emission.
   */
  @Override
  public Flow observeMessagesForThread(final ChatThreadKey threadKey) {
    final String _sql = "SELECT * FROM ChatThread WHERE chatThreadKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __converters.formatChatThreadKey(threadKey);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Only ChatThread is listed as a watched table. The key binding made above stays fixed for the
    // whole life of this flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChatThread"}, new Callable<ChatThread>() {
      @Override
      public ChatThread call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChatThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadKey");
          final int _cursorIndexOfChatThreadType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatThreadType");
          final int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "teamKey");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final ChatThread _result;
          // Only the first row is mapped. An emission of null means no thread with this key exists
          // at the moment of that run.
          if (_cursor.moveToFirst()) {
            final ChatThreadKey _tmpChatThreadKey;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChatThreadKey)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChatThreadKey);
            }
            _tmpChatThreadKey = __converters.parseChatThreadKey(_tmp_1);
            final ChatThreadType _tmpChatThreadType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChatThreadType);
            _tmpChatThreadType = __ChatThreadType_stringToEnum(_tmp_2);
            final TeamKey _tmpTeamKey;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTeamKey)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTeamKey);
            }
            _tmpTeamKey = __converters.parseTeamKey(_tmp_3);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final Long _tmpLastMessageId;
            if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            }
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            final List<User> _tmpUsers;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __converters.parseUsers(_tmp_4);
            _result = new ChatThread(_tmpChatThreadKey,_tmpChatThreadType,_tmpTeamKey,_tmpUnreadCount,_tmpLastMessageId,_tmpSiteId,_tmpUsers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps stored type text back to the enum by exact, case-sensitive name. Null maps to null, and
   * any other text, such as a lowercase team, throws IllegalArgumentException, which fails the
   * whole read or emission.
   */
  private ChatThreadType __ChatThreadType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "DIRECT_MESSAGE": return ChatThreadType.DIRECT_MESSAGE;
      case "TEAM": return ChatThreadType.TEAM;
      case "COACH_NOTE": return ChatThreadType.COACH_NOTE;
      case "SITE_ANNOUNCEMENT": return ChatThreadType.SITE_ANNOUNCEMENT;
      case "STAFF_DIRECT_MESSAGE": return ChatThreadType.STAFF_DIRECT_MESSAGE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Inverse of the mapper above: each constant is stored as its name. A null argument throws from
   * the switch, which is why the thread adapter checks for null before calling it.
   */
  private String __ChatThreadType_enumToString(ChatThreadType _value) {
    switch(_value) {
      case DIRECT_MESSAGE: return "DIRECT_MESSAGE";
      case TEAM: return "TEAM";
      case COACH_NOTE: return "COACH_NOTE";
      case SITE_ANNOUNCEMENT: return "SITE_ANNOUNCEMENT";
      case STAFF_DIRECT_MESSAGE: return "STAFF_DIRECT_MESSAGE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
