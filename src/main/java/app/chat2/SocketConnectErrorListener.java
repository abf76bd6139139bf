package app.chat2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only logs connect errors. It changes no connection state.
 */
public final class SocketConnectErrorListener implements xh.a_2.a_3 {
   @Override
   public final void k(Object[] args) {
      Intrinsics.checkNotNullExpressionValue(args, "it");
      Object first = ji.o_2.g1(args);
      Throwable error;
      // If the first arg is a yh.a_2, its message, cause and stack trace are logged. Otherwise the
      // whole args array is printed.
      if (first instanceof yh.a_2) {
         error = (yh.a_2) first;
      } else {
         error = null;
      }

      if (error == null) {
         sm.a_2.a_3 logger = sm.a_2.a;
         String argsText = Arrays.toString(args);
         Intrinsics.checkNotNullExpressionValue(argsText, "toString(this)");
         logger.j("*^ connect error: ".concat(argsText));
      } else {
         sm.a_2.a_3 logger = sm.a_2.a;
         logger.j("*^ connect error: " + error.getLocalizedMessage());
         StringBuilder builder = new StringBuilder("*^ cause: ");
         Throwable cause = error.getCause();
         String causeMessage;
         if (cause != null) {
            causeMessage = cause.getLocalizedMessage();
         } else {
            // A missing cause is logged as "*^ cause: null".
            causeMessage = null;
         }

         logger.j(builder.append(causeMessage).toString());
         error.printStackTrace();
      }

   }
}
