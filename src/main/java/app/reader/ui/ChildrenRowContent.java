/*
 * Restart object for ChildrenRowLayout.renderChildrenItem. It holds every argument of one call
 * and, when invoked with a composer, repeats that call. renderChildrenItem stores a new instance
 * on the recompose scope each time it reaches the end with a scope present, so the copy matches
 * the arguments of the latest run.
 */
package app.reader.ui;

import da.x_2;

import model.ItemModel;

import theme.ItemSize;

import y.v1_2;

public final class ChildrenRowContent extends vi.k_2 implements ui.p_2 {
   public final v1_2 $rowScope;
   public final ItemSize alignmentMode;
   public final ItemModel item;
   public final x0.a_2.c_2 alignment;
   public final ui.q_2<y.h_2, l0.j_2, Integer, ii.s_2> content;
   /**
    * Flag word of the original call, kept as received; bit 0 is added only when the call is
    * repeated.
    */
   public final int $changed;

   public ChildrenRowContent(v1_2 rowScope, ItemSize alignmentMode, ItemModel item, x0.a_2.c_2 alignment,
         ui.q_2<? super y.h_2, ? super l0.j_2, ? super Integer, ii.s_2> content, int changed) {
      super(2);
      this.$rowScope = rowScope;
      this.alignmentMode = alignmentMode;
      this.item = item;
      this.alignment = alignment;
      // Unchecked cast that narrows the wildcard parameter type; the object is stored as given.
      this.content = (ui.q_2<y.h_2, l0.j_2, Integer, ii.s_2>) content;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      l0.j_2 $composer = (l0.j_2) var1;
      ((Number) var2).intValue();
      // The second argument is read but not used; $changed goes back with bit 0 set, passed
      // through x_2.H.
      ChildrenRowLayout.renderChildrenItem(this.$rowScope, this.alignmentMode, this.item, this.alignment, this.content, $composer, x_2.H(this.$changed | 1));
      return ii.s_2.a;
   }
}
