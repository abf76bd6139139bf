/*
 * A UiAction carrying a minimum and a current LocalDate. equals, hashCode and toString each use
 * both fields in that order.
 */
package editevent.flow;

import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import app.editevent.messages.UiAction;

public final class ShowEndDatePicker implements UiAction {

   public final LocalDate min;
   public final LocalDate current;

   public ShowEndDatePicker(final LocalDate min, final LocalDate current) {
      this.min = min;
      this.current = current;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowEndDatePicker)) return false;
      final ShowEndDatePicker that = (ShowEndDatePicker)other;
      if (!Intrinsics.areEqual(this.min, that.min)) return false;
      // Both fields must match through the null-safe Intrinsics.areEqual, so a null current only
      // equals another null current.
      if (!Intrinsics.areEqual(this.current, that.current)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: when current is null it adds 0, so the hash is min.hashCode() * 31. min itself
      // must be non-null, because it is dereferenced without a check.
      return this.min.hashCode() * 31 + (this.current != null ? this.current.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "ShowEndDatePicker(min=" + this.min + ", current=" + this.current + ")";
   }
}
