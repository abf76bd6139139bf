/*
 * Models where a tooltip pointer sits and how that choice flattens container corners. Every
 * position owns an observable PointerAlignment state. That state is set through
 * setHorizontalAlignment or setVerticalAlignment and read by getCornerRadii and by TooltipPath's
 * draw functions. Three subclasses are shared singletons with no offset; the two offset pointers
 * carry an offset that is enabled from construction.
 */
package tooltip;

import k2.e_2;

import kotlin.jvm.internal.Intrinsics;

import l0.z1_2;

import m9.a_2;

public abstract class TooltipPointerPosition {
   /**
    * Starts with a PointerAlignment whose ignoreRounding is false; state refers to the same
    * object, so readers and writers share one value.
    */
   public final z1_2 mutableState = a_2.u0(new PointerAlignment((VerticalAlignment)null, (HorizontalAlignment)null, false, 7));
   public final z1_2 state = this.mutableState;

   public abstract e_2 getOffset();

   public abstract boolean isOffsetEnabled();

   public abstract ContainerCornerRadius getCornerRadii(float cornerRadius);

   /**
    * Each call stores a newly built PointerAlignment made with a null vertical-alignment argument,
    * replacing the earlier value object.
    */
   public final void setHorizontalAlignment(HorizontalAlignment alignment, boolean ignoreRounding) {
      Intrinsics.checkNotNullParameter(alignment, "alignment");
      PointerAlignment value = new PointerAlignment((VerticalAlignment)null, alignment, ignoreRounding, 1);
      this.mutableState.setValue(value);
   }

   /**
    * Mirror of setHorizontalAlignment: passes a null horizontal-alignment argument and replaces
    * the earlier value.
    */
   public final void setVerticalAlignment(VerticalAlignment alignment, boolean ignoreRounding) {
      Intrinsics.checkNotNullParameter(alignment, "alignment");
      PointerAlignment value = new PointerAlignment(alignment, (HorizontalAlignment)null, ignoreRounding, 2);
      this.mutableState.setValue(value);
   }

   public static final class BottomPointer extends TooltipPointerPosition {
      /**
       * A single shared instance, so alignment set through it is seen by every holder of
       * BottomPointer.instance.
       */
      public static final TooltipPointerPosition.BottomPointer instance = new TooltipPointerPosition.BottomPointer();

      public e_2 getOffset() {
         return null;
      }

      public boolean isOffsetEnabled() {
         return false;
      }

      /**
       * Keeps the start side rounded and can flatten one end corner when ignoreRounding is set.
       * With cornerRadius 8, BOTTOM gives (8, 8, 8, 0) and TOP gives (8, 0, 8, 8). With CENTER, or
       * with ignoreRounding false, all four stay 8.
       */
      public ContainerCornerRadius getCornerRadii(float cornerRadius) {
         boolean ignoreRounding = ((PointerAlignment)this.state.getValue()).ignoreRounding;
         VerticalAlignment verticalAlignment = ((PointerAlignment)this.state.getValue()).verticalAlignment;
         float topEnd = cornerRadius;
         if (verticalAlignment == VerticalAlignment.TOP && ignoreRounding) {
            topEnd = (float)0;
         }

         float bottomEnd = cornerRadius;
         if (verticalAlignment == VerticalAlignment.BOTTOM && ignoreRounding) {
            bottomEnd = (float)0;
         }

         return new ContainerCornerRadius(cornerRadius, topEnd, cornerRadius, bottomEnd);
      }
   }

   public static final class TopPointer extends TooltipPointerPosition {
      public static final TooltipPointerPosition.TopPointer instance = new TooltipPointerPosition.TopPointer();

      public e_2 getOffset() {
         return null;
      }

      public boolean isOffsetEnabled() {
         return false;
      }

