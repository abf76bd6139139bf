package app.event.ui;

import androidx.appcompat.widget.i0_2;
import androidx.appcompat.widget.i1_2;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e_2;

import alignment.Alignment;

import app.dispatch.FlagSetterKt;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.util.DBUtil;

import autotext.AdaptiveTextKt;
import autotext.AdaptiveTextSize;

import core.Unit;

import helpers.ComposeUtils;

import indication.Indication;
import indication.IndicationKt;

import interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableLambda;

import layout.LayoutKt;
import layout.MeasurePolicy;

import layoutbase.Arrangement;
import layoutbase.ColumnLayouts;

import material.FragmentWriteCoachNoteBinding;

import materialize.Materializers;

import node.ComposeUiNode;

import recompose.RecomposeScopeImplKt;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionMarkers;
import runtime.PersistentCompositionLocalMap;
import runtime.RecomposeScopeImpl;
import runtime.SkippableUpdater;

import textstyle.TextStyle;

import units.Units;

/**
 * Composable card that shows an optional team name above the event title.
 */
public final class TeamCardKt {
   /**
    * A null team hides the name row and shows only the title.
    */
   public static final void showTeamCard(final EventTeams.MatchTeam team, final String eventTitle, final Function1<? super EventTeams.MatchTeam, Unit> onTeamClick, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      // Each parameter has a 3-bit slot in $dirty (14, 112, 896, 7168). 4 means changed, 2 means
      // unchanged, and a defaulted parameter gets 6 in its slot.
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(eventTitle, "eventTitle");
      Intrinsics.checkNotNullParameter(onTeamClick, "onTeamClick");
      ComposerImpl $composer2 = $composer.startRestartGroup(-845412732);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty |= $composer2.changed(team) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.changed(eventTitle) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.changedInstance(onTeamClick) ? 256 : 128;
      }

      Modifier modifier3;
      if (($default & 8) != 0) {
         $dirty |= 3072;
         modifier3 = modifier;
      } else if (($changed & 7168) == 0) {
         modifier3 = modifier;
         $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
      } else {
         modifier3 = modifier;
      }

