package app.event.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.i0_2;
import androidx.appcompat.widget.i1_2;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.AppTypography;

import d2.z_2;

import da.x_2;

import i0.a3_2;

import kotlin.Unit;

import java.util.Locale;

import l0.d2_2;
import l0.e0_2;
import l0.k2_2;
import l0.r3_2;
import l0.z2_2;

import model.MatchTeam;

import p1.d0_2;
import p1.u_2;

import u.r0_2;
import u.t0_2;

import y.b1_2;
import y.j0_2;
import y.t1_2;

import y1.a0_2;

/**
 * Composables for one match row: either a single result line for the team with the given id, or
 * the two team names beside a vertical divider around the "vs" label.
 */
public final class MatchTeamsKt {
    /**
     * Shows the result only when showResult is true and both teams have a non-empty score;
     * otherwise shows both names. Defaulted arguments: modifier falls back to the companion,
     * showResult to false.
     */
    public static final void ScoreRow(MatchTeam awayTeam, MatchTeam homeTeam, ui.l_2<? super MatchTeam, s_2> onTeamClick,
            int teamId, androidx.compose.ui.e_2 modifier, boolean showResult, l0.j_2 parentComposer, int changed,
            int defaults) {
        // Each parameter takes a 3-bit slot in dirty, in parameter order from bit 0. A slot left
        // at 0 in changed is filled from a comparison: 4 if it returns true, 2 if false.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onTeamClick, "onTeamClick");
        l0.k_2 composer = parentComposer.o(1586177661);
        // A defaulted argument gets slot value 6. Its low two bits read 2, the same as a false
        // comparison, so the skip test below can still pass.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.H(awayTeam) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.H(homeTeam) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.k(onTeamClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(teamId) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        androidx.compose.ui.e_2 currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.H(modifier) ? 16384 : 8192;
        }
        int showResultDefault = defaults & 0x20;
        if (showResultDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.c(showResult) ? 131072 : 65536;
        }
        // The body is skipped only when all six slots read 2 in their low two bits and the bit
        // just above the last slot is clear. For example 2 + 16 + 128 + 1024 + 8192 + 65536 =
        // 74898, and composer.r() must also hold.
        if ((0x5b6db & dirty) == 74898 && composer.r()) {
            composer.w();
        } else {
            androidx.compose.ui.e_2 companion = androidx.compose.ui.e_2.a_2.c;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (showResultDefault != 0) {
                // Default is false, so callers that omit showResult always get the names layout.
                showResult = false;
            }
            l0.e0_2.b composeMarker = e0_2.a_5;
            androidx.compose.ui.e_2 rowModifier = j0_2.a(currentModifier, b1_2.Min);
            // The same 8 spacing is reused for the inner row holding the away name.
            float spacing = 8;
            y.a_2.h_2 rowArrangement = y.a_2.g(spacing);
            composer.e(693286680);
            d0_2 rowPolicy = t1_2.a(rowArrangement, x0.a_2.a_3.j, composer);
            composer.e(-1323940314);
            int keyHash = k1.c_2.n(composer);
            d2_2 localMap = composer.P();
            r1.e_2.u.getClass();
            androidx.compose.ui.node.e_2.a constructor = r1.e_2.a_2.b_5;
            s0.a_2 materializer = u_2.a(rowModifier);
            l0.d_2 applier = composer.a;
            boolean hasApplier = applier instanceof l0.d_2;
            // Shared scratch value: the result branch may set it to the lowered outcome, and the
            // names branch reads it for the away name.
            String text = null;
            // throw null raises a NullPointerException if k1.c_2.t() returns.
            if (!hasApplier) {
                k1.c_2.t();
                throw null;
            }
            composer.q();
            if (composer.M) {
                composer.u(constructor);
            } else {
                composer.z();
            }
            r1.e_2.a_2.d setMeasurePolicy = r1.e_2.a_2.f_4;
            a0.f_2.A(composer, rowPolicy, setMeasurePolicy);
            r1.e_2.a_2.f setLocalMap = r1.e_2.a_2.e_4;
            a0.f_2.A(composer, localMap, setLocalMap);
            r1.e_2.a_2.a setKeyHash = r1.e_2.a_2.i;
            if (composer.M || !Intrinsics.areEqual(composer.e0(), keyHash)) {
                i1_2.c(keyHash, composer, keyHash, setKeyHash);
            }
            i.b_2.b(0, materializer, new z2_2<>(composer), composer, 2058660585);
            boolean hasScores;
            // Both scores must be non-null and non-empty; a score on only one side falls through
            // to the names layout.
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
                composer.e(-1952760799);
                // The result is shown for the team whose id is teamId, checking the home team first.
                MatchTeam resultTeam = homeTeam;
                if (!(homeTeam != null && homeTeam.teamId == teamId)) {
                    if (awayTeam != null && awayTeam.teamId == teamId) {
                        resultTeam = awayTeam;
                    } else {
                        resultTeam = null;
                    }
                }
                // When neither team has teamId, the row draws nothing at all: no result text and
                // no names.
                if (resultTeam != null) {
                    String outcome = resultTeam.result;
                    // A null outcome is never treated as a win.
                    boolean won = outcome != null && ll.m_2.u0(outcome, "win");
                    String teamName = resultTeam.name;
                    String resultText;
                    buildText: {
                        StringBuilder builder;
                        int labelRes;
                        if (won) {
                            composer.e(-1507526236);
                            builder = new StringBuilder();
                            builder.append(teamName);
                            builder.append(' ');
                            labelRes = com.fenrolin.mobile.client.R.string.win;
                        } else {
                            // An outcome that passes neither the "win" nor the "loss" check is
                            // shown as its own lowercased text, without the team name.
                            if (!(outcome != null && ll.m_2.u0(outcome, "loss"))) {
                                composer.e(-1507525894);
                                composer.U(false);
                                if (outcome != null) {
                                    // Locale.ROOT keeps the lowercasing independent of the device
                                    // language.
                                    text = outcome.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                }
                                resultText = String.valueOf(text);
                                break buildText;
                            }
                            composer.e(-1507526038);
                            builder = new StringBuilder();
                            builder.append(teamName);
                            builder.append(' ');
                            labelRes = com.fenrolin.mobile.client.R.string.lose;
                        }
                        // The label resource is lowercased so that it reads inside the sentence.
                        String label = a0.f_2.C(labelRes, composer).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        // Built as the name, a space, the lowercased label and '!'; for a team
                        // "Hawks" that is "Hawks " + label + "!".
                        resultText = builder.append(label).append('!').toString();
                        composer.U(false);
                    }
                    a3_2.b(resultText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStylesKt.bodyTextStyle(composer), composer, 0, 0, 65534);
                    s_2 unit = Unit.INSTANCE;
                }
            } else {
                composer.e(-1952759834);
                // Passing changed = 6 marks the modifier slot as static, so VersusDivider never
                // compares it and may skip.
                VersusDivider(androidx.compose.foundation.layout.e_2.c(
                        androidx.compose.foundation.layout.d_2.g(companion, 0.0F, 4, 1), 1.0F), composer, 6, 0);
                composer.e(-483455358);
                d0_2 columnPolicy = y.m_2.a(y.a_2.c, x0.a_2.a_3.m, composer);
                composer.e(-1323940314);
                int columnKeyHash = k1.c_2.n(composer);
                d2_2 columnLocalMap = composer.P();
                s0.a_2 columnMaterializer = u_2.a(currentModifier);
                // This always evaluates to 6, because 0x70 << 9 is 0xe000, which shares no bits
                // with 0x1c00. The value passed below is therefore 6 >> 3 & 0x70 = 0.
                int columnFlags = ((dirty >> 12 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
                if (!(applier instanceof l0.d_2)) {
                    k1.c_2.t();
                    throw null;
                }
                composer.q();
                if (composer.M) {
                    composer.u(constructor);
                } else {
                    composer.z();
                }
                a0.f_2.A(composer, columnPolicy, setMeasurePolicy);
                a0.f_2.A(composer, columnLocalMap, setLocalMap);
                if (composer.M || !Intrinsics.areEqual(composer.e0(), columnKeyHash)) {
                    i1_2.c(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                i.b_2.b(columnFlags >> 3 & 0x70, columnMaterializer, new z2_2<>(composer), composer, 2058660585);
                String homeName;
                if (homeTeam != null) {
                    homeName = homeTeam.name;
                } else {
                    homeName = null;
                }
                composer.e(-1507525362);
                // A missing team or a null name both show the tbd string.
                String homeLabel = homeName == null
                        ? a0.f_2.C(com.fenrolin.mobile.client.R.string.tbd, composer) : homeName;
                composer.U(false);
                // Placeholder teams and missing teams render as plain text that cannot be clicked.
                boolean homeEnabled = homeTeam != null && !homeTeam.isPlaceholder;
                composer.e(511388516);
                boolean homeChanged = composer.H(homeTeam) | composer.H(onTeamClick);
                Object homeClick = composer.e0();
                l0.j_2.a_2.a emptyValue = l0.j_2.a_2.a;
                // The click handler is stored and reused; a new one is built only when homeTeam or
                // onTeamClick changed, or nothing is stored yet.
                if (homeChanged || homeClick == emptyValue) {
                    final class HomeTeamClick extends vi.k_2 implements ui.a_2 {
                        @Override
                        public final Object invoke() {
                            MatchTeam team = homeTeam;
                            // A null team makes the click a no-op, so onTeamClick never receives
                            // null.
                            if (team != null) {
                                onTeamClick.r(team);
                            }
                            return Unit.INSTANCE;
                        }

                        public HomeTeamClick() {
                            super(0);
                        }
                    }
                    homeClick = new HomeTeamClick();
                    composer.M0(homeClick);
                }
                composer.U(false);
                ClickableTeamName(homeLabel, homeEnabled, (ui.a_2) homeClick, null, composer, 0, 8);
                y.a_2.h_2 nameRowArrangement = y.a_2.g(spacing);
                x0.b_2.b_3 centerVertically = x0.a_2.a_3.k;
                composer.e(693286680);
                d0_2 nameRowPolicy = t1_2.a(nameRowArrangement, centerVertically, composer);
                composer.e(-1323940314);
                int nameRowKeyHash = k1.c_2.n(composer);
                d2_2 nameRowLocalMap = composer.P();
                s0.a_2 nameRowMaterializer = u_2.a(companion);
                if (!(applier instanceof l0.d_2)) {
                    k1.c_2.t();
                    throw null;
                }
                composer.q();
                if (composer.M) {
                    composer.u(constructor);
                } else {
                    composer.z();
                }
                a0.f_2.A(composer, nameRowPolicy, setMeasurePolicy);
                a0.f_2.A(composer, nameRowLocalMap, setLocalMap);
                if (composer.M || !Intrinsics.areEqual(composer.e0(), nameRowKeyHash)) {
                    i1_2.c(nameRowKeyHash, composer, nameRowKeyHash, setKeyHash);
                }
                i.b_2.b(0, nameRowMaterializer, new z2_2<>(composer), composer, 2058660585);
                // text is still null here because the result branch did not run; with no away team
                // it stays null and the tbd string is used.
                if (awayTeam != null) {
                    text = awayTeam.name;
                }
                composer.e(853053941);
                String awayLabel = text == null
                        ? a0.f_2.C(com.fenrolin.mobile.client.R.string.tbd, composer) : text;
                composer.U(false);
                boolean awayEnabled = awayTeam != null && !awayTeam.isPlaceholder;
                composer.e(511388516);
                boolean awayChanged = composer.H(awayTeam) | composer.H(onTeamClick);
                Object awayClick = composer.e0();
                if (awayChanged || awayClick == emptyValue) {
                    final class AwayTeamClick extends vi.k_2 implements ui.a_2 {
                        @Override
                        public final Object invoke() {
                            MatchTeam team = awayTeam;
                            if (team != null) {
                                onTeamClick.r(team);
                            }
                            return Unit.INSTANCE;
                        }

                        public AwayTeamClick() {
                            super(0);
                        }
                    }
                    awayClick = new AwayTeamClick();
                    composer.M0(awayClick);
                }
                composer.U(false);
                ClickableTeamName(awayLabel, awayEnabled, (ui.a_2) awayClick, null, composer, 0, 8);
                // The home marker follows the away name in the same inner row.
                HomeMarkerKt.HomeMarker(null, null, 0.0F, 0L, composer, 0, 15);
                g.u_2.c(composer, false, true, false, false);
                g.u_2.c(composer, false, true, false, false);
            }
            g.u_2.c(composer, false, false, true, false);
            composer.U(false);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            boolean finalShowResult = showResult;
            // Recomposes this row with the same arguments when its scope is invalidated.
            final class ScoreRowRecompose extends vi.k_2 implements ui.p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    l0.j_2 restartComposer = (l0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-enters with the original changed (bit 0 set before x_2.H) and defaults,
                    // so default values are reapplied on rerun; the second argument is ignored.
                    MatchTeamsKt.ScoreRow(awayTeam, homeTeam, onTeamClick, teamId, finalModifier, finalShowResult,
                            restartComposer, x_2.H(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ScoreRowRecompose() {
                    super(2);
                }
            }
            scope.d = new ScoreRowRecompose();
        }
    }

    /**
     * Shows a team name, or the tbd string for null. With enabled it uses the link style and is
     * clickable; otherwise it uses the body style. Defaulted enabled becomes false.
     */
    public static final void ClickableTeamName(String teamName, boolean enabled, ui.a_2<s_2> onClick,
            androidx.compose.ui.e_2 modifier, l0.j_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        l0.k_2 composer = parentComposer.o(1885345996);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.H(teamName) ? 4 : 2) | changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.c(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.k(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.e_2 currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.H(modifier) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, meaning all four slots read 2; bit 12 above the last slot
        // must be clear.
        if ((dirty & 0x16db) == 1170 && composer.r()) {
            composer.w();
        } else {
            if (enabledDefault != 0) {
                // An omitted enabled flag means disabled, not enabled.
                enabled = false;
            }
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.e_2.a_2.c;
            }
            l0.e0_2.b composeMarker = e0_2.a_5;
            composer.e(-492369756);
            Object remembered = composer.e0();
            // Created once through i0_2.c and then read back from the stored slot, so the same
            // instance survives recomposition.
            Object interactionSource = remembered == l0.j_2.a_2.a ? i0_2.c(composer) : remembered;
            composer.U(false);
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.e_2.b(currentModifier,
                    (x.l_2) interactionSource, (r0_2) composer.G(t0_2.a_5), enabled, null, null, onClick, 24);
            composer.e(143828550);
            String label = teamName == null ? a0.f_2.C(com.fenrolin.mobile.client.R.string.tbd, composer) : teamName;
            composer.U(false);
            a0_2 textStyle;
            // Style follows enabled, so a disabled name never looks like a link.
            if (enabled) {
                composer.e(143828660);
                textStyle = TextStylesKt.linkTextStyle(composer);
            } else {
                composer.e(143828722);
                textStyle = TextStylesKt.bodyTextStyle(composer);
            }
            composer.U(false);
            a3_2.b(label, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65532);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            boolean finalEnabled = enabled;
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            final class ClickableTeamNameRecompose extends vi.k_2 implements ui.p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    l0.j_2 restartComposer = (l0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    MatchTeamsKt.ClickableTeamName(teamName, finalEnabled, onClick, finalModifier, restartComposer,
                            x_2.H(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ClickableTeamNameRecompose() {
                    super(2);
                }
            }
            scope.d = new ClickableTeamNameRecompose();
        }
    }

    /**
     * Column holding a 2-wide line, the "vs" text, and another 2-wide line, centred horizontally.
     * The two lines split the leftover height equally through weight 1.
     */
    public static final void VersusDivider(androidx.compose.ui.e_2 modifier, l0.j_2 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        l0.k_2 composer = parentComposer.o(717736923);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.H(modifier) ? 4 : 2) | changed;
        }
        // Skips only when the modifier slot reads 2 in its low bits and bit 3 is clear, for
        // example the changed = 6 passed from ScoreRow.
        if ((dirty & 0xb) == 2 && composer.r()) {
            composer.w();
        } else {
            androidx.compose.ui.e_2 companion = androidx.compose.ui.e_2.a_2.c;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            l0.e0_2.b composeMarker = e0_2.a_5;
            x0.b_2.a_2 centerHorizontally = x0.a_2.a_3.n;
            composer.e(-483455358);
            d0_2 columnPolicy = y.m_2.a(y.a_2.c, centerHorizontally, composer);
            composer.e(-1323940314);
            int keyHash = k1.c_2.n(composer);
            d2_2 localMap = composer.P();
            r1.e_2.u.getClass();
            androidx.compose.ui.node.e_2.a constructor = r1.e_2.a_2.b_5;
            s0.a_2 materializer = u_2.a(currentModifier);
            // Always 6: the 0x180 and modifier bits land outside 0x1c00 after the shifts, so 0 is
            // passed below.
            int columnFlags = ((dirty & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            l0.d_2 applier = composer.a;
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            composer.q();
            if (composer.M) {
                composer.u(constructor);
            } else {
                composer.z();
            }
            r1.e_2.a_2.d setMeasurePolicy = r1.e_2.a_2.f_4;
            a0.f_2.A(composer, columnPolicy, setMeasurePolicy);
            r1.e_2.a_2.f setLocalMap = r1.e_2.a_2.e_4;
            a0.f_2.A(composer, localMap, setLocalMap);
            r1.e_2.a_2.a setKeyHash = r1.e_2.a_2.i;
            if (composer.M || !Intrinsics.areEqual(composer.e0(), keyHash)) {
                i1_2.c(keyHash, composer, keyHash, setKeyHash);
            }
            i.b_2.b(columnFlags >> 3 & 0x70, materializer, new z2_2<>(composer), composer, 2058660585);
            // The line background and weight sit on this 2-wide modifier; the same modifier is
            // used for both lines so they match.
            androidx.compose.ui.e_2 lineModifier = androidx.compose.foundation.layout.e_2.n(companion, 2);
            Intrinsics.checkNotNullParameter(lineModifier, "<this>");
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            androidx.compose.ui.e_2 weightedModifier = lineModifier.o(new LayoutWeightElement(1.0F, true));
            r3_2 localColors = i0.m_2.a_5;
            // Line colour comes from i() of the local colours, while the "vs" text uses d().
            androidx.compose.ui.e_2 lineBackground = androidx.compose.foundation.c_2.c(weightedModifier,
                    ((i0.l_2) composer.G(localColors)).i());
            composer.e(733328855);
            x0.b_2 topStart = x0.a_2.a_3.a;
            d0_2 topLinePolicy = y.f_2.c(topStart, false, composer);
            composer.e(-1323940314);
            int topLineKeyHash = k1.c_2.n(composer);
            d2_2 topLineLocalMap = composer.P();
            s0.a_2 topLineMaterializer = u_2.a(lineBackground);
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            composer.q();
            if (composer.M) {
                composer.u(constructor);
            } else {
                composer.z();
            }
            a0.f_2.A(composer, topLinePolicy, setMeasurePolicy);
            a0.f_2.A(composer, topLineLocalMap, setLocalMap);
            if (composer.M || !Intrinsics.areEqual(composer.e0(), topLineKeyHash)) {
                i1_2.c(topLineKeyHash, composer, topLineKeyHash, setKeyHash);
            }
            topLineMaterializer.invoke(new z2_2(composer), composer, Integer.valueOf(0));
            composer.e(2058660585);
            composer.U(false);
            composer.U(true);
            composer.U(false);
            composer.U(false);
            String versusText = a0.f_2.C(com.fenrolin.mobile.client.R.string.vs, composer);
            long textColor = ((i0.l_2) composer.G(localColors)).d();
            long fontSize = m9.a_2.g0(16);
            z_2 fontWeight = new z_2(600);
            d2.r_2 fontFamily = AppTypography.ibmPlexSansCondensedFamily;
            // 19.2 is 1.2 times the font size of 16.
            long lineHeight = m9.a_2.f0(19.2);
            long letterSpacing = m9.a_2.f0(0.15);
            a3_2.b(versusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a0_2(textColor, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight, 16645976),
                    composer, 0, 0, 65534);
            // The bottom line repeats the top line's box setup with the same alignment and
            // modifier.
            composer.e(733328855);
            d0_2 bottomLinePolicy = y.f_2.c(topStart, false, composer);
            composer.e(-1323940314);
            int bottomLineKeyHash = k1.c_2.n(composer);
            d2_2 bottomLineLocalMap = composer.P();
            s0.a_2 bottomLineMaterializer = u_2.a(lineBackground);
            if (!(applier instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            composer.q();
            if (composer.M) {
                composer.u(constructor);
            } else {
                composer.z();
            }
            a0.f_2.A(composer, bottomLinePolicy, setMeasurePolicy);
            a0.f_2.A(composer, bottomLineLocalMap, setLocalMap);
            if (composer.M || !Intrinsics.areEqual(composer.e0(), bottomLineKeyHash)) {
                i1_2.c(bottomLineKeyHash, composer, bottomLineKeyHash, setKeyHash);
            }
            bottomLineMaterializer.invoke(new z2_2(composer), composer, Integer.valueOf(0));
            composer.e(2058660585);
            composer.U(false);
            g.u_2.c(composer, true, false, false, false);
            composer.U(true);
            composer.U(false);
            composer.U(false);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            final class VersusDividerRecompose extends vi.k_2 implements ui.p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    l0.j_2 restartComposer = (l0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 is set on the original changed before x_2.H; the second argument is
                    // ignored.
                    int updatedChanged = x_2.H(changed | 1);
                    MatchTeamsKt.VersusDivider(finalModifier, restartComposer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }

                public VersusDividerRecompose() {
                    super(2);
                }
            }
            scope.d = new VersusDividerRecompose();
        }
    }
}
