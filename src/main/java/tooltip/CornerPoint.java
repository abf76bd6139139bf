/*
 * Immutable description of one circular arc in a tooltip outline: a center point, start and end
 * angles, a radius and a direction flag. TooltipPath builds three of these per pointer through
 * CornerCalculator.cornerPoint. drawCornerPath turns each one into an arc and treats both angles
 * as radians, since it passes them straight to Math.cos and Math.sin.
 */
package tooltip;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class CornerPoint {
   /**
    * Held by reference, so a caller that later mutates this PointF also changes what equals and
    * hashCode see.
    */
   public final PointF centerPoint;
   public final float startAngle;
   public final float endAngle;
   public final float radius;
   public final boolean isClockWise;

   public int hashCode() {
      int hash = this.centerPoint.hashCode();
      hash = (Float.hashCode(this.startAngle) + hash * 31) * 31;
      hash = (Float.hashCode(this.endAngle) + hash) * 31;
      hash = (Float.hashCode(this.radius) + hash) * 31;
      int clockWise = this.isClockWise ? 1 : 0;
      return hash + (clockWise != 0 ? 1 : clockWise);
   }

   public String toString() {
      return "CornerPoint(centerPoint=" + this.centerPoint + ", startAngle=" + this.startAngle + ", endAngle=" + this.endAngle + ", radius=" + this.radius + ", isClockWise=" + this.isClockWise + ")";
   }

   public CornerPoint(PointF centerPoint, float startAngle, float endAngle, float radius, boolean isClockWise) {
      this.centerPoint = centerPoint;
      this.startAngle = startAngle;
      this.endAngle = endAngle;
      this.radius = radius;
      this.isClockWise = isClockWise;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CornerPoint)) {
         return false;
      } else {
         CornerPoint point = (CornerPoint)other;
         if (!Intrinsics.areEqual(this.centerPoint, point.centerPoint)) {
            return false;
         } else if (Float.compare(this.startAngle, point.startAngle) != 0) {
            return false;
         } else if (Float.compare(this.endAngle, point.endAngle) != 0) {
            return false;
         } else if (Float.compare(this.radius, point.radius) != 0) {
            return false;
         } else {
            return this.isClockWise == point.isClockWise;
         }
      }
   }
}
