/*
 * A UiAction carrying a list of SubLocation values. equals and hashCode defer to the list, so two
 * instances match when their lists have equal elements in the same order.
 */
package editevent.flow;

import kotlin.jvm.internal.Intrinsics;
import com.fenrolin.mobile.data.entity.SubLocation;
import java.util.List;
import app.editevent.messages.UiAction;
import util.StringBuilders;

public final class ShowSubLocationPicker implements UiAction {

   public final List<SubLocation> subLocations;

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(new StringBuilder("ShowSubLocationPicker(subLocations="), this.subLocations, ')');
   }

   public ShowSubLocationPicker(final List<SubLocation> subLocations) {
      this.subLocations = subLocations;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowSubLocationPicker)) return false;
      final ShowSubLocationPicker that = (ShowSubLocationPicker)other;
      // List equality is order-sensitive, so the same sub-locations in another order do not match.
      if (!Intrinsics.areEqual(this.subLocations, that.subLocations)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Needs a non-null list. The hash combines the element hashes in sequence, so it changes
      // whenever the order or the contents change.
      return this.subLocations.hashCode();
   }
}
