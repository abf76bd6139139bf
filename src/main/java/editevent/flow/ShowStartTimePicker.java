/*
 * A UiAction wrapping one LocalTime. That value alone decides equality, hashing and the printed
 * text.
 */
package editevent.flow;

import kotlin.jvm.internal.Intrinsics;
import java.time.LocalTime;
import app.editevent.messages.UiAction;

public final class ShowStartTimePicker implements UiAction {

   public final LocalTime current;

   public ShowStartTimePicker(final LocalTime current) {
      this.current = current;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowStartTimePicker)) return false;
      final ShowStartTimePicker that = (ShowStartTimePicker)other;
      // Two null values compare equal here through Intrinsics.areEqual.
      if (!Intrinsics.areEqual(this.current, that.current)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Requires a non-null current, which is dereferenced without a check, unlike the
      // null-tolerant equals.
      return this.current.hashCode();
   }

   @Override
   public final String toString() {
      return "ShowStartTimePicker(current=" + this.current + ")";
   }
}
