/*
 * Function object of three arguments that draws one stored item inside the box scope it receives.
 * It does this by calling ItemContent.renderItem with $default 3, so the scope and the modifier
 * both take their defaults.
 */
package app.reader.ui;

import l0.e0_2;
import l0.e0_2$b;

import model.ItemModel;

public final class ActionBoxContent extends vi.k_2 implements ui.q_2 {
   public final ItemModel item;

   public ActionBoxContent(ItemModel item) {
      super(3);
      this.item = item;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      y.h_2 $this$ItemBox = (y.h_2) var1;
      l0.j_2 $composer = (l0.j_2) var2;
      int $changed = ((Number) var3).intValue();
      vi.i_2.f($this$ItemBox, "$this$ItemBox");
      // Mask 81 keeps bits 0, 4 and 6 of the flags; the skip through w() happens only when they
      // read exactly 16 and r() also holds.
      if (($changed & 81) == 16 && $composer.r()) {
         $composer.w();
      } else {
         e0_2$b trace = e0_2.a_5;
         ItemContent.renderItem(this.item, null, null, $composer, 8, 3);
      }

      return ii.s_2.a;
   }
}
