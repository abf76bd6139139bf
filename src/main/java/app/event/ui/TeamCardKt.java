/*
 * Draws a team card as a Column: the team's name, when a team is given, above the event title. The
 * name becomes a click target that passes the team to onTeamClick, and it uses an emphasized title
 * style unless the team is null or marked disabled, in which case it uses the plain title style
 * and is not clickable. Before drawing, the method combines per-parameter change checks into
 * $dirty and skips the whole body when nothing changed and the composer allows skipping. Both
 * paths register a restart lambda, so the card can be recomposed on its own.
 */
package app.event.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import autotext.AdaptiveTextKt;
import autotext.AdaptiveTextSize;

import kotlin.Unit;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;


public final class TeamCardKt {
   /**
    * team may be null and is not checked, while eventTitle and onTeamClick must be non-null.
    */
   public static final void showTeamCard(final EventItem.Team2 team, final String eventTitle, final Function1<? super EventItem.Team2, Unit> onTeamClick, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      // $dirty starts from the caller's flags. For each parameter slot the caller left empty, it
      // then gains 2 when the value is unchanged or 4 when it changed, scaled per slot to 16/32,
      // 128/256 and 1024/2048.
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(eventTitle, "eventTitle");
      Intrinsics.checkNotNullParameter(onTeamClick, "onTeamClick");
      Composer $composer2 = $composer.startRestartGroup(-845412732);
      // An omitted parameter is treated as unchanged: or-ing in 6 sets the slot's 2 bit.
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
         // The callback is compared by instance rather than with equals.
         $dirty |= $composer2.changedInstance(onTeamClick) ? 256 : 128;
      }

      // modifier3 is always the passed value; the default for an omitted modifier is applied only
      // inside the drawing branch.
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

      // The body is skipped only when the masked flags equal 1170, which is 2 + 16 + 128 + 1024,
      // meaning every slot reports unchanged, and the composer is skipping. For example, a changed
      // title puts 32 in its slot instead of 16 and forces the body to run.
      if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
         Modifier companionModifier = Modifier.Companion;
         Modifier cardModifier = ($default & 8) != 0 ? companionModifier : modifier3;
         Arrangement.HorizontalOrVertical verticalArrangement = CardCompose.spacedByDp(8);
         $composer2.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer2, 0);
         $composer2.startReplaceableGroup(-1323940314);
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         Function3 skippableContent = LayoutKt.materializerOf(cardModifier);
         // Gives 6 for every $dirty, because the 0x1c00 mask clears the shifted bits, so
         // materialize receives 0.
         int materializedChanged = (($dirty >> 9 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
         if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }

         CardCompose.setNode($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         CardCompose.setNode($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash)) {
            $composer2.updateRememberedValue(keyHash); $composer2.apply(keyHash, setKeyHash);
         }

         CardCompose.materialize(skippableContent, $composer2, materializedChanged >> 3 & 0x70); $composer2.startReplaceableGroup(2058660585);
         // The team name is only clickable for a present team that is not disabled.
         boolean clickable = true;
         if (team == null || team.disabled) {
            clickable = false;
         }

         $composer2.startReplaceableGroup(-1001687406);
         // With a null team nothing is drawn above the title, but the surrounding replaceable
         // group is still opened and closed, so the group structure is the same either way.
         if (team != null) {
            $composer2.startReplaceableGroup(-492369756);
            Object remembered = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new interaction source is requested from rememberInteractionSource only when the
            // remembered slot is empty; otherwise the stored one is reused.
            Object interactionSourceValue = remembered == empty ? CardCompose.rememberInteractionSource($composer2) : remembered;
            $composer2.endReplaceableGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource)interactionSourceValue;
            Indication indication = (Indication)$composer2.consume(IndicationKt.getLocalIndication());
            $composer2.startReplaceableGroup(511388516);
            // The click lambda is rebuilt only when onTeamClick or team has changed; it always
            // calls onTeamClick with the captured team.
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

            $composer2.endReplaceableGroup();
            // The clickable modifier is attached in both cases, and the clickable flag is what
            // tells CardCompose.clickable whether to accept clicks.
            Modifier teamModifier = CardCompose.clickable(companionModifier, interactionSource, indication, clickable, (Function0)onClick);
            String teamName = team.name;
            TextStyle teamStyle;
            // The emphasized style marks a clickable name, and the plain title style marks a
            // disabled team.
            if (clickable) {
               $composer2.startReplaceableGroup(1096462216);
               teamStyle = EventTextStyles.emphasizedTitleStyle($composer2);
            } else {
               $composer2.startReplaceableGroup(1096462285);
               teamStyle = EventTextStyles.titleStyle($composer2);
            }

            $composer2.endReplaceableGroup();
            CardCompose.Text(teamName, teamModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, teamStyle, $composer2, 0, 0, 65532);
         }

         $composer2.endReplaceableGroup();
         // The event title is drawn even when there is no team. $dirty >> 3 & 0xe moves the
         // title's slot from bits 4 to 6 into bits 1 to 3, the first parameter of AdaptiveText.
         AdaptiveTextKt.AdaptiveText(eventTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, EventTextStyles.headlineStyleWithColor($composer2), new AdaptiveTextSize(18), $composer2, $dirty >> 3 & 0xe, 48, 14334);
         CardCompose.endLayout($composer2);
         ScopeUpdateScope scope = $composer2.endRestartGroup();
         if (scope != null) {
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class Restarter extends Lambda implements Function2 {
               @Override
               public final Object invoke(Object composerArg, Object forceArg) {
                  Composer restartComposer = (Composer)composerArg;
                  ((Number)forceArg).intValue();
                  // Passes the resolved cardModifier back with the original $default.
                  TeamCardKt.showTeamCard(team, eventTitle, onTeamClick, cardModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                  return Unit.INSTANCE;
               }

               public Restarter() {
                  super(2);
               }
            }
            scope.updateScope(new Restarter());
         }

      } else {
         // The composer jumps past the body and keeps the previous output; the restart lambda is
         // still registered, this time with the unresolved modifier3.
         $composer2.skipToGroupEnd();
         ScopeUpdateScope scope = $composer2.endRestartGroup();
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
            scope.updateScope(new Restarter());
         }

      }
   }
}
