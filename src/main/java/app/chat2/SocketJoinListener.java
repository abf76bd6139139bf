package app.chat2;

import com.fenrolin.mobile.data.entity.ChatThread;

import kotlin.jvm.internal.Intrinsics;

/**
 * Socket callback that logs the connection and emits a join event for the held thread and user.
 */
public final class SocketJoinListener implements xh.a_2.a_3 {
   public final ChatThread chatThread;
   public final int userId;
   public final ChatSocketManager parent;
   public final wh.o_2 socket;

   public SocketJoinListener(ChatThread chatThread, int userId, ChatSocketManager parent, wh.o_2 socket) {
      this.chatThread = chatThread;
      this.userId = userId;
      this.parent = parent;
      this.socket = socket;
   }

   @Override
   public final void k(Object[] args) {
      ChatThread chatThread = this.chatThread;
      Intrinsics.checkNotNullParameter(chatThread, "$chatThread");
      ChatSocketManager parent = this.parent;
      Intrinsics.checkNotNullParameter(parent, "this$0");
      wh.o_2 socket = this.socket;
      Intrinsics.checkNotNullParameter(socket, "$this_apply");
      sm.a_2.a.j("*^ socket connected");
      // Site id, thread id, user id and the parent's environment are concatenated into the JSON
      // text unquoted. The callback's args are ignored.
      socket.a("join", ll.i_2.o0("\n                    {\n                        \"siteId\": " + chatThread.getChatThreadKey().getSiteId() + ",\n                        \"threadId\": " + chatThread.getChatThreadKey().getChatThreadId() + ",\n                        \"userId\": " + this.userId + ",\n                        \"environment\": " + parent.environment + "\n                    }\n                "));
   }
}
