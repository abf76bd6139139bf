/*
 * A UiAction carrying a minimum and a current LocalDate. equals, hashCode and toString are each
 * built from both dates, min first.
 */
package editevent.flow;

import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import app.editevent.messages.UiAction;

public final class ShowStartDatePicker implements UiAction {

   public final LocalDate min;
   public final LocalDate current;

   public ShowStartDatePicker(final LocalDate min, final LocalDate current) {
      this.min = min;
      this.current = current;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowStartDatePicker)) return false;
      final ShowStartDatePicker that = (ShowStartDatePicker)other;
      if (!Intrinsics.areEqual(this.min, that.min)) return false;
      // Both comparisons go through the null-safe Intrinsics.areEqual, so nulls are accepted here
      // even though hashCode rejects them.
      if (!Intrinsics.areEqual(this.current, that.current)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Both dates must be non-null here. Example: the hash is min.hashCode() multiplied by 31,
      // plus current.hashCode().
      return this.min.hashCode() * 31 + this.current.hashCode();
   }

   @Override
   public final String toString() {
      return "ShowStartDatePicker(min=" + this.min + ", current=" + this.current + ")";
   }
}
