/*
 * Immutable pointer settings for a tooltip: its position, a distance, the pointer's base width,
 * length and corner radius in px, and whether base corners may be rounded. The constructor derives
 * half the base width and creates two observable offsets starting at zero. TooltipPath reads
 * pointerPosition, the base sizes, pointerCornerRadiusPx and isRoundingBase.
 */
package tooltip;

import androidx.fragment.app.o_2;

import k2.e_2;

import kotlin.jvm.internal.Intrinsics;

import l0.z1_2;

import m9.a_2;

public final class TooltipSettings {
   public final TooltipPointerPosition pointerPosition;
   public final float distance;
   public final float pointerBasePx;
   public final float pointerLengthPx;
   public final float pointerCornerRadiusPx;
   public final boolean isRoundingBase;
   public final float pointerHalfBasePx;
   public final z1_2 offsetX;
   public final z1_2 offsetY;

   /**
    * Covers only the six constructor arguments. pointerHalfBasePx follows from pointerBasePx, and
    * offsetX and offsetY are left out, so settings that differ only in their offsets hash and
    * compare alike.
    */
   public int hashCode() {
      int hash = this.pointerPosition.hashCode();
      hash = o_2.a(this.distance, hash * 31, 31);
      hash = o_2.a(this.pointerBasePx, hash, 31);
      hash = o_2.a(this.pointerLengthPx, hash, 31);
      hash = o_2.a(this.pointerCornerRadiusPx, hash, 31);
      int roundingBase = this.isRoundingBase ? 1 : 0;
      return hash + (roundingBase != 0 ? 1 : roundingBase);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TooltipSettings)) {
         return false;
      } else {
         TooltipSettings settings = (TooltipSettings)other;
         if (!Intrinsics.areEqual(this.pointerPosition, settings.pointerPosition)) {
            return false;
         } else if (!e_2.b(this.distance, settings.distance)) {
            return false;
         } else if (Float.compare(this.pointerBasePx, settings.pointerBasePx) != 0) {
            return false;
         } else if (Float.compare(this.pointerLengthPx, settings.pointerLengthPx) != 0) {
            return false;
         } else if (Float.compare(this.pointerCornerRadiusPx, settings.pointerCornerRadiusPx) != 0) {
            return false;
         } else {
            return this.isRoundingBase == settings.isRoundingBase;
         }
      }
   }

   public String toString() {
      String distanceText = e_2.g(this.distance);
      return "TooltipSettings(tooltipPointerPosition=" + this.pointerPosition + ", distance=" + distanceText + ", pointerBasePx=" + this.pointerBasePx + ", pointerLengthPx=" + this.pointerLengthPx + ", pointerCornerRadiusPx=" + this.pointerCornerRadiusPx + ", isRoundingBase=" + this.isRoundingBase + ")";
   }

   public TooltipSettings(TooltipPointerPosition pointerPosition, float distance, float pointerBasePx, float pointerLengthPx, float pointerCornerRadiusPx, boolean isRoundingBase) {
      this.pointerPosition = pointerPosition;
      this.distance = distance;
      this.pointerBasePx = pointerBasePx;
      this.pointerLengthPx = pointerLengthPx;
      this.pointerCornerRadiusPx = pointerCornerRadiusPx;
      this.isRoundingBase = isRoundingBase;
      // Example: pointerBasePx 24 gives pointerHalfBasePx 12, which TooltipPath uses to place the
      // outer points and the tip.
      this.pointerHalfBasePx = pointerBasePx / 2;
      float zero = 0;
      // Each settings object gets its own pair of offset states, both starting at zero.
      this.offsetX = a_2.u0(new e_2(zero));
      this.offsetY = a_2.u0(new e_2(zero));
   }
}
