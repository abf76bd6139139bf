/*
 * Function that maps a UserResponse to its full name; it keeps no state, so one shared instance
 * serves every call, and a null argument throws.
 */
package app.chat2;

import com.fenrolin.mobile.data.api.response.UserResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FullNameMapper extends Lambda implements Function1 {
   public static final FullNameMapper instance = new FullNameMapper();

   public FullNameMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      UserResponse response = (UserResponse) it;
      Intrinsics.checkNotNullParameter(response, "it");
      return response.getFullName();
   }
}
