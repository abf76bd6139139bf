/*
 * Runs when the socket connects and emits a join event that carries the chat thread's site id and
 * thread id, the user id and the manager's chatBaseUrl.
 */
package app.chat2;

import com.fenrolin.mobile.data.entity.ChatThread;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class SocketJoinListener implements Emitter.Listener {
   public final ChatThread chatThread;
   public final int userId;
   public final ChatSocketManager parent;
   public final Socket socket;

   public SocketJoinListener(ChatThread chatThread, int userId, ChatSocketManager parent, Socket socket) {
      this.chatThread = chatThread;
      this.userId = userId;
      this.parent = parent;
      this.socket = socket;
   }

   @Override
   public final void call(Object... args) {
      ChatThread chatThread = this.chatThread;
      Intrinsics.checkNotNullParameter(chatThread, "$chatThread");
      ChatSocketManager parent = this.parent;
      Intrinsics.checkNotNullParameter(parent, "this$0");
      Socket socket = this.socket;
      Intrinsics.checkNotNullParameter(socket, "$this_apply");
      Timber.d("*^ socket connected");
      // The payload is a JSON-shaped string built by concatenation; trimIndent then removes the
      // leading and trailing blank lines and the common indent. For example, site 7, thread 42 and
      // user 3 give the lines "siteId": 7, "threadId": 42 and "userId": 3.
      socket.emit("join", StringsKt.trimIndent("\n                    {\n                        \"siteId\": " + chatThread.getChatThreadKey().getSiteId() + ",\n                        \"threadId\": " + chatThread.getChatThreadKey().getChatThreadId() + ",\n                        \"userId\": " + this.userId + ",\n                        \"environment\": " + parent.chatBaseUrl + "\n                    }\n                "));
   }
}
