package app.event.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.i0_2;
import androidx.appcompat.widget.i1_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e_2$a;

import com.fenrolin.mobile.client.R;

import da.x_2;

import i0.a3_2;

import kotlin.Unit;

import l0.d2_2;
import l0.e0_2;
import l0.e0_2$b;
import l0.j_2$a_2$a;
import l0.k2_2;
import l0.z2_2;

import app.text.t_2;

import model.MatchTeam;

import p1.d0_2;
import p1.u_2;

import r1.e_2$a_2$a;

import u.r0_2;
import u.t0_2;

import y.t1_2;

import y1.a0_2;

/**
 * Match score UI: a row of two team cells with scores and an optional add or edit score button,
 * plus the cell and badge it is built from.
 */
public final class MatchScoreKt {
   public static final void ScoreRow(MatchTeam awayTeam, MatchTeam homeTeam, boolean showEdit, ui.a_2<s_2> onAmendScoreClick,
         ui.l_2<? super MatchTeam, s_2> onTeamClick, androidx.compose.ui.e_2 modifier, boolean enableUsFlag,
         l0.j_2 $composer, int $changed, int $default) {
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(onAmendScoreClick, "onAmendScoreClick");
      Intrinsics.checkNotNullParameter(onTeamClick, "onTeamClick");
      l0.k_2 composer = $composer.o(-1286638168);
      // Compose change bookkeeping: three bits per parameter
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (composer.H(awayTeam) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         dirty |= composer.H(homeTeam) ? 32 : 16;
      }
      if (($default & 4) != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         dirty |= composer.c(showEdit) ? 256 : 128;
      }
      if (($default & 8) != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         dirty |= composer.k(onAmendScoreClick) ? 2048 : 1024;
      }
      if (($default & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & $changed) == 0) {
         dirty |= composer.k(onTeamClick) ? 16384 : 8192;
      }
      int modifierDefault = $default & 0x20;
      androidx.compose.ui.e_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30000;
         currentModifier = modifier;
      } else if ((0x70000 & $changed) == 0) {
         currentModifier = modifier;
         dirty |= composer.H(modifier) ? 131072 : 65536;
      } else {
         currentModifier = modifier;
      }
      int usFlagDefault = $default & 0x40;
      if (usFlagDefault != 0) {
         dirty |= 0x180000;
      } else if ((0x380000 & $changed) == 0) {
         dirty |= composer.c(enableUsFlag) ? 1048576 : 524288;
      }
      // Skip test: each parameter's three bits are masked with 0xa, and the low bit is checked
      // too. A reported 2 or a defaulted 6 both become 2 and match 599186. A 4 becomes 0, so any
      // changed parameter, or the low bit set, makes the body run again.
      if ((dirty & 0x2db6db) == 599186 && composer.r()) {
         composer.w();
      } else {
         if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.e_2.a_2.c;
         }
         if (usFlagDefault != 0) {
            // When its $default bit (0x40) is set, enableUsFlag is true, so callers that omit it
            // get the team cells.
            enableUsFlag = true;
         }
         e0_2$b traceInfo = e0_2.a_5;
         // With showEdit and enableUsFlag both false, nothing is emitted, not even an empty
         // container.
         if (showEdit || enableUsFlag) {
            y.a_2.h_2 arrangement = ((y.a_2) null).g(8);
            composer.e(-483455358);
            d0_2 measurePolicy = ((y.m_2) null).a(arrangement, x0.a_2.a_3.m, composer);
            composer.e(-1323940314);
            int compositeKeyHash = k1.c_2.n(composer);
            d2_2 localMap = composer.P();
            r1.e_2.u.getClass();
            e_2$a nodeFactory = r1.e_2.a_2.b_5;
            s0.a_2 skippableContent = u_2.a(currentModifier);
            // Whatever the modifier bits are, the masks leave 6 here, so the content lambda always
            // receives 0 as its changed value.
            int contentChanged = ((dirty >> 15 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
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
            if (composer.M || !Intrinsics.areEqual(composer.e0(), compositeKeyHash)) {
               i1_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(new z2_2(composer), composer, Integer.valueOf(contentChanged >> 3 & 0x70));
            composer.e(2058660585);
            composer.e(1955144414);
            if (enableUsFlag) {
               String homeName;
               if (homeTeam != null) {
                  homeName = homeTeam.name;
               } else {
                  homeName = null;
               }
               composer.e(1955144489);
               // A null team or a null name shows the tbd string resource instead.
               if (homeName == null) {
                  homeName = a0.f_2.C(R.string.tbd, composer);
               }
               composer.U(false);
               String homeScoreValue;
               int homeHasScore;
               if (homeTeam != null && (homeScoreValue = homeTeam.score) != null && (homeScoreValue.length() > 0 ? 1 : 0) == 1) {
                  homeHasScore = 1;
               } else {
                  homeHasScore = 0;
               }
               // A null team, null score or empty score shows "-". Otherwise the team's score
               // string is shown unchanged.
               String homeScore = homeHasScore != 0 ? homeTeam != null ? homeTeam.score : null : "-";
               boolean homeEnabled = homeTeam != null && !homeTeam.disabled;
               composer.e(511388516);
               boolean homeClickChanged = composer.H(homeTeam) | composer.H(onTeamClick);
               Object homeClick = composer.e0();
               j_2$a_2$a emptyMarker = l0.j_2.a_2.a;
               // The click lambda from the previous composition is reused. It is rebuilt only when
               // H reports a change in homeTeam or onTeamClick, or when nothing is stored yet. A
               // reused lambda would still hold the old team.
               if (homeClickChanged || homeClick == emptyMarker) {
                  final class HomeTeamClick extends vi.k_2 implements ui.a_2 {
                     @Override
                     public final Object invoke() {
                        MatchTeam team = homeTeam;
                        // A null team ignores clicks rather than passing null to onTeamClick.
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
               // The home cell comes first with the marker flag false. The away cell below passes
               // true, so only the second cell gets HomeMarker.
               ScoreCell(homeName, homeScore, homeEnabled, (ui.a_2) homeClick, false, null, composer, 24576, 32);
               String awayName;
               if (awayTeam != null) {
                  awayName = awayTeam.name;
               } else {
                  awayName = null;
               }
               composer.e(1955145045);
               if (awayName == null) {
                  awayName = a0.f_2.C(R.string.tbd, composer);
               }
               composer.U(false);
               String awayScoreValue;
               boolean awayEnabled;
               int awayHasScore;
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
               // The away cell is enabled only for a non-null team that is not disabled, the same
               // rule as homeEnabled. This overrides the earlier true values.
               if (awayTeam == null || awayTeam.disabled) {
                  awayEnabled = false;
               }
               composer.e(511388516);
               boolean awayClickChanged = composer.H(awayTeam) | composer.H(onTeamClick);
               Object awayClick = composer.e0();
               if (awayClickChanged || awayClick == emptyMarker) {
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
               ScoreCell(awayName, awayScore, awayEnabled, (ui.a_2) awayClick, true, null, composer, 24576, 32);
            }
            composer.U(false);
            composer.e(-1242509121);
            if (showEdit) {
               composer.e(1955145605);
               // The extra element between the cells and the button appears only when the cells
               // were drawn as well.
               if (enableUsFlag) {
                  i0.e0_2.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
               }
               composer.U(false);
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
               Integer icon = R.drawable.edit_score;
               int labelRes;
               // For example, home "3" with away "" or "-" shows add_score. Only two non-empty
               // scores that are not "-" show edit_score.
               if (hasBothScores != 0) {
                  composer.e(1955146154);
                  labelRes = R.string.edit_score;
               } else {
                  composer.e(1955146200);
                  labelRes = R.string.add_score;
               }
               String label = a0.f_2.C(labelRes, composer);
               composer.U(false);
               // dirty >> 3 & 0x380 moves onAmendScoreClick's bits (0x1c00) into the third slot,
               // where onClick sits in IconTextButton.
               IconTextButtonKt.IconTextButton(icon, label, onAmendScoreClick, null, false, 0L, composer, dirty >> 3 & 0x380, 56);
            }
            ((g.u_2) null).c(composer, false, false, true, false);
            composer.U(false);
         }
      }
      k2_2 scope = composer.X();
      if (scope != null) {
         androidx.compose.ui.e_2 finalModifier = currentModifier;
         boolean finalUsFlag = enableUsFlag;
         // Re-invoked by the runtime when this scope recomposes
         final class ScoreRowRestart extends vi.k_2 implements ui.p_2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               l0.j_2 restartComposer = (l0.j_2) composerArg;
               ((Number) changedArg).intValue();
               // The original $default is passed again, so a defaulted modifier and enableUsFlag
               // resolve the same way on restart.
               MatchScoreKt.ScoreRow(awayTeam, homeTeam, showEdit, onAmendScoreClick, onTeamClick, finalModifier, finalUsFlag,
                     restartComposer, x_2.H($changed | 1), $default);
               return Unit.INSTANCE;
            }

            public ScoreRowRestart() {
               super(2);
            }
         }
         scope.d = new ScoreRowRestart();
      }
   }

   /**
    * One team line: an initial badge, the name, an optional home marker, then the score filling
    * the remaining width.
    */
   public static final void ScoreCell(String teamName, String score, boolean enabled, ui.a_2<s_2> onClick, boolean showHomeMarker,
         androidx.compose.ui.e_2 modifier, l0.j_2 $composer, int $changed, int $default) {
      int dirty = $changed;
      l0.k_2 composer = $composer.o(-556599541);
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (composer.H(teamName) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         dirty |= composer.H(score) ? 32 : 16;
      }
      if (($default & 4) != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         dirty |= composer.c(enabled) ? 256 : 128;
      }
      if (($default & 8) != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         dirty |= composer.k(onClick) ? 2048 : 1024;
      }
      if (($default & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & $changed) == 0) {
         dirty |= composer.c(showHomeMarker) ? 16384 : 8192;
      }
      int modifierDefault = $default & 0x20;
      androidx.compose.ui.e_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30000;
         currentModifier = modifier;
      } else if ((0x70000 & $changed) == 0) {
         currentModifier = modifier;
         dirty |= composer.H(modifier) ? 131072 : 65536;
      } else {
         currentModifier = modifier;
      }
      // Same skip rule as ScoreRow, for six parameters: 74898 means every slot reduces to 2.
      if ((dirty & 0x5b6db) == 74898 && composer.r()) {
         composer.w();
      } else {
         androidx.compose.ui.e_2 emptyModifier = androidx.compose.ui.e_2.a_2.c;
         if (modifierDefault != 0) {
            currentModifier = emptyModifier;
         }
         e0_2$b traceInfo = e0_2.a_5;
         y.a_2.h_2 arrangement = ((y.a_2) null).g(8);
         x0.b_2.b_3 verticalAlignment = x0.a_2.a_3.k;
         composer.e(693286680);
         d0_2 measurePolicy = t1_2.a(arrangement, verticalAlignment, composer);
         composer.e(-1323940314);
         int compositeKeyHash = k1.c_2.n(composer);
         d2_2 localMap = composer.P();
         r1.e_2.u.getClass();
         e_2$a nodeFactory = r1.e_2.a_2.b_5;
         s0.a_2 skippableContent = u_2.a(currentModifier);
         int contentChanged = ((dirty >> 15 & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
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
         if (composer.M || !Intrinsics.areEqual(composer.e0(), compositeKeyHash)) {
            i1_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }
         skippableContent.invoke(new z2_2(composer), composer, Integer.valueOf(contentChanged >> 3 & 0x70));
         composer.e(2058660585);
         // Badge with the first character of the team name
         ScoreLabel(String.valueOf(t_2.m1(teamName)), null, composer, 0, 2);
         composer.e(-492369756);
         Object remembered = composer.e0();
         // The interaction source is created only when the slot is empty. Later compositions reuse
         // the stored object.
         Object interactionSource = remembered == l0.j_2.a_2.a ? i0_2.c(composer) : remembered;
         composer.U(false);
         // Only the name is clickable, and it is built on emptyModifier rather than the caller's
         // modifier, which goes on the row. With enabled false the click is off.
         androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.e_2.b(emptyModifier, (x.l_2) interactionSource,
               (r0_2) composer.G(t0_2.a_5), enabled, null, null, onClick, 24);
         a0_2 nameStyle;
         // Enabled teams use the emphasized title style, disabled teams the plain title style.
         if (enabled) {
            composer.e(2065547195);
            nameStyle = EventTextStyles.emphasizedTitleStyle(composer);
         } else {
            composer.e(2065547260);
            nameStyle = EventTextStyles.titleStyle(composer);
         }
         composer.U(false);
         // dirty & 0xe passes teamName's change bits as the text's own.
         a3_2.b(teamName, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer,
               dirty & 0xe, 0, 65532);
         composer.e(2065547307);
         if (showHomeMarker) {
            HomeMarkerKt.HomeMarker(null, null, 0.0F, 0L, composer, 0, 15);
         }
         composer.U(false);
         if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = i0_2.b("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
         }
         // Weight 1 with fill true lets the score take whatever width the badge, name and marker
         // leave.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         a0_2 scoreStyle = EventTextStyles.titleStyle(composer);
         // dirty >> 3 & 0xe moves score's bits (0x70) into the text's first slot.
         a3_2.b(score, weight, 0L, 0L, null, null, null, 0L, null, new j2.h_2(6), 0L, 0, false, 0, 0, null, scoreStyle, composer,
               dirty >> 3 & 0xe, 0, 65020);
         ((g.u_2) null).c(composer, false, true, false, false);
      }
      k2_2 scope = composer.X();
      if (scope != null) {
         androidx.compose.ui.e_2 finalModifier = currentModifier;
         final class ScoreCellRestart extends vi.k_2 implements ui.p_2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               l0.j_2 restartComposer = (l0.j_2) composerArg;
               ((Number) changedArg).intValue();
               MatchScoreKt.ScoreCell(teamName, score, enabled, onClick, showHomeMarker, finalModifier, restartComposer,
                     x_2.H($changed | 1), $default);
               return Unit.INSTANCE;
            }

            public ScoreCellRestart() {
               super(2);
            }
         }
         scope.d = new ScoreCellRestart();
      }
   }

   /**
    * Label text centered in a rounded, fixed-color box whose size comes from the label style.
    */
   public static final void ScoreLabel(String label, androidx.compose.ui.e_2 modifier, l0.j_2 $composer, int $changed, int $default) {
      int dirty = $changed;
      l0.k_2 composer = $composer.o(967540929);
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (composer.H(label) ? 4 : 2) | $changed;
      }
      int modifierDefault = $default & 2;
      androidx.compose.ui.e_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if (($changed & 0x70) == 0) {
         currentModifier = modifier;
         dirty |= composer.H(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }
      // Two parameters: the skip happens only when both slots reduce to 2 (18 is 0x12).
      if ((dirty & 0x5b) == 18 && composer.r()) {
         composer.w();
      } else {
         if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.e_2.a_2.c;
         }
         e0_2$b traceInfo = e0_2.a_5;
         // labelStyle drives both the text and the badge size. For example, a line height of 20
         // gives a badge of 25.
         a0_2 baseStyle = EventTextStyles.titleStyle(composer);
         // Copies titleStyle with a fixed color override. The badge background below uses a
         // separate fixed color.
         a0_2 labelStyle = a0_2.a(16777214, al.c_2.g(4294967295L), 0L, 0L, 0L, null, baseStyle, null, null, null, null);
         // Rounded badge sized at 1.25 times the label's line height
         androidx.compose.ui.e_2 badgeModifier = androidx.compose.foundation.c_2.c(wb.a_2.f(androidx.compose.foundation.layout.e_2.k(currentModifier,
               (float) (b1.d_2.p(labelStyle, composer) * 1.25)), e0.h_2.a(15)), al.c_2.g(4278255873L));
         x0.b_2 contentAlignment = x0.a_2.a_3.e;
         composer.e(733328855);
         d0_2 measurePolicy = y.f_2.c(contentAlignment, false, composer);
         composer.e(-1323940314);
         int compositeKeyHash = k1.c_2.n(composer);
         d2_2 localMap = composer.P();
         r1.e_2.u.getClass();
         e_2$a nodeFactory = r1.e_2.a_2.b_5;
         s0.a_2 skippableContent = u_2.a(badgeModifier);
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
         if (composer.M || !Intrinsics.areEqual(composer.e0(), compositeKeyHash)) {
            i1_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }
         i.b_2.b(0, skippableContent, new z2_2<>(composer), composer, 2058660585);
         a3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe, 0,
               65534);
         ((g.u_2) null).c(composer, false, true, false, false);
      }
      k2_2 scope = composer.X();
      if (scope != null) {
         androidx.compose.ui.e_2 finalModifier = currentModifier;
         final class ScoreLabelRestart extends vi.k_2 implements ui.p_2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               l0.j_2 restartComposer = (l0.j_2) composerArg;
               ((Number) changedArg).intValue();
               int updatedChanged = x_2.H($changed | 1);
               androidx.compose.ui.e_2 restartModifier = finalModifier;
               // Passing the same $default resets a defaulted modifier to the empty modifier again
               // on restart.
               int restartDefault = $default;
               MatchScoreKt.ScoreLabel(label, restartModifier, restartComposer, updatedChanged, restartDefault);
               return Unit.INSTANCE;
            }

            public ScoreLabelRestart() {
               super(2);
            }
         }
         scope.d = new ScoreLabelRestart();
      }
   }
}
