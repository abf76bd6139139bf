/*
 * Draws a clickable row with an optional drawable icon followed by a text label, 8 dp apart and
 * centred vertically, and calls onClick when the row is tapped while enabled. The method first
 * folds the caller's change flags and $default bits into dirty, and skips the whole body when
 * nothing changed. Otherwise it resolves defaults (empty modifier, enabled true, theme primary
 * color) and emits the row node and its children. Last, it registers a restart lambda that
 * re-enters the same method with the resolved values.
 */
package app.event.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IconTextButtonKt {
   public static final void IconTextButton(Integer painterResId, String text, Function0<Unit> onClick, Modifier modifier,
         boolean enabled, long color, Composer $composer, int $changed, int $default) {
      // Each parameter owns a slot starting at bit 1 (masks 0xe, 0x70, 0x380, ...); 2 in a slot
      // means unchanged, 4 means changed and 6 marks a defaulted parameter, while bit 0 of
      // $changed flags a forced re-run.
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer composer = $composer.startRestartGroup(-370357012);
      // Compose change bookkeeping: three bits per parameter
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (composer.changed(painterResId) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         dirty |= composer.changed(text) ? 32 : 16;
      }
      if (($default & 4) != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         dirty |= composer.changed(onClick) ? 256 : 128;
      }
      int modifierDefault = $default & 8;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         currentModifier = modifier;
      } else if (($changed & 0x1c00) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }
      int enabledDefault = $default & 0x10;
      if (enabledDefault != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & $changed) == 0) {
         dirty |= composer.changed(enabled) ? 16384 : 8192;
      }
      if ((0x70000 & $changed) == 0) {
         int colorChanged;
         // A defaulted color always reads as unchanged here, because its real value is only looked
         // up from the theme further down.
         if (($default & 0x20) == 0 && composer.changed(color)) {
            colorChanged = 131072;
         } else {
            colorChanged = 65536;
         }
         dirty |= colorChanged;
      }
      // Skipping needs all six slots unchanged and bit 0 clear: one 2 per slot gives
      // 2+16+128+1024+8192+65536 = 74898. The mask drops each slot's middle bit, so a defaulted 6
      // also matches.
      if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // Bit 0 set with defaults still valid means a restart whose modifier, enabled and color
         // were already resolved and captured by the restart lambda, so the defaults block is
         // skipped rather than resolved again.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 0x20) != 0) {
               dirty &= ~0x70000;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
               enabled = true;
            }
            if (($default & 0x20) != 0) {
               // Default text color comes from the current theme
               color = CardCompose.primaryColor((Colors) composer.consume(ColorsKt.getLocalColors()));
               // The color slot is cleared to 0 once the theme color is resolved, so the flags
               // passed on no longer claim it is unchanged.
               dirty &= ~0x70000;
            }
         }
         composer.endDefaults();
         // The click handler sits on the row itself, so the icon and the text both react, and
         // enabled false disables the whole row.
         Modifier clickableModifier = CardCompose.clickable(currentModifier, enabled, onClick);
         Arrangement.HorizontalOrVertical arrangement = CardCompose.spacedByDp(8);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         composer.startReplaceableGroup(693286680);
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         Function3 skippableContent = LayoutKt.materializerOf(clickableModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         CardCompose.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         CardCompose.setNode(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only on first insertion or when it differs from the remembered
         // one, so unchanged recompositions apply nothing.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
         }
         CardCompose.materialize(skippableContent, composer, 0);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1490890723);
         // The icon is tinted with the theme primary color, not with color, so a custom color
         // recolors only the text.
         if (painterResId != null) {
            painterResId.intValue();
            CardCompose.Icon(PainterResources_androidKt.painterResource(painterResId, composer, 0), null, null, CardCompose.primaryColor((Colors) composer.consume(ColorsKt.getLocalColors())), composer, 56, 4);
         }
         composer.endReplaceableGroup();
         // Text's first slot receives text's slot (bits 4-6) shifted right by 3. Bits 7-9, Text's
         // third parameter, receive color's slot (bits 16-18) shifted right by 9.
         CardCompose.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, EventTextStyles.titleStyle(composer),
               composer, dirty >> 3 & 0xe | dirty >> 9 & 0x380, 0, 65530);
         CardCompose.endLayout(composer);
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         boolean finalEnabled = enabled;
         long finalColor = color;
         // Re-invoked by the runtime when this scope recomposes
         final class IconTextButtonRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               IconTextButtonKt.IconTextButton(painterResId, text, onClick, finalModifier, finalEnabled, finalColor, restartComposer,
                     RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
               return Unit.INSTANCE;
            }

            public IconTextButtonRestart() {
               super(2);
            }
         }
         // The lambda passes $changed with bit 0 set and the captured resolved values, so a
         // restart normally skips the defaults and redraws with the same modifier, enabled and
         // color.
         scope.updateScope(new IconTextButtonRestart());
      }
   }
}
