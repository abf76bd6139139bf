/*
 * A UiAction wrapping one LocalTime, which may be null. That value alone drives equality, hashing
 * and text.
 */
package editevent.flow;

import kotlin.jvm.internal.Intrinsics;
import java.time.LocalTime;
import app.editevent.messages.UiAction;

public final class ShowEndTimePicker implements UiAction {

   public final LocalTime current;

   public ShowEndTimePicker(final LocalTime current) {
      this.current = current;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowEndTimePicker)) return false;
      final ShowEndTimePicker that = (ShowEndTimePicker)other;
      // Two instances whose current values are both null compare equal, because
      // Intrinsics.areEqual treats nulls as matching.
      if (!Intrinsics.areEqual(this.current, that.current)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // A null current hashes to 0, which keeps hashCode consistent with equals for the null case.
      return this.current != null ? this.current.hashCode() : 0;
   }

   @Override
   public final String toString() {
      return "ShowEndTimePicker(current=" + this.current + ")";
   }
}
