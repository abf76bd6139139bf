/*
 * Lays out the children of a group item side by side. renderChildrenRow picks a horizontal
 * arrangement from the group's distribution and builds a row node. It provides ContainerKind.ROW
 * through OverlayLocals.LocalContainer and hands the children to ItemListContent, which calls
 * renderChildrenItem once per child. renderChildrenItem wraps one child in a box cell, sets its
 * weight and box alignment from the child's style, and calls the supplied content inside it. Both
 * methods store a restart object on the recompose scope that repeats the same call with the same
 * arguments.
 */
package app.reader.ui;

import android.content.Context;

import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.platform.s0_2;

import arrangement.DataValues;
import arrangement.LocalFile;

import da.x_2;

import i0.a3_2;

import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.i2_2;
import l0.k2_2;
import l0.l0_2;
import l0.z2_2;

import model.ItemModel;

import overlay.ContainerKind;
import overlay.OverlayLocals;

import p1.d0_2;

import r1.e_2$a_2$a;

import render.ImageLayouts;

import theme.ItemSize;
import theme.ItemStyle;

import y.b1_2;
import y.j0_2;
import y.t1_2;
import y.v1_2;

public final class ChildrenRowLayout {
   public static final void renderChildrenRow(final ItemModel.GroupItem $this$renderChildrenRow, final androidx.compose.ui.e_2 modifier, l0.j_2 $composer, final int $changed) {
      vi.i_2.f($this$renderChildrenRow, "<this>");
      vi.i_2.f(modifier, "modifier");
      l0.k_2 composer = $composer.o(1099853982);
      e0_2$b trace = e0_2.a_5;
      x0.b_2.b_3 top = x0.a_2.a_3.k;
      // ImageLayouts.alignmentFor computes the cross-axis alignment from the group's contentStyle
      // and top; the same value is handed to every child cell through ItemListContent.
      final x0.a_2.c_2 alignment = ImageLayouts.alignmentFor($this$renderChildrenRow.contentStyle, top);
      androidx.compose.ui.e_2 rowModifier = j0_2.a(modifier, b1_2.Min);
      // Ordinal 0 maps to DataValues and ordinal 1 to LocalFile, both built with the group's
      // spacing. Any other ordinal throws ii.h_2, so a new distribution constant needs a case
      // here.
      int distribution = $this$renderChildrenRow.distribution.ordinal();
      double spacing = $this$renderChildrenRow.spacing;
      y.a_2.d_2 arrangement;
      switch (distribution) {
         case 0:
            arrangement = new DataValues(spacing);
            break;
         case 1:
            arrangement = new LocalFile(spacing);
            break;
         default:
            throw new ii.h_2();
      }

      composer.e(693286680);
      d0_2 measurePolicy = t1_2.a(arrangement, alignment, composer);
      composer.e(-1323940314);
      int compositeKeyHash = k1.c_2.n(composer);
      d2_2 localMap = composer.P();
      r1.e_2.u.getClass();
      androidx.compose.ui.node.e_2$a nodeFactory = r1.e_2.a_2.b_5;
      s0.a_2 skippableContent = p1.u_2.a(rowModifier);
      // If composer.a is not an l0.d_2, k1.c_2.t() runs, and throw null then raises a
      // NullPointerException should t return.
      if (!(composer.a instanceof l0.d_2)) {
         k1.c_2.t();
         throw null;
      }

      composer.q();
      // While composer.M is set, a node is made from nodeFactory; otherwise z() is called in its
      // place.
      if (composer.M) {
         composer.u(nodeFactory);
      } else {
         composer.z();
      }

      // The measure policy and the local map are written to the node through the setters
      // r1.e_2.a_2.f_4 and e_4 on every pass.
      a0.f_2.A(composer, measurePolicy, r1.e_2.a_2.f_4);
      a0.f_2.A(composer, localMap, r1.e_2.a_2.e_4);
      e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
      // The composite key hash is written only when M is set or when the value read by e0()
      // differs from the current hash.
      if (composer.M || !vi.i_2.a(composer.e0(), compositeKeyHash)) {
         i1_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }

      i.b_2.b(0, skippableContent, new z2_2<>(composer), composer, 2058660585);
      // Row body. It skips through w() when bits 0, 1 and 3 of its flags read 2 and r() holds;
      // otherwise it draws the label with the children as its content.
      final class RowContent extends vi.k_2 implements ui.p_2 {
         @Override
         public final Object invoke(Object var1, Object var2) {
            l0.j_2 innerComposer = (l0.j_2) var1;
            if ((((Number) var2).intValue() & 11) == 2 && innerComposer.r()) {
               innerComposer.w();
            } else {
               e0_2$b innerTrace = e0_2.a_5;
               ItemModel.GroupItem group = $this$renderChildrenRow;
               // ImageLayouts.labelFor builds the label from the group's contentStyle, the Context
               // read through s0_2.b_5 and the flag from x_2.z. The children go in as an
               // ItemListContent under key -1545428887.
               a3_2.a(ImageLayouts.labelFor(group.contentStyle, (Context) innerComposer.G(s0_2.b_5), x_2.z(innerComposer)),
                     s0.b_2.b(innerComposer, -1545428887, new ItemListContent(group, alignment)), innerComposer, 48);
            }

            return ii.s_2.a;
         }

         public RowContent() {
            super(2);
         }
      }
      // Children are told they are laid out in a row
      l0_2.a(new i2_2[]{OverlayLocals.LocalContainer.b(ContainerKind.ROW)}, s0.b_2.b(composer, -1240188166, new RowContent()), composer, 56);
      // Keep these four U calls in step with the openings above: e(693286680), e(-1323940314), q()
      // and the i.b_2.b call with key 2058660585.
      composer.U(false);
      composer.U(true);
      composer.U(false);
      composer.U(false);
      // When X() yields a scope, the Restart stored in its d field reruns this method with the
      // same receiver and modifier, and with $changed carrying bit 0 and passed through x_2.H.
      k2_2 recomposeScope = composer.X();
      if (recomposeScope != null) {
         final class Restart extends vi.k_2 implements ui.p_2 {
            @Override
            public final Object invoke(Object var1, Object var2) {
               l0.j_2 restartComposer = (l0.j_2) var1;
               ((Number) var2).intValue();
               int flags = x_2.H($changed | 1);
               ChildrenRowLayout.renderChildrenRow($this$renderChildrenRow, modifier, restartComposer, flags);
               return ii.s_2.a;
            }

            public Restart() {
               super(2);
            }
         }
         recomposeScope.d = new Restart();
      }

   }

