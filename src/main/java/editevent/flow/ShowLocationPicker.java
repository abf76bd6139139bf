/*
 * A UiAction carrying a list of HydratedLocation values. Equality and hashing follow the list's
 * own List semantics, so two instances match when their lists hold equal elements in the same
 * order.
 */
package editevent.flow;

import kotlin.jvm.internal.Intrinsics;
import com.fenrolin.mobile.data.model.HydratedLocation;
import java.util.List;
import app.editevent.messages.UiAction;
import util.StringBuilders;

public final class ShowLocationPicker implements UiAction {

   public final List<HydratedLocation> locations;

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(new StringBuilder("ShowLocationPicker(locations="), this.locations, ')');
   }

   public ShowLocationPicker(final List<HydratedLocation> locations) {
      this.locations = locations;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowLocationPicker)) return false;
      final ShowLocationPicker that = (ShowLocationPicker)other;
      // List equality compares element by element in order, so the same locations in a different
      // order do not match.
      if (!Intrinsics.areEqual(this.locations, that.locations)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Requires a non-null list. Its hash depends on element order, so reordering the locations
      // generally changes the result.
      return this.locations.hashCode();
   }
}
