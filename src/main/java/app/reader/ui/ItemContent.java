/*
 * Draws a single item model as a styled, optionally clickable box. renderItem reads the actions
 * delegate and the per-item action map from OverlayLocals and builds a modifier chain: size,
 * background, background image, click handling, clip, border, shadow, then the caller's modifier.
 * It then opens a centered box, draws the style's background image through renderStyledIcon, and
 * dispatches on the item's concrete type to one renderer per kind. Group items go to
 * ChildrenRowLayout.renderChildrenRow, whose children come back through renderItem, so nested
 * groups recurse. Both methods store a Restart object on the recompose scope that repeats the call
 * with the same arguments.
 */
package app.reader.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.i0_2;
import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.platform.s0_2;

import da.x_2;

import errors.ErrorHandler;

import events.Event;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.j_2$a_2$a;
import l0.k2_2;
import l0.z2_2;

import model.ItemModel;

import overlay.ActionsDelegate;
import overlay.OverlayLocals;

import p1.d0_2;

import r1.e_2$a_2$a;

import app.imagecontent.ImageFactory;
import render.ImageLayouts;
import render.StyleModifiers;

import theme.ItemImage;
import theme.ItemPainterSettings;
import theme.ItemScale;
import theme.ItemStyle;

public final class ItemContent {
   /**
    * Draws style.backgroundImage over the whole receiver box through p5.a_2.b. A null image draws
    * nothing, but the restart is still registered. The image loader, Context and error handler are
    * read from the composer through G.
    */
   public static final void renderStyledIcon(final y.h_2 $this$renderStyledIcon, final ItemStyle style, l0.j_2 $composer, final int $changed) {
      vi.i_2.f($this$renderStyledIcon, "<this>");
      vi.i_2.f(style, "style");
      l0.k_2 composer = $composer.o(-1441192532);
      e0_2$b trace = e0_2.a_5;
      ItemImage image = style.backgroundImage;
      if (image != null) {
         Context context = (Context) composer.G(s0_2.b_5);
         final ErrorHandler errorHandler = (ErrorHandler) composer.G(OverlayLocals.LocalErrorHandler);
         Bitmap placeholderBitmap = k1.c_2.F(composer, image.placeholder);
         androidx.compose.ui.e_2 imageModifier = $this$renderStyledIcon.a(androidx.compose.ui.e_2.a_2.c);
         String url = image.url;
         ItemScale scale = image.scale;
         // The request, painters, content scale and alignment all come from the one ItemImage;
         // scale feeds both the request and the content scale.
         z5.g_2 request = ImageFactory.buildImageRequest(context, url, scale);
         o5.g_2 imageLoader = (o5.g_2) composer.G(OverlayLocals.LocalImageLoader);
         ItemPainterSettings painterSettings = image.painterSettings;
         f1.a_2 placeholderPainter = ImageFactory.toPainter(context, placeholderBitmap, painterSettings);
         p1.f_2 contentScale = ImageFactory.toContentScale(scale);
         x0.b_2 alignment = ImageLayouts.toAlignment(image.horizontalAlignment, image.verticalAlignment);
         // The error painter is built from the same placeholder bitmap and painter settings as the
         // placeholder, so both painters draw the same bitmap.
         f1.a_2 errorPainter = ImageFactory.toPainter(context, placeholderBitmap, painterSettings);
         composer.e(1157296644);
         // The error callback is cached in the composer slot. It is rebuilt only when H reports a
         // change for errorHandler or the slot holds the empty marker l0.j_2.a_2.a; otherwise the
         // cached callback would keep forwarding to the handler it captured.
         boolean handlerChanged = composer.H(errorHandler);
         Object onError = composer.e0();
         if (handlerChanged || onError == l0.j_2.a_2.a) {
            // Forwards image load failures to the error handler
            final class ErrorCallback extends vi.k_2 implements ui.l_2 {
               @Override
               public final Object r(Object state) {
                  p5.c_2.b_2.b_3 it = (p5.c_2.b_2.b_3) state;
                  vi.i_2.f(it, "it");
                  // The throwable is read from the b.c field of the failure state and passed to
                  // the handler unchanged.
                  Throwable throwable = it.b.c;
                  errorHandler.onError(throwable);
                  return ii.s_2.a;
               }

               public ErrorCallback() {
                  super(1);
               }
            }
            onError = new ErrorCallback();
            composer.M0(onError);
         }

         // Closes the group opened by e(1157296644) before the image call.
         composer.U(false);
         p5.a_2.b(request, null, imageLoader, imageModifier, placeholderPainter, errorPainter, (ui.l_2) onError, alignment, contentScale, composer, 295480);
      }

      // When X() yields a scope, the Restart reruns this method with the same receiver and style,
      // and with $changed carrying bit 0 and passed through x_2.H.
      k2_2 recomposeScope = composer.X();
      if (recomposeScope != null) {
         final class Restart extends vi.k_2 implements ui.p_2 {
            @Override
            public final Object invoke(Object innerComposer, Object force) {
               l0.j_2 restartComposer = (l0.j_2) innerComposer;
               ((Number) force).intValue();
               int flags = x_2.H($changed | 1);
               ItemContent.renderStyledIcon($this$renderStyledIcon, style, restartComposer, flags);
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
    * In $default, bit 0 selects a null scope and bit 1 selects the empty modifier companion.
    * ActionBoxContent passes 3, so both are defaulted on that path. $changed is used only for the
    * spacer renderer and, with bit 0 added, for the restart.
    */
   public static final void renderItem(final ItemModel $this$renderItem, y.h_2 scope, androidx.compose.ui.e_2 modifier, l0.j_2 $composer, final int $changed, final int $default) {
      vi.i_2.f($this$renderItem, "<this>");
      l0.k_2 composer = $composer.o(-1635217525);
      y.h_2 boxScope;
      if (($default & 1) != 0) {
         boxScope = null;
      } else {
         boxScope = scope;
      }

      int defaultModifier = $default & 2;
      androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
      androidx.compose.ui.e_2 outerModifier = companion;
      if (defaultModifier == 0) {
         outerModifier = modifier;
      }

      e0_2$b trace = e0_2.a_5;
      ActionsDelegate actionsDelegate = (ActionsDelegate) composer.G(OverlayLocals.LocalActionsDelegate);
      Map actions = (Map) composer.G(OverlayLocals.LocalActions);
      // Two remembered slots follow. The interaction source is reused when the slot differs from
      // the empty marker and otherwise obtained from i0_2.c. The enabled flag is stored once as
      // TRUE and read back afterwards, so it stays true while the slot lives.
      composer.e(-492369756);
      Object remembered = composer.e0();
      j_2$a_2$a empty = l0.j_2.a_2.a;
      Object interactionValue = remembered == empty ? i0_2.c(composer) : remembered;
      composer.U(false);
      x.l_2 interactionSource = (x.l_2) interactionValue;
      k0.e_2 indication = k0.q_2.a(false, 0.0F, composer, 0, 7);
      composer.e(-492369756);
      Object enabledValue = composer.e0();
      if (enabledValue == empty) {
         enabledValue = Boolean.TRUE;
         composer.M0(enabledValue);
      }

      composer.U(false);
      boolean enabled = (Boolean) enabledValue;
      boolean isInput = $this$renderItem instanceof ItemModel.ItemInputModel;
      // Accessibility role passed to the click handler
      int role;
      // TitleItem, SpacerItem and SliderItem get 5, and the other listed kinds get 0. Any other
      // type throws ii.h_2 here, before anything is drawn, so a new item kind needs a case in this
      // chain as well as in the dispatch below.
      if (isInput) {
         role = 0;
      } else if ($this$renderItem instanceof ItemModel.TextItem) {
         role = 0;
      } else if ($this$renderItem instanceof ItemModel.ImageItem) {
         role = 0;
      } else if ($this$renderItem instanceof ItemModel.TitleItem) {
         role = 5;
      } else if ($this$renderItem instanceof ItemModel.GroupItem) {
         role = 0;
      } else if ($this$renderItem instanceof ItemModel.SpacerItem) {
         role = 5;
      } else if ($this$renderItem instanceof ItemModel.PageItem) {
         role = 0;
      } else if ($this$renderItem instanceof ItemModel.SwitchItem) {
         role = 0;
      } else if ($this$renderItem instanceof ItemModel.DividerItem) {
         role = 0;
      } else {
         if (!($this$renderItem instanceof ItemModel.SliderItem)) {
            throw new ii.h_2();
         }

         role = 5;
      }

      vi.i_2.f(actionsDelegate, "actionsDelegate");
      vi.i_2.f(actions, "actions");
      vi.i_2.f(interactionSource, "interactionSource");
      boolean darkTheme = x_2.z(composer);
      // Style layers wrap from the inside out: the size from ImageLayouts.sizeFor, the background
      // with the dark-theme flag, then the background image with the box scope and ItemScale.FIT.
      androidx.compose.ui.e_2 styledModifier = StyleModifiers.backgroundImage(StyleModifiers.background(cm.f_2.t(companion, ImageLayouts.sizeFor($this$renderItem.getStyle(), 0)), $this$renderItem.getStyle(), darkTheme), $this$renderItem.getStyle(), boxScope,
            ItemScale.FIT);
      UUID id = $this$renderItem.getId();
      String name = $this$renderItem.getName();
      // Actions are looked up by the item's id. The item's name and action list go to both the
      // long-press and tap handlers, with BUTTON_LONG_PRESSED and BUTTON_TAPPED respectively.
      List itemActions = (List) actions.get(id);
      Collection actionCollection = (Collection) itemActions;
      // Items without actions are not clickable
      androidx.compose.ui.e_2 decoratedModifier = StyleModifiers.shadow(StyleModifiers.border(StyleModifiers.clip(styledModifier.o((actionCollection != null && !actionCollection.isEmpty() ? 0
            : 1) != 0 ? companion
            : androidx.compose.foundation.e_2.d(interactionSource, indication, enabled, new w1.i_2(role),
            StyleModifiers.longPressHandler(Event.Button.Type.BUTTON_LONG_PRESSED, actionsDelegate, name, itemActions),
            StyleModifiers.tapHandler(Event.Button.Type.BUTTON_TAPPED, actionsDelegate, name, itemActions), 168)), $this$renderItem.getStyle()), $this$renderItem.getStyle(), darkTheme), $this$renderItem.getStyle(), darkTheme);
      companion.o(decoratedModifier);
      // The caller's modifier is appended after shadow, so it sits outside every style layer.
      androidx.compose.ui.e_2 boxModifier = decoratedModifier.o(outerModifier);
      x0.b_2 center = x0.a_2.a_3.e;
      // Centered box; the node setup below follows the same steps as in ChildrenRowLayout: open
      // groups, check composer.a, create the node or call z(), then write the measure policy, the
      // local map and the key hash.
      composer.e(733328855);
      d0_2 measurePolicy = y.f_2.c(center, false, composer);
      composer.e(-1323940314);
      int compositeKeyHash = k1.c_2.n(composer);
      d2_2 localMap = composer.P();
      r1.e_2.u.getClass();
      androidx.compose.ui.node.e_2$a nodeFactory = r1.e_2.a_2.b_5;
      s0.a_2 skippableContent = p1.u_2.a(boxModifier);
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

      i.b_2.b(0, skippableContent, new z2_2<>(composer), composer, 2058660585);
      // The background image is drawn first inside the box, before the item's own content, with
      // flags 70.
      renderStyledIcon(androidx.compose.foundation.layout.b_2.a, $this$renderItem.getStyle(), composer, 70);
      composer.e(-1302588413);
      boolean isSpacer = $this$renderItem instanceof ItemModel.SpacerItem;
      // Spacers get wb.a_2.g applied before the padding; every kind gets
      // ImageLayouts.contentPadding from its own style.
      androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.d_2.d(isSpacer ? wb.a_2.g(companion) : companion, ImageLayouts.contentPadding($this$renderItem.getStyle()));
      companion.o(contentModifier);
      // Each branch opens its own group key with e(...) and then calls the renderer for its kind,
      // passing the padded modifier and flags 8. A type with no branch only opens key -1357929780.
      if ($this$renderItem instanceof ItemModel.TextItem) {
         composer.e(-1357930406);
         ChatMemberAdapter.render((ItemModel.TextItem) $this$renderItem, contentModifier, composer, 8);
      } else if ($this$renderItem instanceof ItemModel.ImageItem) {
         composer.e(-1357930345);
         ChatOptionsAdapter.render((ItemModel.ImageItem) $this$renderItem, contentModifier, composer, 8);
      } else if ($this$renderItem instanceof ItemModel.TitleItem) {
         composer.e(-1357930281);
         HelpCategory.render((ItemModel.TitleItem) $this$renderItem, contentModifier, composer, 8);
      } else if ($this$renderItem instanceof ItemModel.GroupItem) {
         composer.e(-1357930211);
         ChildrenRowLayout.renderChildrenRow((ItemModel.GroupItem) $this$renderItem, contentModifier, composer, 8);
      } else if (isSpacer) {
         composer.e(-1357930151);
         // The spacer renderer also receives the box scope, plus bits 4 to 6 of $changed moved to
         // bits 7 to 9 and combined with 8. For example, $changed 16 gives 128 | 8 = 136.
         SpacerItemContent.render((ItemModel.SpacerItem) $this$renderItem, contentModifier, boxScope, composer, $changed << 3 & 896 | 8, 0);
      } else if ($this$renderItem instanceof ItemModel.PageItem) {
         composer.e(-1357930076);
         PageContent.renderPage((ItemModel.PageItem) $this$renderItem, contentModifier, composer, 8);
      } else if (isInput) {
         composer.e(-1357930008);
         ChapterScreen.renderChapter((ItemModel.ItemInputModel) $this$renderItem, contentModifier, composer, 8);
      } else if ($this$renderItem instanceof ItemModel.SwitchItem) {
         composer.e(-1357929944);
         SuggestionFieldKt.SuggestionField((ItemModel.SwitchItem) $this$renderItem, contentModifier, composer, 8);
      } else if ($this$renderItem instanceof ItemModel.DividerItem) {
         composer.e(-1357929877);
         DividerItemContent.render((ItemModel.DividerItem) $this$renderItem, contentModifier, composer, 8);
      } else if ($this$renderItem instanceof ItemModel.SliderItem) {
         composer.e(-1357929816);
         SliderItemContent.render((ItemModel.SliderItem) $this$renderItem, contentModifier, composer, 8);
      } else {
         composer.e(-1357929780);
      }

      ((g.u_2) null).c(composer, false, false, false, true);
      composer.U(false);
      composer.U(false);
      k2_2 recomposeScope = composer.X();
      if (recomposeScope != null) {
         // The restart captures the resolved scope and modifier together with the original
         // $default. Because $default is passed back unchanged, a defaulted scope or modifier is
         // derived again rather than taken from these captures.
         final y.h_2 restartScope = boxScope;
         final androidx.compose.ui.e_2 restartModifier = outerModifier;
         final class Restart extends vi.k_2 implements ui.p_2 {
            @Override
            public final Object invoke(Object innerComposer, Object force) {
               l0.j_2 restartComposer = (l0.j_2) innerComposer;
               ((Number) force).intValue();
               ItemContent.renderItem($this$renderItem, restartScope, restartModifier, restartComposer, x_2.H($changed | 1), $default);
               return ii.s_2.a;
            }

            public Restart() {
               super(2);
            }
         }
         recomposeScope.d = new Restart();
      }

   }
}
