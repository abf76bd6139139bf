package app.chat2;

import com.fenrolin.mobile.data.entity.ChatThread;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Socket callback that takes a JSONObject payload and handles it on a coroutine tied to the
 * thread's site.
 */
public final class SocketMessageListener implements xh.a_2.a_3 {
   public final ChatSocketManager parent;
   public final ChatThread chatThread;

   public SocketMessageListener(ChatSocketManager parent, ChatThread chatThread) {
      this.parent = parent;
      this.chatThread = chatThread;
   }

   @Override
   public final void k(Object[] args) {
      ChatSocketManager parent = this.parent;
      Intrinsics.checkNotNullParameter(parent, "this$0");
      ChatThread chatThread = this.chatThread;
      Intrinsics.checkNotNullParameter(chatThread, "$chatThread");
      // args must hold at least one element, or this throws ArrayIndexOutOfBoundsException.
      Object first = args[0];
      JSONObject message;
      // Payloads that are not a JSONObject are dropped without logging.
      if (first instanceof JSONObject) {
         message = (JSONObject) first;
      } else {
         message = null;
      }

      if (message != null) {
         // The site id is read when the payload arrives, before the coroutine starts.
         int siteId = chatThread.getSiteId();
         ul.b_2 dispatcher = nl.q0_2.b;
         nl.n1_2 job = androidx.navigation.compose.s_2.c();
         dispatcher.getClass();
         // Handles the incoming message on a background coroutine.
         bl.h1_2.H(nl.c0_2.a(mi.f_2.a_2.a(dispatcher, job)), null, null, new MessageReceivedCoroutine(message, parent, siteId, null), 3);
      }

   }
}
