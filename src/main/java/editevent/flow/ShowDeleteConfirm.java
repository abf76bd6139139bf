/*
 * A UiAction holding one Event. equals, hashCode and toString all use that event alone, so two
 * instances holding equal events compare equal.
 */
package editevent.flow;

import kotlin.jvm.internal.Intrinsics;
import com.fenrolin.mobile.data.entity.Event;
import app.editevent.messages.UiAction;

public final class ShowDeleteConfirm implements UiAction {

   public final Event event;

   public ShowDeleteConfirm(final Event event) {
      this.event = event;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowDeleteConfirm)) return false;
      final ShowDeleteConfirm that = (ShowDeleteConfirm)other;
      // Intrinsics.areEqual treats two null events as equal and otherwise defers to Event.equals.
      if (!Intrinsics.areEqual(this.event, that.event)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Requires a non-null event, because it is dereferenced directly here.
      return this.event.hashCode();
   }

   @Override
   public final String toString() {
      return "ShowDeleteConfirm(event=" + this.event + ")";
   }
}