   /**
    * Draws one child in a box cell of the row. The cell modifier comes from the row scope's
    * a(...), using the child's style alignment with the row alignment as input, and it adds weight
    * through b(1.0F, true) when applicable. The box alignment comes from the child's horizontal
    * alignment, and content is then invoked with the box scope b_2.a.
    */
   public static final void renderChildrenItem(v1_2 rowScope, ItemSize alignmentMode, ItemModel item, x0.a_2.c_2 alignment, ui.q_2 content, l0.j_2 $composer, int $changed) {
      l0.k_2 composer = $composer.o(-2035187115);
      e0_2$b trace = e0_2.a_5;
      androidx.compose.ui.e_2 companion = androidx.compose.ui.e_2.a_2.c;
      // Equal distribution, or a slider of zero length, fills the remaining width
      androidx.compose.ui.e_2 cellModifier = rowScope.a(ImageLayouts.alignmentFor(item.getStyle(), alignment))
            .o(alignmentMode == ItemSize.EQUAL || item instanceof ItemModel.SliderItem && bl.x_2.m(((ItemModel.SliderItem) item).length, 0.0)
            ? rowScope.b(1.0F, true) : companion);
      ItemStyle.HorizontalAlignment horizontalAlignment = item.getStyle().horizontalAlignment;
      int mapped;
      // A null alignment maps to -1. Worked cases: LEADING gives 1 and box alignment d; TRAILING
      // gives 3 and f; CENTER gives 2 and e; null gives -1 and e; an enum constant missing from
      // the table gives 0 and e.
      if (horizontalAlignment == null) {
         mapped = -1;
      } else {
         mapped = WhenMappings.$SwitchMap$theme$ItemStyle$HorizontalAlignment[horizontalAlignment.ordinal()];
      }

      x0.b_2 boxAlignment;
      if (mapped != 1) {
         boxAlignment = x0.a_2.a_3.e;
         if (mapped != 2 && mapped == 3) {
            boxAlignment = x0.a_2.a_3.f;
         }
      } else {
         boxAlignment = x0.a_2.a_3.d;
      }

      // contentFlags moves bits 13 to 15 of $changed down to bits 10 to 12. For example, $changed
      // 8192 gives 1024, and the content call below then gets 1024 >> 6 & 112 | 6 = 22.
      int contentFlags = $changed >> 3 & 7168;
      composer.e(733328855);
      d0_2 measurePolicy = y.f_2.c(boxAlignment, false, composer);
      composer.e(-1323940314);
      int compositeKeyHash = k1.c_2.n(composer);
      d2_2 localMap = composer.P();
      r1.e_2.u.getClass();
      androidx.compose.ui.node.e_2$a nodeFactory = r1.e_2.a_2.b_5;
      s0.a_2 skippableContent = p1.u_2.a(cellModifier);
      int layoutFlags = (contentFlags << 3 & 112) << 9 & 7168 | 6;
      if (!(composer.a instanceof l0.d_2)) {
         k1.c_2.t();
         throw null;
      }

      composer.q();
      if (composer.M) {
         composer.u(nodeFactory);
      } else {
         composer.z();
      }

      a0.f_2.A(composer, measurePolicy, r1.e_2.a_2.f_4);
      a0.f_2.A(composer, localMap, r1.e_2.a_2.e_4);
      e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
      if (composer.M || !vi.i_2.a(composer.e0(), compositeKeyHash)) {
         i1_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }

      i.b_2.b(layoutFlags >> 3 & 112, skippableContent, new z2_2<>(composer), composer, 2058660585);
      // Content receives the box scope b_2.a and flags whose bits 4 to 6 come from bits 13 to 15
      // of $changed, with 6 set in the low bits.
      content.invoke(androidx.compose.foundation.layout.b_2.a, composer, contentFlags >> 6 & 112 | 6);
      composer.U(false);
      composer.U(true);
      composer.U(false);
      composer.U(false);
      k2_2 recomposeScope = composer.X();
      if (recomposeScope != null) {
         // A new ChildrenRowContent carries every argument and $changed as received; it adds bit 0
         // itself when it repeats the call.
         recomposeScope.d = new ChildrenRowContent(rowScope, alignmentMode, item, alignment, content, $changed);
      }

   }

