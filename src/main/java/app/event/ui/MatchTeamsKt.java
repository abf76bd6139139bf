/*
 * Draws one match row: either a one-line result for the team with id teamId, or a versus layout.
 * The versus layout has a vertical divider, the home team's name, and below it a row with the away
 * team's name and a home marker. ScoreRow chooses the layout from showResult and whether both
 * teams carry non-empty score strings. It hands each tappable name to ClickableTeamName and the
 * divider to VersusDivider. Each composable turns its changed and defaults bitmasks into a dirty
 * mask, skips its body when no argument differs, and registers a lambda that calls itself again
 * with the same arguments when Compose recomposes it.
 */
package app.event.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.AppTypography;

import kotlin.Unit;

import java.util.Locale;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.rsvp2.RsvpLayout;
import app.ui.CardModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Holds only static composables; any state they keep lives in the Composer's slot table, not in
 * fields.
 */
public final class MatchTeamsKt {
    /**
     * onTeamClick must be non-null, and the null check below throws before any group is opened.
     * Bits of defaults follow the parameter order, from 1 for awayTeam to 0x20 for showResult. An
     * omitted modifier becomes Modifier.Companion and an omitted showResult becomes false; the
     * other defaulted arguments are used as passed.
     */
    public static final void ScoreRow(EventItem.Team2 awayTeam, EventItem.Team2 homeTeam, Function1<? super EventItem.Team2, Unit> onTeamClick,
            int teamId, Modifier modifier, boolean showResult, Composer parentComposer, int changed,
            int defaults) {
        // dirty holds three bits per parameter, starting at bit 1 for awayTeam: 2 means unchanged
        // since the last composition, 4 means changed, 6 means static, which is what a defaulted
        // argument gets. Bits the caller already set in changed are kept, and composer.changed is
        // asked only when the caller left them unknown.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onTeamClick, "onTeamClick");
        // The key identifies this call site in the slot table; endRestartGroup at the bottom runs
        // on both the skip path and the full path, so the group is always closed.
        Composer composer = parentComposer.startRestartGroup(1586177661);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(awayTeam) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(homeTeam) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // changedInstance compares the lambda by identity, so a new lambda instance counts as
            // a change even if it behaves the same.
            dirty |= composer.changedInstance(onTeamClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(teamId) ? 2048 : 1024;
        }
        // Kept as a separate value because the default is resolved only later, inside the non-skip
        // branch.
        int modifierDefault = defaults & 0x10;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int showResultDefault = defaults & 0x20;
        if (showResultDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(showResult) ? 131072 : 65536;
        }
        // Bits 1, 4, 7, 10, 13 and 16 add up to 74898, so the body is skipped only when all six
        // parameters report unchanged, bit 0 is clear and the composer permits skipping. Otherwise
        // the whole row is emitted again.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // Defaults are applied only here, so on the skip path currentModifier keeps the passed
            // value, which the restart lambda then captures.
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (showResultDefault != 0) {
                showResult = false;
            }
            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic
            // height. This gives the divider's fillMaxHeight a bounded height to fill instead of
            // the full available space.
            Modifier rowModifier = IntrinsicKt.height(currentModifier, IntrinsicSize.Min);
            // Gap in dp between row children; the inner name row reuses the same 8.
            float spacing = 8;
            Arrangement.HorizontalOrVertical rowArrangement = CardCompose.spacedByDp(spacing);
            // Opens an inline Row with top alignment. The node setup that follows (applier check,
            // create or reuse node, set policy, locals and key hash, materialize the modifier)
            // repeats for every layout in this file.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            Applier applier = composer.getApplier();
            boolean hasApplier = applier instanceof Applier;
            // Shared scratch string. The result branch may store the lower-cased outcome in it and
            // the versus branch stores the away name; the two branches exclude each other, so each
            // one sees it start as null.
            String text = null;
            // Only a null applier fails this instanceof test; invalidApplier throws, so the throw
            // after it is never reached.
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a fresh layout node is created; on later passes the node
            // already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            CardCompose.setNode(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            CardCompose.setNode(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when the node is new or the hash differs
            // from the remembered one, which avoids a redundant write on each pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            CardCompose.materialize(materializer, composer, 0); composer.startReplaceableGroup(2058660585);
            boolean hasScores;
            // For example, scores "2" and "1" with showResult true give the result line, while
            // scores "2" and "" or a null team fall back to the versus layout.
            if (showResult) {
                String awayScore;
                if (awayTeam != null) {
                    awayScore = awayTeam.score;
                } else {
                    awayScore = null;
                }
                if (awayScore != null && awayScore.length() != 0) {
                    String homeScore;
                    if (homeTeam != null) {
                        homeScore = homeTeam.score;
                    } else {
                        homeScore = null;
                    }
                    hasScores = homeScore != null && homeScore.length() != 0;
                } else {
                    hasScores = false;
                }
            } else {
                hasScores = false;
            }
            if (hasScores) {
                composer.startReplaceableGroup(-1952760799);
                // The result is shown for the team whose id is teamId, checking the home team first.
                EventItem.Team2 resultTeam = homeTeam;
                // With home id 7, away id 9 and teamId 9, the away team is chosen. If teamId
                // matches neither team, resultTeam is null and this branch draws nothing.
                if (!(homeTeam != null && homeTeam.teamId == teamId)) {
                    if (awayTeam != null && awayTeam.teamId == teamId) {
                        resultTeam = awayTeam;
                    } else {
                        resultTeam = null;
                    }
                }
                if (resultTeam != null) {
                    String outcome = resultTeam.result;
                    // Matching ignores case, so "WIN", "Win" and "win" all count as a win.
                    boolean won = outcome != null && StringsKt.equals(outcome, "win", true);
                    String teamName = resultTeam.name;
                    String resultText;
                    // The labelled block builds resultText; the break leaves it early for outcomes
                    // other than win or loss, skipping the string-resource lookup.
                    buildText: {
                        StringBuilder builder;
                        int labelRes;
                        // Example: a team named "Hawks" with result "Win" and a win string "Won"
                        // yields "Hawks won!"; the loss path builds the same shape with the lose
                        // string.
                        if (won) {
                            composer.startReplaceableGroup(-1507526236);
                            builder = new StringBuilder();
                            builder.append(teamName);
                            builder.append(' ');
                            labelRes = com.fenrolin.mobile.client.R.string.win;
                        } else {
                            // Any other outcome is shown on its own, lower-cased: "Draw" becomes
                            // "draw", and a null outcome gives an empty string. This branch opens
                            // and closes its own group right away, so each of the three branches
                            // keeps a distinct group key across recompositions.
                            if (!(outcome != null && StringsKt.equals(outcome, "loss", true))) {
                                composer.startReplaceableGroup(-1507525894);
                                composer.endReplaceableGroup();
                                if (outcome != null) {
                                    // Locale.ROOT keeps the lower-casing independent of the device
                                    // locale, so the same outcome string always maps to the same
                                    // text.
                                    text = outcome.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                }
                                resultText = text != null ? text : "";
                                break buildText;
                            }
                            composer.startReplaceableGroup(-1507526038);
                            builder = new StringBuilder();
                            builder.append(teamName);
                            builder.append(' ');
                            labelRes = com.fenrolin.mobile.client.R.string.lose;
                        }
                        // The label is lower-cased before it is appended, so the capitalisation of
                        // the resource text does not matter.
                        String label = StringResources_androidKt.stringResource(labelRes, composer, 0).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        resultText = builder.append(label).append('!').toString();
                        composer.endReplaceableGroup();
                    }
                    // The result line is plain text in the title style with no click handler; only
                    // the versus layout makes names tappable.
                    CardCompose.Text(resultText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            EventTextStyles.titleStyle(composer), composer, 0, 0, 65534);
                    Unit unit = Unit.INSTANCE;
                }
            } else {
                composer.startReplaceableGroup(-1952759834);
                // The 6 passed as changed marks the divider's modifier as static, so its restart
                // group can skip once this modifier stays the same.
                VersusDivider(SizeKt.fillMaxHeight(
                        CardModifiers.paddingDp(companion, 0.0F, 4), 1.0F), composer, 6, 0);
                composer.startReplaceableGroup(-483455358);
                // The column gets the caller's modifier (currentModifier) as well as the outer
                // row, so the same modifier is applied at both levels.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(currentModifier);
                int columnFlags = ((dirty >> 12 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CardCompose.setNode(composer, columnPolicy, setMeasurePolicy);
                CardCompose.setNode(composer, columnLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
                }
                CardCompose.materialize(columnMaterializer, composer, columnFlags >> 3 & 0x70); composer.startReplaceableGroup(2058660585);
                String homeName;
                if (homeTeam != null) {
                    homeName = homeTeam.name;
                } else {
                    homeName = null;
                }
                composer.startReplaceableGroup(-1507525362);
                // A team without a name, or a missing team, shows the tbd string resource instead.
                String homeLabel = homeName == null
                        ? StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.tbd, composer, 0) : homeName;
                composer.endReplaceableGroup();
                // A name is tappable only when the team exists and is not marked disabled.
                boolean homeEnabled = homeTeam != null && !homeTeam.disabled;
                // The click lambda is remembered. It is rebuilt only on first composition or when
                // homeTeam or onTeamClick changes, so an unchanged row passes the same instance
                // and ClickableTeamName can skip.
                composer.startReplaceableGroup(511388516);
                boolean homeChanged = composer.changed(homeTeam) | composer.changed(onTeamClick);
                Object homeClick = composer.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                if (homeChanged || homeClick == emptyValue) {
                    final class HomeTeamClick extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            EventItem.Team2 team = homeTeam;
                            // homeTeam may be null here; the name is then disabled, and invoking
                            // the lambda does nothing.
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
                // changed 0 makes ClickableTeamName compare each argument itself; defaults 8
                // leaves its modifier defaulted.
                ClickableTeamName(homeLabel, homeEnabled, (Function0) homeClick, null, composer, 0, 8);
                // The inner row centres the away name and the home marker vertically, with the
                // same 8 dp gap as the outer row.
                Arrangement.HorizontalOrVertical nameRowArrangement = CardCompose.spacedByDp(spacing);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(nameRowArrangement, centerVertically, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int nameRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap nameRowLocalMap = composer.getCurrentCompositionLocalMap();
                Function3 nameRowMaterializer = LayoutKt.modifierMaterializerOf(companion);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CardCompose.setNode(composer, nameRowPolicy, setMeasurePolicy);
                CardCompose.setNode(composer, nameRowLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameRowKeyHash)) {
                    composer.updateRememberedValue(nameRowKeyHash); composer.apply(nameRowKeyHash, setKeyHash);
                }
                CardCompose.materialize(nameRowMaterializer, composer, 0); composer.startReplaceableGroup(2058660585);
                // text is still null at this point, so a missing away team leaves it null and
                // falls through to the tbd string.
                if (awayTeam != null) {
                    text = awayTeam.name;
                }
                composer.startReplaceableGroup(853053941);
                String awayLabel = text == null
                        ? StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.tbd, composer, 0) : text;
                composer.endReplaceableGroup();
                boolean awayEnabled = awayTeam != null && !awayTeam.disabled;
                composer.startReplaceableGroup(511388516);
                // Same remember rule as the home lambda, keyed on awayTeam and onTeamClick.
                boolean awayChanged = composer.changed(awayTeam) | composer.changed(onTeamClick);
                Object awayClick = composer.rememberedValue();
                if (awayChanged || awayClick == emptyValue) {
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
                ClickableTeamName(awayLabel, awayEnabled, (Function0) awayClick, null, composer, 0, 8);
                // Mask 15 leaves all four HomeMarker arguments defaulted; it is composed after the
                // away name inside the same row.
                HomeMarkerKt.HomeMarker(null, null, 0.0F, 0L, composer, 0, 15);
                CardCompose.endLayout(composer);
                CardCompose.endLayout(composer);
            }
            RsvpLayout.end(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        // endRestartGroup returns null when no recompose scope is needed; then no restart lambda
        // is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier and showResult are captured, so a restart reuses the values
            // this pass actually used.
            Modifier finalModifier = currentModifier;
            boolean finalShowResult = showResult;
            // Recomposes this row with the same arguments when its scope is invalidated.
            final class ScoreRowRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which the skip test above compares, and
                    // updateChangedFlags adjusts the flags for a restart. defaults is passed
                    // unchanged, so defaulted arguments resolve the same way again.
                    MatchTeamsKt.ScoreRow(awayTeam, homeTeam, onTeamClick, teamId, finalModifier, finalShowResult,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ScoreRowRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new ScoreRowRecompose());
        }
    }

    /**
     * Draws one team name as clickable text. An omitted enabled becomes false, which also picks
     * the plain style; an omitted modifier becomes Modifier.Companion; a null teamName shows the
     * tbd string.
     */
    public static final void ClickableTeamName(String teamName, boolean enabled, Function0<Unit> onClick,
            Modifier modifier, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1885345996);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(teamName) ? 4 : 2) | changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x16db keeps the force bit and the change bits of the four parameters; 1170 (bits 1, 4,
        // 7 and 10) means all four are unchanged.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            composer.startReplaceableGroup(-492369756);
            // Reuses the interaction source already in this slot; only when the slot is empty is
            // one obtained from CardCompose.rememberInteractionSource.
            Object remembered = composer.rememberedValue();
            Object interactionSource = remembered == Composer.Companion.getEmpty() ? CardCompose.rememberInteractionSource(composer) : remembered;
            composer.endReplaceableGroup();
            // The press indication comes from LocalIndication in the current composition. enabled
            // and onClick go to the clickable modifier together with the interaction source.
            Modifier clickableModifier = CardCompose.clickable(currentModifier,
                    (MutableInteractionSource) interactionSource, (Indication) composer.consume(IndicationKt.getLocalIndication()), enabled, onClick);
            composer.startReplaceableGroup(143828550);
            String label = teamName == null ? StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.tbd, composer, 0) : teamName;
            composer.endReplaceableGroup();
            TextStyle textStyle;
            // Enabled names use the emphasized title style and disabled ones the plain title
            // style, so the style shows whether a name can be tapped. Each branch has its own
            // group key.
            if (enabled) {
                composer.startReplaceableGroup(143828660);
                textStyle = EventTextStyles.emphasizedTitleStyle(composer);
            } else {
                composer.startReplaceableGroup(143828722);
                textStyle = EventTextStyles.titleStyle(composer);
            }
            composer.endReplaceableGroup();
            CardCompose.Text(label, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65532);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captured after defaults are applied, for the restart lambda below.
            boolean finalEnabled = enabled;
            Modifier finalModifier = currentModifier;
            final class ClickableTeamNameRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Recalls this function with the captured arguments, bit 0 set in changed and
                    // the original defaults mask.
                    MatchTeamsKt.ClickableTeamName(teamName, finalEnabled, onClick, finalModifier, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ClickableTeamNameRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new ClickableTeamNameRecompose());
        }
    }

    /**
     * Stacks a 2 dp line, the localized vs text and a second 2 dp line in a column centred
     * horizontally. The column's size comes from the caller's modifier; ScoreRow passes
     * fillMaxHeight.
     */
    public static final void VersusDivider(Modifier modifier, Composer parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(717736923);
        int modifierDefault = defaults & 1;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // 0xb covers the force bit and the modifier's change bits; the value 2 means the modifier
        // is unchanged, so the body is skipped.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(currentModifier);
            int columnFlags = ((dirty & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            Applier applier = composer.getApplier();
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            CardCompose.setNode(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            CardCompose.setNode(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            CardCompose.materialize(materializer, composer, columnFlags >> 3 & 0x70); composer.startReplaceableGroup(2058660585);
            Modifier lineModifier = CardModifiers.widthDp(companion, 2);
            Intrinsics.checkNotNullParameter(lineModifier, "<this>");
            // Weight must be positive; with the constant 1.0 this test always passes.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            Modifier weightedModifier = lineModifier.then(new LayoutWeightElement(1.0F, true));
            ProvidableCompositionLocal<Colors> localColors = ColorsKt.getLocalColors();
            // Both lines are painted in a colour that CardCompose.primaryColor derives from
            // LocalColors.
            Modifier lineBackground = CardCompose.background(weightedModifier,
                    CardCompose.primaryColor((Colors) composer.consume(localColors)));
            // Each line is a Box with no content, so its size comes entirely from lineBackground.
            composer.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy topLinePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int topLineKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap topLineLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 topLineMaterializer = LayoutKt.modifierMaterializerOf(lineBackground);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CardCompose.setNode(composer, topLinePolicy, setMeasurePolicy);
            CardCompose.setNode(composer, topLineLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topLineKeyHash)) {
                composer.updateRememberedValue(topLineKeyHash); composer.apply(topLineKeyHash, setKeyHash);
            }
            CardCompose.materialize(topLineMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The vs label uses 16 sp, weight 600, a 19.2 sp line height (1.2 × 16) and 0.15 sp
            // letter spacing. Its colour is CardCompose.onSurfaceColor of LocalColors.
            String versusText = StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.vs, composer, 0);
            long textColor = CardCompose.onSurfaceColor((Colors) composer.consume(localColors));
            long fontSize = TextUnitKt.getSp(16);
            FontWeight fontWeight = new FontWeight(600);
            FontFamily fontFamily = AppTypography.ibmPlexSansCondensedFamily;
            long lineHeight = TextUnitKt.getSp(19.2);
            long letterSpacing = TextUnitKt.getSp(0.15);
            CardCompose.Text(versusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    CardCompose.textStyle(textColor, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight),
                    composer, 0, 0, 65534);
            // The second line reuses topStart and lineBackground, giving it the same width, weight
            // and colour as the first.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy bottomLinePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int bottomLineKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap bottomLineLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 bottomLineMaterializer = LayoutKt.modifierMaterializerOf(lineBackground);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CardCompose.setNode(composer, bottomLinePolicy, setMeasurePolicy);
            CardCompose.setNode(composer, bottomLineLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bottomLineKeyHash)) {
                composer.updateRememberedValue(bottomLineKeyHash); composer.apply(bottomLineKeyHash, setKeyHash);
            }
            CardCompose.materialize(bottomLineMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.endReplaceableGroup();
            RsvpLayout.end(composer, true, false, false, false);
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // Restart lambda: recalls VersusDivider with the resolved modifier, changed with bit 0
            // set, and the original defaults.
            final class VersusDividerRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MatchTeamsKt.VersusDivider(finalModifier, restartComposer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }

                public VersusDividerRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new VersusDividerRecompose());
        }
    }
}
