/*
 * Immutable tooltip container sizes in dp and px plus a corner radius. The constructor derives the
 * inner width and height left after two corner radii are removed from each dimension. Equality,
 * hashing and text output cover only the five constructor arguments, since the two inner sizes
 * follow from them.
 */
package tooltip;

import androidx.fragment.app.o_2;

import k2.e_2;

public final class TooltipContainerDimens {
   public final float widthDp;
   public final float heightDp;
   public final float widthPx;
   public final float heightPx;
   public final float cornerRadius;
   public final float innerWidthDp;
   public final float innerHeightDp;

   public TooltipContainerDimens(float widthDp, float heightDp, float widthPx, float heightPx, float cornerRadius) {
      this.widthDp = widthDp;
      this.heightDp = heightDp;
      this.widthPx = widthPx;
      this.heightPx = heightPx;
      this.cornerRadius = cornerRadius;
      // Each inner size is the full dp size minus two radii, floored at zero: widthDp 100 with
      // cornerRadius 12 gives 76, while widthDp 20 gives -4 and is clamped to 0.
      float doubleRadius = cornerRadius * 2;
      e_2 innerWidth = new e_2(widthDp - doubleRadius);
      float zero = 0;
      e_2 minWidth = new e_2(zero);
      if (innerWidth.compareTo(minWidth) < 0) {
         innerWidth = minWidth;
      }

      this.innerWidthDp = innerWidth.a;
      e_2 innerHeight = new e_2(heightDp - doubleRadius);
      e_2 minHeight = new e_2(zero);
      if (innerHeight.compareTo(minHeight) < 0) {
         innerHeight = minHeight;
      }

      this.innerHeightDp = innerHeight.a;
   }

   public int hashCode() {
      int hash = Float.hashCode(this.widthDp);
      int combined = o_2.a(this.heightDp, hash * 31, 31);
      hash = o_2.a(this.widthPx, combined, 31);
      combined = o_2.a(this.heightPx, hash, 31);
      return Float.hashCode(this.cornerRadius) + combined;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TooltipContainerDimens)) {
         return false;
      } else {
         TooltipContainerDimens dimens = (TooltipContainerDimens)other;
         if (!e_2.b(this.widthDp, dimens.widthDp)) {
            return false;
         } else if (!e_2.b(this.heightDp, dimens.heightDp)) {
            return false;
         } else if (Float.compare(this.widthPx, dimens.widthPx) != 0) {
            return false;
         } else if (Float.compare(this.heightPx, dimens.heightPx) != 0) {
            return false;
         } else {
            return e_2.b(this.cornerRadius, dimens.cornerRadius);
         }
      }
   }

   public String toString() {
      String width = e_2.g(this.widthDp);
      String height = e_2.g(this.heightDp);
      String radius = e_2.g(this.cornerRadius);
      // Only the dp values and the radius pass through e_2.g; the px values print as plain floats.
      return "TooltipContainerDimens(widthDp=" + width + ", heightDp=" + height + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", cornerRadius=" + radius + ")";
   }
}
