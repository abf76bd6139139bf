/*
 * Listener for incoming socket messages. When the first argument is a JSONObject, it launches a
 * MessageReceivedCoroutine on the IO dispatcher with the message, the manager and the thread's
 * site id; arguments of any other type are ignored.
 */
package app.chat2;

import com.fenrolin.mobile.data.entity.ChatThread;

import org.json.JSONObject;

import io.socket.emitter.Emitter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class SocketMessageListener implements Emitter.Listener {
   public final ChatSocketManager parent;
   public final ChatThread chatThread;

   public SocketMessageListener(ChatSocketManager parent, ChatThread chatThread) {
      this.parent = parent;
      this.chatThread = chatThread;
   }

   @Override
   public final void call(Object... args) {
      ChatSocketManager parent = this.parent;
      Intrinsics.checkNotNullParameter(parent, "this$0");
      ChatThread chatThread = this.chatThread;
      Intrinsics.checkNotNullParameter(chatThread, "$chatThread");
      // args must hold at least one element; a call with no arguments throws here, before the type
      // check.
      Object first = args[0];
      JSONObject message;
      if (first instanceof JSONObject) {
         message = (JSONObject) first;
      } else {
         message = null;
      }

      if (message != null) {
         int siteId = chatThread.getSiteId();
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         // Each message gets its own scope with a new SupervisorJob, so the launched work is not
         // tied to this listener or to the jobs of other messages.
         Job job = SupervisorKt.SupervisorJob(null);
         // Handles the incoming message on a background coroutine.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(job)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageReceivedCoroutine(message, parent, siteId, null));
      }

   }
}
