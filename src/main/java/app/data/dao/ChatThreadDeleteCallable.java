package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.model.ChatThreadKey;

import java.util.concurrent.Callable;

public final class ChatThreadDeleteCallable implements Callable {
  public final ChatDao_Impl owner;

  public final ChatThreadKey threadKey;

  public @Override final Object call() {
    final SupportSQLiteStatement _stmt = owner.deleteThreadStatement.a();
    String _tmp = CommonUtils.formatChatThreadKey(threadKey);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    owner.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      owner.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      owner.database.endTransaction();
      owner.deleteThreadStatement.c(_stmt);
    }
  }

  public ChatThreadDeleteCallable(ChatDao_Impl owner, ChatThreadKey threadKey) {
    this.owner = owner;
    this.threadKey = threadKey;
  }
}
