/*
 * Immutable width and height of tooltip content in dp, with equals, hashCode and toString over
 * both fields.
 */
package tooltip;

import k2.e_2;

public final class TooltipContentDimens {
   public final float widthDp;
   public final float heightDp;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TooltipContentDimens)) {
         return false;
      } else {
         TooltipContentDimens dimens = (TooltipContentDimens)other;
         // Width is checked first, and height only if the widths match.
         if (!e_2.b(this.widthDp, dimens.widthDp)) {
            return false;
         } else {
            return e_2.b(this.heightDp, dimens.heightDp);
         }
      }
   }

   public int hashCode() {
      int hash = Float.hashCode(this.widthDp);
      // widthDp's hash times 31 plus heightDp's hash, so swapping the two values generally changes
      // the result.
      return hash * 31 + Float.hashCode(this.heightDp);
   }

   public String toString() {
      return "TooltipContentDimens(widthDp=" + e_2.g(this.widthDp) + ", heightDp=" + e_2.g(this.heightDp) + ")";
   }

   public TooltipContentDimens(float widthDp, float heightDp) {
      this.widthDp = widthDp;
      this.heightDp = heightDp;
   }
}