   /**
    * Tables from enum ordinal to the case number used by switch code. Each listed constant gets a
    * positive case, and constants not listed keep 0. The NoSuchFieldError catches let a table
    * still build if a listed constant is absent from the enum at run time; that entry then stays
    * 0.
    */
   public static final class WhenMappings {
      public static final int[] $SwitchMap$theme$ItemSize;
      public static final int[] $SwitchMap$theme$ItemStyle$HorizontalAlignment;

      static {
         // ItemSize cases: CENTER is 1 and EQUAL is 2.
         int[] sizes = new int[ItemSize.values().length];
         try {
            sizes[ItemSize.CENTER.ordinal()] = 1;
         } catch (NoSuchFieldError ignored) {}
         try {
            sizes[ItemSize.EQUAL.ordinal()] = 2;
         } catch (NoSuchFieldError ignored) {}
         $SwitchMap$theme$ItemSize = sizes;
         // HorizontalAlignment cases: LEADING is 1, CENTER is 2 and TRAILING is 3, matching the
         // checks in renderChildrenItem.
         int[] horizontalAlignments = new int[ItemStyle.HorizontalAlignment.values().length];
         try {
            horizontalAlignments[ItemStyle.HorizontalAlignment.LEADING.ordinal()] = 1;
         } catch (NoSuchFieldError ignored) {}
         try {
            horizontalAlignments[ItemStyle.HorizontalAlignment.CENTER.ordinal()] = 2;
         } catch (NoSuchFieldError ignored) {}
         try {
            horizontalAlignments[ItemStyle.HorizontalAlignment.TRAILING.ordinal()] = 3;
         } catch (NoSuchFieldError ignored) {}
         $SwitchMap$theme$ItemStyle$HorizontalAlignment = horizontalAlignments;
      }
   }
}