      /**
       * Mirror of BottomPointer on the start side: cornerRadius 8 with TOP and ignoreRounding
       * gives (0, 8, 8, 8).
       */
      public ContainerCornerRadius getCornerRadii(float cornerRadius) {
         boolean ignoreRounding = ((PointerAlignment)this.state.getValue()).ignoreRounding;
         VerticalAlignment verticalAlignment = ((PointerAlignment)this.state.getValue()).verticalAlignment;
         float topStart = cornerRadius;
         if (verticalAlignment == VerticalAlignment.TOP && ignoreRounding) {
            topStart = (float)0;
         }

         float bottomStart = cornerRadius;
         if (verticalAlignment == VerticalAlignment.BOTTOM && ignoreRounding) {
            bottomStart = (float)0;
         }

         return new ContainerCornerRadius(topStart, cornerRadius, bottomStart, cornerRadius);
      }
   }

   public static final class NoPointer extends TooltipPointerPosition {
      public static final TooltipPointerPosition.NoPointer instance = new TooltipPointerPosition.NoPointer();

      public e_2 getOffset() {
         return null;
      }

      public boolean isOffsetEnabled() {
         return false;
      }

      /**
       * Without a pointer no corner is flattened, and the alignment state is not consulted.
       */
      public ContainerCornerRadius getCornerRadii(float cornerRadius) {
         return new ContainerCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
      }
   }

   public static final class HorizontalOffsetPointer extends TooltipPointerPosition {
      public final e_2 offset;
      public final boolean offsetEnabled;

      /**
       * offsetEnabled is true for every instance, and offset is stored as given with no null
       * check.
       */
      public HorizontalOffsetPointer(e_2 offset) {
         this.offset = offset;
         this.offsetEnabled = true;
      }

      public e_2 getOffset() {
         return this.offset;
      }

      public boolean isOffsetEnabled() {
         return this.offsetEnabled;
      }

      /**
       * Reads the horizontal alignment and can flatten a bottom corner: LEFT with ignoreRounding
       * zeroes bottomStart and RIGHT zeroes bottomEnd. The top corners always keep cornerRadius.
       */
      public ContainerCornerRadius getCornerRadii(float cornerRadius) {
         boolean ignoreRounding = ((PointerAlignment)this.state.getValue()).ignoreRounding;
         HorizontalAlignment horizontalAlignment = ((PointerAlignment)this.state.getValue()).horizontalAlignment;
         return new ContainerCornerRadius(cornerRadius, cornerRadius, horizontalAlignment == HorizontalAlignment.LEFT && ignoreRounding ? 0 : cornerRadius, horizontalAlignment == HorizontalAlignment.RIGHT && ignoreRounding ? 0 : cornerRadius);
      }
   }

   public static final class VerticalOffsetPointer extends TooltipPointerPosition {
      public final e_2 offset;
      public final boolean offsetEnabled;

      public VerticalOffsetPointer(e_2 offset) {
         this.offset = offset;
         this.offsetEnabled = true;
      }

      public e_2 getOffset() {
         return this.offset;
      }

      public boolean isOffsetEnabled() {
         return this.offsetEnabled;
      }

      /**
       * Also keyed on the horizontal alignment, but flattens a top corner: LEFT zeroes topStart
       * and RIGHT zeroes topEnd, each only when ignoreRounding is set.
       */
      public ContainerCornerRadius getCornerRadii(float cornerRadius) {
         boolean ignoreRounding = ((PointerAlignment)this.state.getValue()).ignoreRounding;
         HorizontalAlignment horizontalAlignment = ((PointerAlignment)this.state.getValue()).horizontalAlignment;
         float topStart = cornerRadius;
         if (horizontalAlignment == HorizontalAlignment.LEFT && ignoreRounding) {
            topStart = (float)0;
         }

         float topEnd = cornerRadius;
         if (horizontalAlignment == HorizontalAlignment.RIGHT && ignoreRounding) {
            topEnd = (float)0;
         }

         return new ContainerCornerRadius(topStart, topEnd, cornerRadius, cornerRadius);
      }
   }
}
