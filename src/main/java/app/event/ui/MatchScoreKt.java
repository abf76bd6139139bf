/*
 * Renders a match's score block: two team rows followed by an add-or-edit score button. Each team
 * row has an initial badge, the team name, an optional marker and a right-aligned score. ScoreRow
 * decides what appears from showEdit and enableUsFlag, substitutes placeholders for missing teams
 * or scores, and builds remembered click lambdas that forward a non-null team to onTeamClick.
 * ScoreCell lays out one team row and uses ScoreLabel for the rounded badge. Every method folds
 * its change flags into dirty, skips when nothing changed, and registers a restart lambda with its
 * arguments.
 */
package app.event.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.ComposeUiNode;

import com.fenrolin.mobile.client.R;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.avatar.ChipCompose;

import androidx.compose.ui.text.TextStyle;

public final class MatchScoreKt {
   /**
    * Takes the teams in away, home order but draws home first, and either team may be null.
    * enableUsFlag becomes true when bit 6 of $default is set, and modifier becomes the empty
    * modifier with bit 5.
    */
   public static final void ScoreRow(EventItem.Team2 awayTeam, EventItem.Team2 homeTeam, boolean showEdit, Function0<Unit> onAmendScoreClick,
         Function1<? super EventItem.Team2, Unit> onTeamClick, Modifier modifier, boolean enableUsFlag,
         Composer $composer, int $changed, int $default) {
      // Slots run from bit 1 up to 0x380000 for the seventh parameter; the values 2, 4 and 6 mean
      // unchanged, changed and defaulted.
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(onAmendScoreClick, "onAmendScoreClick");
      Intrinsics.checkNotNullParameter(onTeamClick, "onTeamClick");
      Composer composer = $composer.startRestartGroup(-1286638168);
      // Compose change bookkeeping: three bits per parameter
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (composer.changed(awayTeam) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         dirty |= composer.changed(homeTeam) ? 32 : 16;
      }
      if (($default & 4) != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         dirty |= composer.changed(showEdit) ? 256 : 128;
      }
      if (($default & 8) != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         // Lambdas are compared with changedInstance, so a new lambda instance counts as a change
         // even if it behaves the same.
         dirty |= composer.changedInstance(onAmendScoreClick) ? 2048 : 1024;
      }
      if (($default & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & $changed) == 0) {
         dirty |= composer.changedInstance(onTeamClick) ? 16384 : 8192;
      }
      int modifierDefault = $default & 0x20;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30000;
         currentModifier = modifier;
      } else if ((0x70000 & $changed) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 131072 : 65536;
      } else {
         currentModifier = modifier;
      }
      int usFlagDefault = $default & 0x40;
      if (usFlagDefault != 0) {
         dirty |= 0x180000;
      } else if ((0x380000 & $changed) == 0) {
         dirty |= composer.changed(enableUsFlag) ? 1048576 : 524288;
      }
      // The skip target is seven slots of 2: 74898 for the first six plus 524288 for
      // enableUsFlag's slot gives 599186.
      if ((dirty & 0x2db6db) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         if (usFlagDefault != 0) {
            enableUsFlag = true;
         }
         // With both showEdit and enableUsFlag false nothing is emitted at all, though the restart
         // scope below is still registered.
         if (showEdit || enableUsFlag) {
            // Children stack in a column 8 dp apart and aligned to the start: the home row, the
            // away row, then the divider and the button.
            Arrangement.HorizontalOrVertical arrangement = CardCompose.spacedByDp(8);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 skippableContent = LayoutKt.materializerOf(currentModifier);
            int contentChanged = ((dirty >> 15 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
               composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            CardCompose.materialize(skippableContent, composer, contentChanged >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(1955144414);
            // The two team rows appear only when enableUsFlag is true, so showEdit alone yields
            // just the button.
            if (enableUsFlag) {
               String homeName;
               if (homeTeam != null) {
                  homeName = homeTeam.name;
               } else {
                  homeName = null;
               }
               // The group wraps the conditional stringResource call so the slot layout stays the
               // same whether or not the fallback runs. A null team or a null name shows the tbd
               // string.
               composer.startReplaceableGroup(1955144489);
               if (homeName == null) {
                  homeName = StringResources_androidKt.stringResource(R.string.tbd, composer, 0);
               }
               composer.endReplaceableGroup();
               String homeScoreValue;
               int homeHasScore;
               // A score counts only when the team exists and its score is non-empty; otherwise
               // "-" is shown, so a score of "" becomes "-" and "3" stays "3".
               if (homeTeam != null && (homeScoreValue = homeTeam.score) != null && (homeScoreValue.length() > 0 ? 1 : 0) == 1) {
                  homeHasScore = 1;
               } else {
                  homeHasScore = 0;
               }
               String homeScore = homeHasScore != 0 ? homeTeam != null ? homeTeam.score : null : "-";
               // A null or disabled team gives a row whose name is not clickable and uses the
               // plain title style.
               boolean homeEnabled = homeTeam != null && !homeTeam.disabled;
               // The click lambda is rebuilt only when homeTeam or onTeamClick changed or nothing
               // is stored yet, so recompositions hand ScoreCell the same instance. When it runs
               // with a null team it does nothing.
               composer.startReplaceableGroup(511388516);
               boolean homeClickChanged = composer.changed(homeTeam) | composer.changed(onTeamClick);
               Object homeClick = composer.rememberedValue();
               Object emptyMarker = Composer.Companion.getEmpty();
               if (homeClickChanged || homeClick == emptyMarker) {
                  final class HomeTeamClick extends Lambda implements Function0 {
                     @Override
                     public final Object invoke() {
                        EventItem.Team2 team = homeTeam;
                        if (team != null) {
                           onTeamClick.invoke(team);
                        }
                        return Unit.INSTANCE;
                     }

                     public HomeTeamClick() {
                        super(0);
                     }
                  }
                  homeClick = new HomeTeamClick();
                  composer.updateRememberedValue(homeClick);
               }
               composer.endReplaceableGroup();
               // 24576 is 6 shifted into slot 4 (bits 13-15), marking the literal showHomeMarker
               // as static. $default 32 sets bit 5, so ScoreCell falls back to its empty modifier.
               ScoreCell(homeName, homeScore, homeEnabled, (Function0) homeClick, false, null, composer, 24576, 32);
               String awayName;
               if (awayTeam != null) {
                  awayName = awayTeam.name;
               } else {
                  awayName = null;
               }
               composer.startReplaceableGroup(1955145045);
               if (awayName == null) {
                  awayName = StringResources_androidKt.stringResource(R.string.tbd, composer, 0);
               }
               composer.endReplaceableGroup();
               String awayScoreValue;
               boolean awayEnabled;
               int awayHasScore;
               // The away branch reaches the same result as the home one by another route:
               // awayEnabled starts true and is cleared below when the team is null or disabled.
               if (awayTeam != null && (awayScoreValue = awayTeam.score) != null) {
                  int nonEmpty = awayScoreValue.length() > 0 ? 1 : 0;
                  awayEnabled = true;
                  if (nonEmpty == 1) {
                     awayHasScore = 1;
                  } else {
                     awayHasScore = 0;
                  }
               } else {
                  awayEnabled = true;
                  awayHasScore = 0;
               }
               String awayScore = awayHasScore != 0 ? awayTeam != null ? awayTeam.score : null : "-";
               if (awayTeam == null || awayTeam.disabled) {
                  awayEnabled = false;
               }
               composer.startReplaceableGroup(511388516);
               // Reuses emptyMarker from the home block, since both compare against the same
               // Composer empty value.
               boolean awayClickChanged = composer.changed(awayTeam) | composer.changed(onTeamClick);
               Object awayClick = composer.rememberedValue();
               if (awayClickChanged || awayClick == emptyMarker) {
                  final class AwayTeamClick extends Lambda implements Function0 {
                     @Override
                     public final Object invoke() {
                        EventItem.Team2 team = awayTeam;
                        if (team != null) {
                           onTeamClick.invoke(team);
                        }
                        return Unit.INSTANCE;
                     }

                     public AwayTeamClick() {
                        super(0);
                     }
                  }
                  awayClick = new AwayTeamClick();
                  composer.updateRememberedValue(awayClick);
               }
               composer.endReplaceableGroup();
               // The away row comes second and is the only one drawn with the marker, since
               // showHomeMarker is true here.
               ScoreCell(awayName, awayScore, awayEnabled, (Function0) awayClick, true, null, composer, 24576, 32);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1242509121);
            if (showEdit) {
               composer.startReplaceableGroup(1955145605);
               // The divider is drawn only when team rows sit above, so a button-only block has no
               // leading line.
               if (enableUsFlag) {
                  CardCompose.Divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
               }
               composer.endReplaceableGroup();
               String homeScoreText;
               if (homeTeam != null) {
                  homeScoreText = homeTeam.score;
               } else {
                  homeScoreText = null;
               }
               String awayScoreText;
               if (awayTeam != null) {
                  awayScoreText = awayTeam.score;
               } else {
                  awayScoreText = null;
               }
               // Both scores present (and not a placeholder) means the score already exists
               int hasBothScores = (homeScoreText != null && (homeScoreText.length() > 0 ? 1 : 0) == 1 ? 1 : 0) != 0
                     && !Intrinsics.areEqual(homeScoreText, "-")
                     && (awayScoreText != null && (awayScoreText.length() > 0 ? 1 : 0) == 1 ? 1 : 0) != 0
                     && !Intrinsics.areEqual(awayScoreText, "-") ? 1 : 0;
               // For example, a home score of "2" with an away score of "-" gives add_score, while
               // "2" and "1" give edit_score. The same icon is used in both cases.
               Integer icon = R.drawable.edit_score;
               int labelRes;
               // Each branch opens its own group key, so switching between the edit and add labels
               // swaps the group rather than misaligning remembered slots.
               if (hasBothScores != 0) {
                  composer.startReplaceableGroup(1955146154);
                  labelRes = R.string.edit_score;
               } else {
                  composer.startReplaceableGroup(1955146200);
                  labelRes = R.string.add_score;
               }
               String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
               composer.endReplaceableGroup();
               // dirty >> 3 & 0x380 moves onAmendScoreClick's slot (bits 10-12) into bits 7-9,
               // IconTextButton's onClick slot. $default 56 is 0x38, which defaults modifier,
               // enabled and color, so the false and 0L passed here are replaced by true and the
               // theme primary color.
               IconTextButtonKt.IconTextButton(icon, label, onAmendScoreClick, null, false, 0L, composer, dirty >> 3 & 0x380, 56);
            }
            // Closes the button group, the content group, the column node and the two layout
            // groups, in reverse of their opening. Any change to the opening sequence above must
            // be mirrored here.
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         }
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         boolean finalUsFlag = enableUsFlag;
         // Re-invoked by the runtime when this scope recomposes
         final class ScoreRowRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               MatchScoreKt.ScoreRow(awayTeam, homeTeam, showEdit, onAmendScoreClick, onTeamClick, finalModifier, finalUsFlag,
                     restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
               return Unit.INSTANCE;
            }

            public ScoreRowRestart() {
               super(2);
            }
         }
         // A restart re-enters ScoreRow with the captured arguments, bit 0 set in $changed and the
         // original $default, so defaulted parameters are resolved again on every run.
         scope.updateScope(new ScoreRowRestart());
      }
   }

   /**
    * Draws one team row: a badge with the name's first character, the name as a tap target, an
    * optional marker, and the score pushed to the right. enabled controls both clickability and
    * whether the name uses the emphasized title style.
    */
   public static final void ScoreCell(String teamName, String score, boolean enabled, Function0<Unit> onClick, boolean showHomeMarker,
         Modifier modifier, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      Composer composer = $composer.startRestartGroup(-556599541);
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (composer.changed(teamName) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         dirty |= composer.changed(score) ? 32 : 16;
      }
      if (($default & 4) != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         dirty |= composer.changed(enabled) ? 256 : 128;
      }
      if (($default & 8) != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      }
      if (($default & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & $changed) == 0) {
         dirty |= composer.changed(showHomeMarker) ? 16384 : 8192;
      }
      int modifierDefault = $default & 0x20;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30000;
         currentModifier = modifier;
      } else if ((0x70000 & $changed) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 131072 : 65536;
      } else {
         currentModifier = modifier;
      }
      // Six slots of 2 give 74898, so the row is skipped only when every argument is unchanged and
      // no restart is forced.
      if ((dirty & 0x5b6db) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Kept apart from currentModifier because the click modifier below is built on the empty
         // modifier, so only the name text receives clicks, not the whole row.
         Modifier emptyModifier = Modifier.Companion;
         if (modifierDefault != 0) {
            currentModifier = emptyModifier;
         }
         Arrangement.HorizontalOrVertical arrangement = CardCompose.spacedByDp(8);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         composer.startReplaceableGroup(693286680);
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         Function3 skippableContent = LayoutKt.materializerOf(currentModifier);
         int contentChanged = ((dirty >> 15 & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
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
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
         }
         CardCompose.materialize(skippableContent, composer, contentChanged >> 3 & 0x70);
         composer.startReplaceableGroup(2058660585);
         // Badge with the first character of the team name
         ScoreLabel(StringsKt.take(teamName, 1), null, composer, 0, 2);
         composer.startReplaceableGroup(-492369756);
         // The interaction source is read from the slot table first and is only created through
         // rememberInteractionSource when the slot is still empty.
         Object remembered = composer.rememberedValue();
         Object interactionSource = remembered == Composer.Companion.getEmpty() ? CardCompose.rememberInteractionSource(composer) : remembered;
         composer.endReplaceableGroup();
         // The press indication comes from LocalIndication, and enabled false keeps the name from
         // reacting to taps.
         Modifier clickableModifier = CardCompose.clickable(emptyModifier, (MutableInteractionSource) interactionSource,
               (Indication) composer.consume(IndicationKt.getLocalIndication()), enabled, onClick);
         TextStyle nameStyle;
         // Each style branch has its own group key because both style getters read through the
         // composer.
         if (enabled) {
            composer.startReplaceableGroup(2065547195);
            nameStyle = EventTextStyles.emphasizedTitleStyle(composer);
         } else {
            composer.startReplaceableGroup(2065547260);
            nameStyle = EventTextStyles.titleStyle(composer);
         }
         composer.endReplaceableGroup();
         // dirty & 0xe forwards teamName's slot unchanged as Text's first slot.
         CardCompose.Text(teamName, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer,
               dirty & 0xe, 0, 65532);
         composer.startReplaceableGroup(2065547307);
         // Grouped so that toggling showHomeMarker adds or removes the marker without shifting
         // later slots.
         if (showHomeMarker) {
            HomeMarkerKt.HomeMarker(null, null, 0.0F, 0L, composer, 0, 15);
         }
         composer.endReplaceableGroup();
         if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = "invalid weight " + 1.0F + "; must be greater than zero";
            throw new IllegalArgumentException(message.toString());
         }
         // Weight 1 with fill true gives the score all the remaining row width, and endAlign puts
         // its text at the row's right edge.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         TextStyle scoreStyle = EventTextStyles.titleStyle(composer);
         // dirty >> 3 & 0xe moves score's slot (bits 4-6) into Text's first slot.
         CardCompose.Text(score, weight, 0L, 0L, null, null, null, 0L, null, CardCompose.endAlign(), 0L, 0, false, 0, 0, null, scoreStyle, composer,
               dirty >> 3 & 0xe, 0, 65020);
         CardCompose.endLayout(composer);
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         final class ScoreCellRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               MatchScoreKt.ScoreCell(teamName, score, enabled, onClick, showHomeMarker, finalModifier, restartComposer,
                     RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
               return Unit.INSTANCE;
            }

            public ScoreCellRestart() {
               super(2);
            }
         }
         // A restart re-enters ScoreCell with the same arguments and the original $default, so a
         // defaulted modifier is reset to the empty modifier again.
         scope.updateScope(new ScoreCellRestart());
      }
   }

   /**
    * Draws the label centred in a small rounded badge whose size follows the title text's line
    * height. modifier becomes the empty modifier when bit 1 of $default is set.
    */
   public static final void ScoreLabel(String label, Modifier modifier, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      Composer composer = $composer.startRestartGroup(967540929);
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | $changed;
      }
      int modifierDefault = $default & 2;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if (($changed & 0x70) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }
      // With two slots, the skip target under mask 0x5b is 2 + 16 = 18.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         TextStyle baseStyle = EventTextStyles.titleStyle(composer);
         // The label keeps the title style but takes a fixed color, so the badge text does not
         // follow the theme.
         TextStyle labelStyle = CardCompose.withColor(baseStyle, ColorKt.Color(4294967295L));
         // Rounded badge sized at 1.25 times the label's line height
         Modifier badgeModifier = CardCompose.background(ClipKt.clip(ChipCompose.sizeDp(currentModifier,
               (float) (CardCompose.lineHeightDp(labelStyle, composer, 0) * 1.25)), RoundedCornerShapeKt.RoundedCornerShape(15)), ColorKt.Color(4278255873L));
         // The clip comes before the background in the chain, so the fill follows the rounded
         // shape. For example, a 20 dp line height gives 25 dp to sizeDp.
         Alignment contentAlignment = Alignment.Companion.getCenter();
         composer.startReplaceableGroup(733328855);
         // The box centres the single text child inside the badge.
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         Function3 skippableContent = LayoutKt.materializerOf(badgeModifier);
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
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
         }
         CardCompose.materialize(skippableContent, composer, 0); composer.startReplaceableGroup(2058660585);
         // dirty & 0xe hands label's slot to Text unchanged.
         CardCompose.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe, 0,
               65534);
         CardCompose.endLayout(composer);
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         final class ScoreLabelRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               Modifier restartModifier = finalModifier;
               int restartDefault = $default;
               MatchScoreKt.ScoreLabel(label, restartModifier, restartComposer, updatedChanged, restartDefault);
               return Unit.INSTANCE;
            }

            public ScoreLabelRestart() {
               super(2);
            }
         }
         // The restart re-enters ScoreLabel with the captured label and the original $default, so
         // a defaulted modifier is reset again.
         scope.updateScope(new ScoreLabelRestart());
      }
   }
}
