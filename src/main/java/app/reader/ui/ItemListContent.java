/*
 * Body of a group row. It walks the group's children in order and hands each one to
 * ChildrenRowLayout.renderChildrenItem, together with the group's distribution as the sizing mode,
 * the shared row alignment and an ActionBoxContent that draws the child through
 * ItemContent.renderItem. An empty child list draws nothing.
 */
package app.reader.ui;

import l0.e0_2;
import l0.e0_2$b;

import model.ItemModel;

import y.w1_2;

public final class ItemListContent extends vi.k_2 implements ui.p_2 {
   public final ItemModel.GroupItem group;
   public final x0.a_2.c_2 alignment;

   public ItemListContent(ItemModel.GroupItem group, x0.a_2.c_2 alignment) {
      super(2);
      this.group = group;
      this.alignment = alignment;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      l0.j_2 $composer = (l0.j_2) var1;
      // Skips through w() only when bits 0, 1 and 3 of the flags read 2 and r() holds; otherwise
      // every child is drawn again.
      if ((((Number) var2).intValue() & 11) == 2 && $composer.r()) {
         $composer.w();
      } else {
         e0_2$b trace = e0_2.a_5;
         ItemModel.GroupItem group = this.group;
         Iterable<ItemModel> children = (Iterable) group.children;
         w1_2 rowScope = w1_2.a;
         x0.a_2.c_2 alignment = this.alignment;
         for (ItemModel child : children) {
            // Each child's content is wrapped by s0.b_2.b under key 872518160, and the call passes
            // flags 25094.
            ChildrenRowLayout.renderChildrenItem(rowScope, group.distribution, child, alignment, s0.b_2.b($composer, 872518160, new ActionBoxContent(child)), $composer, 25094);
         }
         e0_2$b traceEnd = e0_2.a_5;
      }

      return ii.s_2.a;
   }
}
