/*
 * Builds the triangular pointer of a tooltip as a closed outline of three arcs.
 * drawVerticalPointer and drawHorizontalPointer each lay out five points along the pointer's base
 * and tip, and reverse them for one pointer kind. They pick which base corners may be rounded from
 * the pointer's current alignment and settings.isRoundingBase. They turn the two base points and
 * the tip into CornerPoint values through CornerCalculator.cornerPoint and pass them to
 * drawCornerPath. Both read an animated offset on each run and register a restart lambda that
 * re-runs them with the same arguments.
 */
package tooltip;

import android.graphics.PointF;

import bl.h1_2;

import app.misc.y0_2;

import geometry.CornerCalculator;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.k2_2;
import l0.q3_2;

public final class TooltipPath {
   /**
    * Vertical variant: all base points lie on x = 0 and spread along y, while the tip sits at x =
    * contentHeightPx.
    */
   public static final void drawVerticalPointer(y0_2 path, TooltipSettings settings, float contentRadiusPx, float contentHeightPx, t.j_2<Float> pointerAnimationSpec, l0.j_2 composer, int changed) {
      l0.k_2 restartComposer = composer.o(-827678930);
      l0.e0_2.b composerMarker = l0.e0_2.a_5;
      float pointerCornerRadiusPx = settings.pointerCornerRadiusPx;
      // animatedPointerOffsetY is derived from contentRadiusPx with pointerAnimationSpec, and its
      // current value positions the tip below.
      q3_2 animatedPointerOffsetY = t.e_2.b(contentRadiusPx, pointerAnimationSpec, restartComposer, changed >> 6 & 0xe | 0x40, 28);
      PointF baseEnd = new PointF(0.0F, settings.pointerBasePx);
      float halfBase;
      PointF tip = new PointF(contentHeightPx, ((Number)animatedPointerOffsetY.getValue()).floatValue() + (halfBase = settings.pointerHalfBasePx));
      PointF baseStart = new PointF(0.0F, 0.0F);
      // Points in order are: outer point beyond baseEnd, baseEnd, tip, baseStart, outer point
      // beyond baseStart. With pointerBasePx 20 (halfBase 10) and offset o this gives (0,30),
      // (0,20), (contentHeightPx, o+10), (0,0), (0,-10).
      ArrayList points = h1_2.d(new PointF[]{new PointF(0.0F, baseEnd.y + halfBase), baseEnd, tip, baseStart, new PointF(0.0F, baseStart.y - halfBase)});
      TooltipPointerPosition position = settings.pointerPosition;
      // BottomPointer reverses the list, swapping index 0 with 4 and index 1 with 3. For it,
      // "first" and "second" corner below therefore refer to the opposite base points.
      if (position instanceof TooltipPointerPosition.BottomPointer) {
         Collections.reverse(points);
      }

      VerticalAlignment alignment = ((PointerAlignment)position.state.getValue()).verticalAlignment;
      // Which base corners may be rounded: (first, second)
      Pair roundedCorners;
      // The pair marks which of the base corners at index 1 and index 3 may be rounded. At BOTTOM
      // both branches land on baseEnd: BottomPointer's reversed list holds baseEnd at index 3,
      // while other positions hold it at index 1. At TOP, TopPointer marks index 1 (baseEnd) and
      // other positions mark index 3.
      switch (alignment) {
         case TOP:
            if (position instanceof TooltipPointerPosition.TopPointer) {
               roundedCorners = new Pair<>(Boolean.TRUE, Boolean.FALSE);
               break;
            }

            roundedCorners = new Pair<>(Boolean.FALSE, Boolean.TRUE);
            break;
         case CENTER:
            roundedCorners = new Pair<>(Boolean.TRUE, Boolean.TRUE);
            break;
         case BOTTOM:
            if (position instanceof TooltipPointerPosition.BottomPointer) {
               roundedCorners = new Pair<>(Boolean.FALSE, Boolean.TRUE);
               break;
            }

            roundedCorners = new Pair<>(Boolean.TRUE, Boolean.FALSE);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      boolean firstRounded = (Boolean)roundedCorners.getFirst();
      boolean roundingBase = settings.isRoundingBase;
      // When isRoundingBase is false, rounding is off for both base corners regardless of
      // alignment.
      boolean roundFirst = firstRounded && roundingBase;
      boolean roundSecond = (Boolean)roundedCorners.getSecond() && roundingBase;
      Object tipEntry = points.get(2);
      Intrinsics.checkNotNullExpressionValue(tipEntry, "points[2]");
      PointF firstTip = (PointF)tipEntry;
      Object firstBaseEntry = points.get(1);
      Intrinsics.checkNotNullExpressionValue(firstBaseEntry, "points[1]");
      PointF firstBase = (PointF)firstBaseEntry;
      Object firstOuterEntry = points.get(0);
      Intrinsics.checkNotNullExpressionValue(firstOuterEntry, "points[0]");
      // First base corner: the arc at index 1, between the tip and the outer point at index 0.
      CornerPoint corner1 = CornerCalculator.cornerPoint(firstTip, firstBase, (PointF)firstOuterEntry, pointerCornerRadiusPx, false, roundFirst, 16);
      Object tipStartEntry = points.get(1);
      Intrinsics.checkNotNullExpressionValue(tipStartEntry, "points[1]");
      PointF tipStart = (PointF)tipStartEntry;
      Object tipCornerEntry = points.get(2);
      Intrinsics.checkNotNullExpressionValue(tipCornerEntry, "points[2]");
      PointF tipCorner = (PointF)tipCornerEntry;
      Object tipEndEntry = points.get(3);
      Intrinsics.checkNotNullExpressionValue(tipEndEntry, "points[3]");
      // Tip corner: the arc at index 2, between the two base points; its two boolean flags are
      // fixed rather than taken from alignment.
      CornerPoint corner2 = CornerCalculator.cornerPoint(tipStart, tipCorner, (PointF)tipEndEntry, pointerCornerRadiusPx, true, false, 32);
      Object secondOuterEntry = points.get(4);
      Intrinsics.checkNotNullExpressionValue(secondOuterEntry, "points[4]");
      PointF secondOuter = (PointF)secondOuterEntry;
      Object secondBaseEntry = points.get(3);
      Intrinsics.checkNotNullExpressionValue(secondBaseEntry, "points[3]");
      PointF secondBase = (PointF)secondBaseEntry;
      Object secondTipEntry = points.get(2);
      Intrinsics.checkNotNullExpressionValue(secondTipEntry, "points[2]");
      // Second base corner, built from index 4 through 3 to the tip, so its neighbours are listed
      // in mirror order to the first corner's.
      drawCornerPath(path, h1_2.d(new CornerPoint[]{corner1, corner2, CornerCalculator.cornerPoint(secondOuter, secondBase, (PointF)secondTipEntry, pointerCornerRadiusPx, false, roundSecond, 16)}));
      k2_2 restartScope = restartComposer.X();
      if (restartScope != null) {
         // Re-invokes drawVerticalPointer when the scope is recomposed
         final class RestartBlock extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               l0.j_2 nextComposer = (l0.j_2) composerArg;
               ((Number) changedArg).intValue();
               // The restart re-runs with the same captured arguments and with changed's lowest
               // bit set, passed through da.x_2.H.
               TooltipPath.drawVerticalPointer(path, settings, contentRadiusPx, contentHeightPx, pointerAnimationSpec, nextComposer, da.x_2.H(changed | 1));
               return Unit.INSTANCE;
            }

            public RestartBlock() {
               super(2);
            }
         }
         restartScope.d = new RestartBlock();
      }

   }

   /**
    * Horizontal variant: base points lie on y = 0 and spread along x, while the tip sits at y =
    * contentWidthPx and x = animated offset plus halfBase.
    */
   public static final void drawHorizontalPointer(y0_2 path, TooltipSettings settings, float contentRadiusPx, float contentWidthPx, t.j_2<Float> pointerAnimationSpec, l0.j_2 composer, int changed) {
      l0.k_2 restartComposer = composer.o(-1450552960);
      l0.e0_2.b composerMarker = l0.e0_2.a_5;
      float pointerCornerRadiusPx = settings.pointerCornerRadiusPx;
      q3_2 animatedPointerOffsetX = t.e_2.b(contentRadiusPx, pointerAnimationSpec, restartComposer, changed >> 6 & 0xe | 0x40, 28);
      PointF baseStart = new PointF(0.0F, 0.0F);
      float halfBase;
      PointF tip = new PointF(((Number)animatedPointerOffsetX.getValue()).floatValue() + (halfBase = settings.pointerHalfBasePx), contentWidthPx);
      PointF baseEnd = new PointF(settings.pointerBasePx, 0.0F);
      // Points in order are: outer point before baseStart, baseStart, tip, baseEnd, outer point
      // past baseEnd. With pointerBasePx 20 and offset o this gives (-10,0), (0,0), (o+10,
      // contentWidthPx), (20,0), (30,0).
      ArrayList points = h1_2.d(new PointF[]{new PointF(baseStart.x - halfBase, 0.0F), baseStart, tip, baseEnd, new PointF(baseEnd.x + halfBase, 0.0F)});
      TooltipPointerPosition position = settings.pointerPosition;
      // Only HorizontalOffsetPointer reverses the list; the switch below accounts for this.
      if (position instanceof TooltipPointerPosition.HorizontalOffsetPointer) {
         Collections.reverse(points);
      }

      HorizontalAlignment alignment = ((PointerAlignment)position.state.getValue()).horizontalAlignment;
      // Which base corners may be rounded: (first, second)
      Pair roundedCorners;
      // LEFT always marks baseEnd and RIGHT always marks baseStart. For HorizontalOffsetPointer
      // the reversed list puts baseEnd at index 1, so (true, false) picks it. Other positions keep
      // baseEnd at index 3 and use (false, true).
      switch (alignment) {
         case LEFT:
            if (position instanceof TooltipPointerPosition.HorizontalOffsetPointer) {
               roundedCorners = new Pair<>(Boolean.TRUE, Boolean.FALSE);
               break;
            }

            roundedCorners = new Pair<>(Boolean.FALSE, Boolean.TRUE);
            break;
         case CENTER:
            roundedCorners = new Pair<>(Boolean.TRUE, Boolean.TRUE);
            break;
         case RIGHT:
            if (position instanceof TooltipPointerPosition.HorizontalOffsetPointer) {
               roundedCorners = new Pair<>(Boolean.FALSE, Boolean.TRUE);
               break;
            }

            roundedCorners = new Pair<>(Boolean.TRUE, Boolean.FALSE);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      boolean firstRounded = (Boolean)roundedCorners.getFirst();
      boolean roundingBase = settings.isRoundingBase;
      boolean roundFirst = firstRounded && roundingBase;
      boolean roundSecond = (Boolean)roundedCorners.getSecond() && roundingBase;
      Object tipEntry = points.get(2);
      Intrinsics.checkNotNullExpressionValue(tipEntry, "points[2]");
      PointF firstTip = (PointF)tipEntry;
      Object firstBaseEntry = points.get(1);
      Intrinsics.checkNotNullExpressionValue(firstBaseEntry, "points[1]");
      PointF firstBase = (PointF)firstBaseEntry;
      Object firstOuterEntry = points.get(0);
      Intrinsics.checkNotNullExpressionValue(firstOuterEntry, "points[0]");
      CornerPoint corner1 = CornerCalculator.cornerPoint(firstTip, firstBase, (PointF)firstOuterEntry, pointerCornerRadiusPx, false, roundFirst, 16);
      Object tipStartEntry = points.get(1);
      Intrinsics.checkNotNullExpressionValue(tipStartEntry, "points[1]");
      PointF tipStart = (PointF)tipStartEntry;
      Object tipCornerEntry = points.get(2);
      Intrinsics.checkNotNullExpressionValue(tipCornerEntry, "points[2]");
      PointF tipCorner = (PointF)tipCornerEntry;
      Object tipEndEntry = points.get(3);
      Intrinsics.checkNotNullExpressionValue(tipEndEntry, "points[3]");
      CornerPoint corner2 = CornerCalculator.cornerPoint(tipStart, tipCorner, (PointF)tipEndEntry, pointerCornerRadiusPx, true, false, 32);
      Object secondOuterEntry = points.get(4);
      Intrinsics.checkNotNullExpressionValue(secondOuterEntry, "points[4]");
      PointF secondOuter = (PointF)secondOuterEntry;
      Object secondBaseEntry = points.get(3);
      Intrinsics.checkNotNullExpressionValue(secondBaseEntry, "points[3]");
      PointF secondBase = (PointF)secondBaseEntry;
      Object secondTipEntry = points.get(2);
      Intrinsics.checkNotNullExpressionValue(secondTipEntry, "points[2]");
      // Same three-arc order as the vertical case: first base corner, tip, second base corner.
      drawCornerPath(path, h1_2.d(new CornerPoint[]{corner1, corner2, CornerCalculator.cornerPoint(secondOuter, secondBase, (PointF)secondTipEntry, pointerCornerRadiusPx, false, roundSecond, 16)}));
      k2_2 restartScope = restartComposer.X();
      if (restartScope != null) {
         // Re-invokes drawHorizontalPointer when the scope is recomposed
         final class RestartBlock extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               l0.j_2 nextComposer = (l0.j_2) composerArg;
               ((Number) changedArg).intValue();
               TooltipPath.drawHorizontalPointer(path, settings, contentRadiusPx, contentWidthPx, pointerAnimationSpec, nextComposer, da.x_2.H(changed | 1));
               return Unit.INSTANCE;
            }

            public RestartBlock() {
               super(2);
            }
         }
         restartScope.d = new RestartBlock();
      }

   }

   /**
    * Resets path, then for each CornerPoint in list order passes a bounding square and start and
    * sweep angles in degrees to path.r, and finally calls path.close().
    */
   public static final void drawCornerPath(y0_2 path, ArrayList corners) {
      path.reset();
      for (CornerPoint corner : (ArrayList<CornerPoint>) corners) {
         float centerX = corner.centerPoint.x;
         double startAngle = corner.startAngle;
         float startCos = (float)Math.cos(startAngle);
         float radius = corner.radius;
         // The start and end points on the circle come from the radian angles: x = cos(angle) *
         // radius + center.x and y = sin(angle) * radius + center.y.
         float startX = startCos * radius + centerX;
         PointF center = corner.centerPoint;
         float centerY = center.y;
         float startY = (float)Math.sin(startAngle) * radius + centerY;
         float endCenterX = center.x;
         double endAngle = corner.endAngle;
         float endX = (float)Math.cos(endAngle) * radius + endCenterX;
         float endCenterY = center.y;
         float endY = (float)Math.sin(endAngle) * radius + endCenterY;
         // The raw sweep is the end direction minus the start direction, each measured with
         // atan2(y, x). The reverse value swaps the atan2 arguments and the order of subtraction.
         float angleBetweenStartAndEnd = (float)Math.atan2(endY - center.y, endX - center.x) - (float)Math.atan2(startY - center.y, startX - center.x);
         float angleBetweenEndAndStart = (float)Math.atan2(startX - center.x, startY - center.y) - (float)Math.atan2(endX - center.x, endY - center.y);
         double sweep = angleBetweenStartAndEnd;
         Number sweepAngle;
         if (-3.141592653589793 <= sweep && sweep <= 3.141592653589793) {
            sweepAngle = angleBetweenStartAndEnd;
         } else {
            // Outside [-PI, PI]: wrap by a full turn if both angles agree, else use the reverse angle
            boolean anglesMatch = Math.abs(angleBetweenStartAndEnd - angleBetweenEndAndStart) <= 0.0001F;
            // Example: startAngle 3 and endAngle -3 give a raw sweep of about -6.0. The reverse
            // angle is about 0.283, which differs, so 0.283 is used; this matches -6 + 2*PI.
            sweepAngle = anglesMatch ? (Number)Double.valueOf(sweep + 6.283185307179586) : Float.valueOf(angleBetweenEndAndStart);
         }

         // The bounding square extends radius on each side of the point built from center.x and
         // center.y, so its size depends only on radius.
         long offset = b1.d_2.b(center.x, center.y);
         // Angles are converted from radians to degrees here; the start passed on is the corner's
         // own startAngle, not the recomputed atan2 direction.
         path.r(new b1.e_2(b1.c_2.d(offset) - radius, b1.c_2.e(offset) - radius, b1.c_2.d(offset) + radius, b1.c_2.e(offset) + radius), (float)Math.toDegrees(startAngle), (float)Math.toDegrees(sweepAngle.doubleValue()));
      }

      path.close();
   }
}
