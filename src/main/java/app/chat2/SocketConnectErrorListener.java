/*
 * Listener for socket connect errors that only logs. If the first argument is an
 * EngineIOException, it logs its message, its cause's message and a stack trace; for anything else
 * it logs the whole argument array.
 */
package app.chat2;

import java.util.Arrays;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.EngineIOException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SocketConnectErrorListener implements Emitter.Listener {
   @Override
   public final void call(Object... args) {
      Intrinsics.checkNotNullExpressionValue(args, "it");
      // Empty args give null here, which takes the plain branch and logs the array as [].
      Object first = ArraysKt.firstOrNull(args);
      Throwable error;
      if (first instanceof EngineIOException) {
         error = (EngineIOException) first;
      } else {
         error = null;
      }

      if (error == null) {
         Timber.Forest logger = Timber.Forest;
         String argsText = Arrays.toString(args);
         Intrinsics.checkNotNullExpressionValue(argsText, "toString(this)");
         logger.d("*^ connect error: ".concat(argsText));
      } else {
         Timber.Forest logger = Timber.Forest;
         logger.d("*^ connect error: " + error.getLocalizedMessage());
         StringBuilder builder = new StringBuilder("*^ cause: ");
         Throwable cause = error.getCause();
         String causeMessage;
         if (cause != null) {
            causeMessage = cause.getLocalizedMessage();
         } else {
            causeMessage = null;
         }

         // When there is no cause, the appended message is null, so the line reads cause: null.
         logger.d(builder.append(causeMessage).toString());
         error.printStackTrace();
      }

   }
}
