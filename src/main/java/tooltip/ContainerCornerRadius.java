/*
 * Immutable value holding one radius per container corner, named topStart, topEnd, bottomStart and
 * bottomEnd. TooltipPointerPosition.getCornerRadii builds these and puts zero into any corner that
 * the pointer's alignment flattens. equals, hashCode and toString all cover the four fields in
 * that same order.
 */
package tooltip;

import androidx.fragment.app.o_2;

import k2.e_2;

public final class ContainerCornerRadius {
   public final float topStart;
   public final float topEnd;
   public final float bottomStart;
   public final float bottomEnd;

   /**
    * Starts from topStart's Float.hashCode and mixes in the other three fields in declaration
    * order.
    */
   public int hashCode() {
      int hash = Float.hashCode(this.topStart);
      int combined = o_2.a(this.topEnd, hash * 31, 31);
      hash = o_2.a(this.bottomStart, combined, 31);
      return Float.hashCode(this.bottomEnd) + hash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContainerCornerRadius)) {
         return false;
      } else {
         ContainerCornerRadius radius = (ContainerCornerRadius)other;
         // The checks stop at the first corner that differs.
         if (!e_2.b(this.topStart, radius.topStart)) {
            return false;
         } else if (!e_2.b(this.topEnd, radius.topEnd)) {
            return false;
         } else if (!e_2.b(this.bottomStart, radius.bottomStart)) {
            return false;
         } else {
            return e_2.b(this.bottomEnd, radius.bottomEnd);
         }
      }
   }

   public String toString() {
      return "ContainerCornerRadius(topStart=" + e_2.g(this.topStart) + ", topEnd=" + e_2.g(this.topEnd) + ", bottomStart=" + e_2.g(this.bottomStart) + ", bottomEnd=" + e_2.g(this.bottomEnd) + ")";
   }

   /**
    * Values are stored as given; nothing here rejects negative or NaN radii.
    */
   public ContainerCornerRadius(float topStart, float topEnd, float bottomStart, float bottomEnd) {
      this.topStart = topStart;
      this.topEnd = topEnd;
      this.bottomStart = bottomStart;
      this.bottomEnd = bottomEnd;
   }
}
