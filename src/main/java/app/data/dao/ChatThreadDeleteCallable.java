/*
 * Runs owner's deleteThreadStatement for one chat thread key. call formats the key with
 * CommonUtils.formatChatThreadKey, makes one of two parameter-1 calls depending on whether that
 * string is null, and runs the statement between calls on owner.database. A finally block hands
 * the statement back even when execution throws.
 */
package app.data.dao;

import app.util.CommonUtils;

import com.fenrolin.mobile.data.model.ChatThreadKey;

import java.util.concurrent.Callable;

public final class ChatThreadDeleteCallable implements Callable {
  public final ChatDao_Impl owner;

  public final ChatThreadKey threadKey;

  public @Override final Object call() {
    final n4.f_2 _stmt = owner.deleteThreadStatement.a();
    String _tmp = CommonUtils.formatChatThreadKey(threadKey);
    if (_tmp == null) {
      _stmt.s0(1);
    } else {
      _stmt.n(1, _tmp);
    }
    owner.database.c();
    try {
      _stmt.p();
      owner.database.q();
      return ii.s_2.a;
    } finally {
      owner.database.m();
      owner.deleteThreadStatement.c(_stmt);
    }
  }

  public ChatThreadDeleteCallable(ChatDao_Impl owner, ChatThreadKey threadKey) {
    this.owner = owner;
    this.threadKey = threadKey;
  }
}
