/*
 * A PageContainer that draws only the selected page's content and adds nothing around it. render
 * hands containerPages.selectedPage to containerPages.content. When restartComposer.X() then
 * yields a scope, render stores in that scope's d field a lambda that can run render again.
 */
package tooltip;

import containers.PageContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.k2_2;

public final class TooltipContainer implements PageContainer {
   @Override
   public final void render(y.h_2 receiver, PageContainer.Pages containerPages, l0.j_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(containerPages, "containerPages");
      l0.k_2 restartComposer = composer.o(2133143808);
      l0.e0_2.b composerMarker = l0.e0_2.a_5;
      Integer selectedPage = containerPages.selectedPage;
      // The page content always receives 0 as its flags, whatever changed holds.
      Integer contentFlags = 0;
      containerPages.content.invoke(selectedPage, restartComposer, contentFlags);
      k2_2 restartScope = restartComposer.X();
      if (restartScope != null) {
         // Re-invokes render when the scope is recomposed
         final class RestartBlock extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               l0.j_2 nextComposer = (l0.j_2) composerArg;
               ((Number) changedArg).intValue();
               // The restart passes changed with its lowest bit set, run through da.x_2.H, and
               // reuses the receiver and pages captured from this call.
               int flags = da.x_2.H(changed | 1);
               y.h_2 scope = receiver;
               PageContainer.Pages pages = containerPages;
               TooltipContainer.this.render(scope, pages, nextComposer, flags);
               return Unit.INSTANCE;
            }

            public RestartBlock() {
               super(2);
            }
         }
         restartScope.d = new RestartBlock();
      }

   }
}