      // The body is skipped only when every slot reads unchanged and the force bit is clear. For
      // example, 2 + 16 + 128 + 1024 = 1170. A defaulted slot (6) masks down to the same 2.
      if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
         Modifier companionModifier = Modifier.Companion.c;
         // modifier3 still holds the raw argument, and the default is applied only here.
         Modifier cardModifier = ($default & 8) != 0 ? companionModifier : modifier3;
         CompositionMarkers.Marker marker = CompositionMarkers.MARKER;
         Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.spacedBy(8);
         $composer2.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(verticalArrangement, Alignment.Companion.Start, $composer2);
         $composer2.startReplaceableGroup(-1323940314);
         int keyHash = DBUtil.getCurrentCompositeKeyHash($composer2);
         PersistentCompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion.getClass();
         e_2.a factory = ComposeUiNode.Companion.Constructor;
         ComposableLambda skippableContent = LayoutKt.materializerOf(cardModifier);
         // The modifier's flags move toward slot 0, but the masks cancel them out. The result is
         // always 6, so 0 is passed below.
         int materializedChanged = (($dirty >> 9 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
         if (!($composer2.applier instanceof Applier)) {
            DBUtil.invalidApplier();
            throw null;
         }

         $composer2.startReusableNode();
         if ($composer2.inserting) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }

         ComposeUtils.set($composer2, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
         ComposeUtils.set($composer2, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
         ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash)) {
            i1_2.c(keyHash, $composer2, keyHash, setKeyHash);
         }

         Materializers.invoke(materializedChanged >> 3 & 0x70, skippableContent, new SkippableUpdater<>($composer2), $composer2, 2058660585);
         // The team name is only clickable for a present team that is not disabled.
         boolean clickable = true;
         if (team == null || team.disabled) {
            clickable = false;
         }

         $composer2.startReplaceableGroup(-1001687406);
         if (team != null) {
            $composer2.startReplaceableGroup(-492369756);
            Object remembered = $composer2.rememberedValue();
            Composer.Companion.EmptyValue empty = Composer.Companion.Empty;
            // On first composition the value from i0_2.c is used. Afterwards the remembered source
            // is reused, so the click state survives recomposition.
            Object interactionSourceValue = remembered == empty ? i0_2.c($composer2) : remembered;
            $composer2.end(false);
            MutableInteractionSource interactionSource = (MutableInteractionSource)interactionSourceValue;
            Indication indication = (Indication)$composer2.consume(IndicationKt.LocalIndication);
            $composer2.startReplaceableGroup(511388516);
            // The single | makes both changed() calls run every time, keeping the slot reads in
            // the same order. The handler is rebuilt only when onTeamClick or team changes.
            boolean invalid = $composer2.changed(onTeamClick) | $composer2.changed(team);
            Object onClick = $composer2.rememberedValue();
            if (invalid || onClick == empty) {
               final class TeamClickHandler extends Lambda implements Function0 {
                  @Override
                  public final Object invoke() {
                     onTeamClick.invoke(team);
                     return Unit.INSTANCE;
                  }

                  public TeamClickHandler() {
                     super(0);
                  }
               }
               onClick = new TeamClickHandler();
               $composer2.updateRememberedValue(onClick);
            }

            $composer2.end(false);
            // A disabled team still gets this modifier, but with clicking turned off.
            Modifier teamModifier = ClickableKt.b(companionModifier, interactionSource, indication, clickable, null, null, (Function0)onClick, 24);
            String teamName = team.name;
            TextStyle teamStyle;
            if (clickable) {
               $composer2.startReplaceableGroup(1096462216);
               teamStyle = EventTextStyles.clickableTeamStyle($composer2);
            } else {
               $composer2.startReplaceableGroup(1096462285);
               teamStyle = EventTextStyles.teamStyle($composer2);
            }

            $composer2.end(false);
            FragmentWriteCoachNoteBinding.Text(teamName, teamModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, teamStyle, $composer2, 0, 0, 65532);
         }

         $composer2.end(false);
         // $dirty >> 3 & 0xe passes eventTitle's change flags into the text's first slot.
         AdaptiveTextKt.AdaptiveText(eventTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, EventTextStyles.eventTitleStyle($composer2), new AdaptiveTextSize(Units.sp(18)), $composer2, $dirty >> 3 & 0xe, 48, 14334);
         FlagSetterKt.endGroups($composer2, false, true, false, false);
         RecomposeScopeImpl scope = $composer2.endRestartGroup();
         if (scope != null) {
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class Restarter extends Lambda implements Function2 {
               @Override
               public final Object invoke(Object composerArg, Object forceArg) {
                  Composer restartComposer = (Composer)composerArg;
                  ((Number)forceArg).intValue();
                  // The body path passes cardModifier, and $default re-applies the default when
                  // bit 8 is set.
                  TeamCardKt.showTeamCard(team, eventTitle, onTeamClick, cardModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                  return Unit.INSTANCE;
               }

               public Restarter() {
                  super(2);
               }
            }
            scope.block = new Restarter();
         }

      } else {
         // Nothing changed, so the previous output is kept and the body is not re-run.
         $composer2.skipToGroupEnd();
         RecomposeScopeImpl scope = $composer2.endRestartGroup();
         if (scope != null) {
            final class Restarter extends Lambda implements Function2 {
               @Override
               public final Object invoke(Object composerArg, Object forceArg) {
                  Composer restartComposer = (Composer)composerArg;
                  ((Number)forceArg).intValue();
                  TeamCardKt.showTeamCard(team, eventTitle, onTeamClick, modifier3, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                  return Unit.INSTANCE;
               }

               public Restarter() {
                  super(2);
               }
            }
            scope.block = new Restarter();
         }

      }
   }
}
