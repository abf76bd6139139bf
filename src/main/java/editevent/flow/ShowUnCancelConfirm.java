/*
 * A UiAction holding one Event. Equality, hashing and text depend on that event alone, so
 * instances with equal events are interchangeable.
 */
package editevent.flow;

import kotlin.jvm.internal.Intrinsics;
import com.fenrolin.mobile.data.entity.Event;
import app.editevent.messages.UiAction;

public final class ShowUnCancelConfirm implements UiAction {

   public final Event event;

   public ShowUnCancelConfirm(final Event event) {
      this.event = event;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowUnCancelConfirm)) return false;
      final ShowUnCancelConfirm that = (ShowUnCancelConfirm)other;
      // Intrinsics.areEqual lets two null events match, and otherwise uses Event.equals.
      if (!Intrinsics.areEqual(this.event, that.event)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // The event must be non-null, because hashCode is called on it directly.
      return this.event.hashCode();
   }

   @Override
   public final String toString() {
      return "ShowUnCancelConfirm(event=" + this.event + ")";
   }
}
