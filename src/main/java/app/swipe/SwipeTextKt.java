/*
 * Two composables draw text that shrinks to fit. Text turns the String into an AnnotatedString
 * with empty span lists and hands every resolved argument to AutoSizeText. AutoSizeText remembers
 * two states, the working TextStyle and a drawn-or-hidden flag, and rebuilds both whenever the
 * text or the incoming style changes. After each layout of CardCompose.Text its callback either
 * writes a smaller font size into the style state or sets the flag. Reading that state during
 * composition causes a new composition and layout, so the cycle runs until a layout fits or the
 * floor is reached. Both functions resolve defaults and skipping from the changed and defaults bit
 * masks in the same way, and each registers a restart lambda that calls it again with the resolved
 * values.
 */
package app.swipe;

import androidx.compose.ui.Modifier;

import app.rsvp2.RsvpLayout;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material.TextKt;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import app.event.ui.CardCompose;
import components.TextSizeSpec;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both functions take the same parameters. Text wraps the String and forwards everything to
 * AutoSizeText, which hides the text until a font size that fits is settled.
 *
 * The parameters are typed as material Text takes them, which the decompiled names do not all
 * match: fontWeight0 holds the FontStyle, fontFamily0 the FontWeight and fontStyle0 the FontFamily;
 * maxLines0 is the TextOverflow (1 Clip, 2 Ellipsis) and maxLines1 the line cap; textAutoSize0 is
 * the TextSizeSpec whose minFontSize is the smallest size AutoSizeText shrinks to. Color and
 * TextUnit values are their packed longs; RsvpLayout's plain-named helpers stand in for their
 * Kotlin-mangled members. Comments keep the R8 names of some calls: p.G = consume, p.r() =
 * getSkipping, p.b0() = getDefaultsInvalid, m_2.c = TextUnit.Unspecified, layoutResult.d() =
 * TextLayoutResult.hasVisualOverflow (read so; the R8 name alone does not say which of its
 * overflow flags it was).
 */
public final class SwipeTextKt {
    //region Text
    public static final void Text(String text, Modifier modifier0, long color0, long fontSize0, FontStyle fontWeight0, FontWeight fontFamily0, FontFamily fontStyle0, long letterSpacing0, TextDecoration textDecoration0, TextAlign textAlign0, long lineHeight0, int maxLines0, boolean softWrap0, int maxLines1, TextStyle textStyle0, TextSizeSpec textAutoSize0, Composer composerBase0, int changed, int changed1, int defaults) {
        // changed_1 and changed1_1 are working copies of changed and changed1, one 3-bit slot per
        // parameter. The first holds ten slots, text through textAlign0, and the second six,
        // lineHeight0 through textAutoSize0; both start at bit 1.
        int changed_1;
        int changed1_1 = changed1;
        Modifier modifier_1;
        long color_1;
        long fontSize_1;
        FontStyle fontWeight_1;
        FontWeight fontFamily_1;
        FontFamily fontStyle_1;
        long letterSpacing_1;
        TextDecoration textDecoration_1;
        TextAlign textAlign_1;
        long lineHeight_1;
        int overflow_1;
        boolean softWrap_1;
        int maxLines_1;
        TextStyle style_1;
        TextSizeSpec onTextLayout_1;
        Intrinsics.checkNotNullParameter(text, "text");
        // This restart group is closed by the endRestartGroup after the if/else, which both the
        // skip path and the body path reach.
        Composer p = composerBase0.startRestartGroup(1595850693);

        // Each slot is settled the same way. A defaulted parameter gets 6. A slot the caller left
        // at 0 gets 4 if the composer saw the value change, or 2 if not. A slot the caller filled
        // is kept. For text, a changed value gives changed | 4.
        if(0 != (defaults & 1)) {
            changed_1 = changed | 6;
        } else if(0 == (changed & 14)) {
            changed_1 = changed | (p.changed(text) ? 4 : 2);
        } else {
            changed_1 = changed;
        }
        // The same rule one slot up: 48, 32 and 16 are 6, 4 and 2 shifted left by 4.
        if(0 != (defaults & 2)) {
            changed_1 |= 48;
        } else if(0 == (changed & 112)) {
            changed_1 |= p.changed(modifier0) ? 32 : 16;
        }
        if(0 != (defaults & 4)) {
            changed_1 |= 384;
        } else if(0 == (changed & 896)) {
            changed_1 |= p.changed(color0) ? 256 : 128;
        }
        if(0 != (defaults & 8)) {
            changed_1 |= 3072;
        } else if(0 == (changed & 7168)) {
            changed_1 |= p.changed(fontSize0) ? 2048 : 1024;
        }
        if(0 != (defaults & 16)) {
            changed_1 |= 24576;
        } else if(0 == (changed & 57344)) {
            changed_1 |= p.changed(fontWeight0) ? 16384 : 8192;
        }
        if(0 != (defaults & 32)) {
            changed_1 |= 196608;
        } else if(0 == (changed & 458752)) {
            changed_1 |= p.changed(fontFamily0) ? 131072 : 65536;
        }
        if(0 != (defaults & 64)) {
            changed_1 |= 1572864;
        } else if(0 == (changed & 3670016)) {
            changed_1 |= p.changed(fontStyle0) ? 1048576 : 524288;
        }
        // The hex constants follow the same rule, for example 0xC00000, 0x800000 and 0x400000 are
        // 6, 4 and 2 shifted left by 21.
        if(0 != (defaults & 128)) {
            changed_1 |= 0xC00000;
        } else if(0 == (changed & 0x1C00000)) {
            changed_1 |= p.changed(letterSpacing0) ? 0x800000 : 0x400000;
        }
        if(0 != (defaults & 256)) {
            changed_1 |= 0x6000000;
        } else if(0 == (changed & 0xE000000)) {
            changed_1 |= p.changed(textDecoration0) ? 0x4000000 : 0x2000000;
        }
        if(0 != (defaults & 512)) {
            changed_1 |= 0x30000000;
        } else if(0 == (changed & 0x70000000)) {
            changed_1 |= p.changed(textAlign0) ? 0x20000000 : 0x10000000;
        }
        // Parameters after textAlign0 go into changed1_1, again starting at bit 1, while their
        // defaults bits carry on from 1024.
        if(0 != (defaults & 1024)) {
            changed1_1 |= 6;
        } else if(0 == (changed1 & 14)) {
            changed1_1 |= p.changed(lineHeight0) ? 4 : 2;
        }
        if(0 != (defaults & 2048)) {
            changed1_1 |= 48;
        } else if(0 == (changed1 & 112)) {
            changed1_1 |= p.changed(maxLines0) ? 32 : 16;
        }
        if(0 != (defaults & 4096)) {
            changed1_1 |= 384;
        } else if(0 == (changed1 & 896)) {
            changed1_1 |= p.changed(softWrap0) ? 256 : 128;
        }
        if(0 != (defaults & 8192)) {
            changed1_1 |= 3072;
        } else if(0 == (changed1 & 0x1C00)) {
            changed1_1 |= p.changed(maxLines1) ? 2048 : 1024;
        }
        // No 6 is ever set for textStyle0 or textAutoSize0, because their defaults are built
        // during composition. A defaulted one is marked 8192 or 65536 (2, unchanged) for now, and
        // its slot is cleared once the default has been built.
        if(0 == (changed1 & 0xE000)) {
            changed1_1 |= 0 == (defaults & 16384) ? (p.changed(textStyle0) ? 16384 : 8192) : 8192;
        }
        if(0 == (changed1 & 0x70000)) {
            changed1_1 |= 0 == (defaults & 32768) ? (p.changed(textAutoSize0) ? 131072 : 65536) : 65536;
        }
        // Skips only when every slot ANDed with 10 equals 2, which means it reads 2 or 6, bit 0 is
        // clear in both masks, and the composer allows skipping. A changed text puts 4 in bits 1
        // to 3, and 4 & 10 is 0, so the body runs.
        if((changed_1 & 0x5B6DB6DB) == 306783378 && (374491 & changed1_1) == 74898 && p.getSkipping()) {
            // The group keeps its previous output; the parameters are copied only so that the
            // restart lambda below can capture one value for each.
            p.skipToGroupEnd();
            modifier_1 = modifier0;
            color_1 = color0;
            fontSize_1 = fontSize0;
            fontWeight_1 = fontWeight0;
            fontFamily_1 = fontFamily0;
            fontStyle_1 = fontStyle0;
            letterSpacing_1 = letterSpacing0;
            textDecoration_1 = textDecoration0;
            textAlign_1 = textAlign0;
            lineHeight_1 = lineHeight0;
            overflow_1 = maxLines0;
            softWrap_1 = softWrap0;
            maxLines_1 = maxLines1;
            style_1 = textStyle0;
            onTextLayout_1 = textAutoSize0;
        } else {
            // The defaults group is closed by endDefaults on both branches below.
            p.startDefaults();
            // The restart lambda passes changed | 1 together with values that are already
            // resolved. A call without bit 0, or one where the composer reports defaults invalid,
            // recomputes each defaulted parameter.
            if((changed & 1) == 0 || p.getDefaultsInvalid()) {
                // Modifier.Companion is the empty modifier, so a defaulted modifier adds nothing
                // to the chain.
                modifier_1 = 0 == (defaults & 2) ? modifier0 : Modifier.Companion;
                if(0 != (defaults & 4)) {
                    color_1 = RsvpLayout.unspecifiedColor();
                } else {
                    color_1 = color0;
                }
                if(0 != (defaults & 8)) {
                    fontSize_1 = RsvpLayout.unspecifiedSp();
                } else {
                    fontSize_1 = fontSize0;
                }
                if(0 != (defaults & 16)) {
                    fontWeight_1 = null;
                } else {
                    fontWeight_1 = fontWeight0;
                }
                if(0 != (defaults & 0x20)) {
                    fontFamily_1 = null;
                } else {
                    fontFamily_1 = fontFamily0;
                }
                if(0 != (defaults & 0x40)) {
                    fontStyle_1 = null;
                } else {
                    fontStyle_1 = fontStyle0;
                }
                if(0 != (defaults & 0x80)) {
                    letterSpacing_1 = RsvpLayout.unspecifiedSp();
                } else {
                    letterSpacing_1 = letterSpacing0;
                }
                if(0 != (defaults & 0x100)) {
                    textDecoration_1 = null;
                } else {
                    textDecoration_1 = textDecoration0;
                }
                if(0 != (defaults & 0x200)) {
                    textAlign_1 = null;
                } else {
                    textAlign_1 = textAlign0;
                }
                if(0 != (defaults & 0x400)) {
                    lineHeight_1 = RsvpLayout.unspecifiedSp();
                } else {
                    lineHeight_1 = lineHeight0;
                }
                if(0 != (defaults & 0x800)) {
                    overflow_1 = 1;
                } else {
                    overflow_1 = maxLines0;
                }
                if(0 != (defaults & 0x1000)) {
                    softWrap_1 = true;
                } else {
                    softWrap_1 = softWrap0;
                }
                if(0 != (defaults & 8192)) {
                    // 0x7FFFFFFF is Integer.MAX_VALUE, so a defaulted line cap never limits the
                    // text.
                    maxLines_1 = 0x7FFFFFFF;
                } else {
                    maxLines_1 = maxLines1;
                }
                if(0 == (defaults & 16384)) {
                    style_1 = textStyle0;
                } else {
                    // Reads the style provided through LocalTextStyle at this point in the
                    // composition, so the default follows the nearest provider.
                    style_1 = (TextStyle) p.consume(TextKt.getLocalTextStyle());
                    // -57345 is ~0xE000. A style read from the composition can differ between runs
                    // even though the caller passed nothing, so its slot is set to 0 and
                    // AutoSizeText compares the style itself.
                    changed1_1 &= -57345;
                }
                if(0 == (defaults & 32768)) {
                    onTextLayout_1 = textAutoSize0;
                } else {
                    onTextLayout_1 = new TextSizeSpec(RsvpLayout.unspecifiedSp());
                    // The default spec (no arguments in the decompiled call) sets no floor.
                    // -458753 is ~0x70000. A new TextSizeSpec is built on each run, so its
                    // slot is cleared as well.
                    changed1_1 &= -458753;
                }
            } else {
                // On a restart with resolved defaults the defaults group is skipped and every
                // parameter is used as passed. The style and size slots are still cleared when
                // those parameters were defaulted, as on the first run.
                p.skipToGroupEnd();
                if(0 != (defaults & 16384)) {
                    changed1_1 &= -57345;
                }
                if(0 != (defaults & 32768)) {
                    changed1_1 &= -458753;
                }
                modifier_1 = modifier0;
                fontWeight_1 = fontWeight0;
                fontFamily_1 = fontFamily0;
                fontStyle_1 = fontStyle0;
                textDecoration_1 = textDecoration0;
                textAlign_1 = textAlign0;
                softWrap_1 = softWrap0;
                style_1 = textStyle0;
                onTextLayout_1 = textAutoSize0;
                color_1 = color0;
                fontSize_1 = fontSize0;
                letterSpacing_1 = letterSpacing0;
                lineHeight_1 = lineHeight0;
                overflow_1 = maxLines0;
                maxLines_1 = maxLines1;
            }
            p.endDefaults();
            // The text slot (mask 14) and bit 0 are left out, so AutoSizeText finds slot 0 and
            // compares the newly built AnnotatedString itself. The defaults argument is 0 because
            // every value is already resolved.
            AutoSizeText(new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList()), modifier_1, color_1, fontSize_1, fontWeight_1, fontFamily_1, fontStyle_1, letterSpacing_1, textDecoration_1, textAlign_1, lineHeight_1, overflow_1, softWrap_1, maxLines_1, style_1, onTextLayout_1, p, changed_1 & 112 | changed_1 & 896 | changed_1 & 7168 | changed_1 & 57344 | changed_1 & 458752 | changed_1 & 3670016 | changed_1 & 29360128 | changed_1 & 234881024 | changed_1 & 0x70000000, changed1_1 & 14 | changed1_1 & 112 | changed1_1 & 896 | changed1_1 & 7168 | changed1_1 & 57344 | changed1_1 & 458752, 0);
        }
        // endRestartGroup returns null when nothing in this group can trigger a restart. Otherwise
        // the lambda below is stored as the way to run Text again.
        ScopeUpdateScope s = p.endRestartGroup();
        if(s != null) {
            final class RestartText extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p0, Object p1) {
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    // changed | 1 marks the captured values as resolved, so the next run skips the
                    // defaults group unless the composer reports defaults invalid.
                    SwipeTextKt.Text(text, modifier_1, color_1, fontSize_1, fontWeight_1, fontFamily_1, fontStyle_1, letterSpacing_1, textDecoration_1, textAlign_1, lineHeight_1, overflow_1, softWrap_1, maxLines_1, style_1, onTextLayout_1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }

                public RestartText() {
                    super(2);
                }
            }

            s.updateScope(new RestartText());
        }
    }

    //endregion

    //region AutoSizeText
    public static final void AutoSizeText(AnnotatedString text, Modifier modifier0, long color0, long fontSize0, FontStyle fontWeight0, FontWeight fontFamily0, FontFamily fontStyle0, long letterSpacing0, TextDecoration textDecoration0, TextAlign textAlign0, long lineHeight0, int maxLines0, boolean softWrap0, int maxLines1, TextStyle textStyle0, TextSizeSpec textAutoSize0, Composer composerBase0, int changed, int changed1, int defaults) {
        int changed_1;
        int changed1_1 = changed1;
        Modifier modifier_1;
        long color_1;
        long fontSize_1;
        FontStyle fontWeight_1;
        FontWeight fontFamily_1;
        FontFamily fontStyle_1;
        long letterSpacing_1;
        TextDecoration textDecoration_1;
        TextAlign textAlign_1;
        long lineHeight_1;
        int overflow_1;
        boolean softWrap_1;
        int maxLines_1;
        TextStyle style_1;
        TextSizeSpec onTextLayout_1;
        Intrinsics.checkNotNullParameter(text, "text");
        // Everything up to endDefaults matches Text bit for bit: the same slot layout, skip test
        // and default values, under a group key of its own.
        Composer p = composerBase0.startRestartGroup(1768344035);

        if(0 != (defaults & 1)) {
            changed_1 = changed | 6;
        } else if(0 == (changed & 14)) {
            changed_1 = changed | (p.changed(text) ? 4 : 2);
        } else {
            changed_1 = changed;
        }
        if(0 != (defaults & 2)) {
            changed_1 |= 48;
        } else if(0 == (changed & 112)) {
            changed_1 |= p.changed(modifier0) ? 32 : 16;
        }
        if(0 != (defaults & 4)) {
            changed_1 |= 384;
        } else if(0 == (changed & 896)) {
            changed_1 |= p.changed(color0) ? 256 : 128;
        }
        if(0 != (defaults & 8)) {
            changed_1 |= 3072;
        } else if(0 == (changed & 7168)) {
            changed_1 |= p.changed(fontSize0) ? 2048 : 1024;
        }
        if(0 != (defaults & 16)) {
            changed_1 |= 24576;
        } else if(0 == (changed & 57344)) {
            changed_1 |= p.changed(fontWeight0) ? 16384 : 8192;
        }
        if(0 != (defaults & 32)) {
            changed_1 |= 196608;
        } else if(0 == (changed & 458752)) {
            changed_1 |= p.changed(fontFamily0) ? 131072 : 65536;
        }
        if(0 != (defaults & 64)) {
            changed_1 |= 1572864;
        } else if(0 == (changed & 3670016)) {
            changed_1 |= p.changed(fontStyle0) ? 1048576 : 524288;
        }
        if(0 != (defaults & 128)) {
            changed_1 |= 0xC00000;
        } else if(0 == (changed & 0x1C00000)) {
            changed_1 |= p.changed(letterSpacing0) ? 0x800000 : 0x400000;
        }
        if(0 != (defaults & 256)) {
            changed_1 |= 0x6000000;
        } else if(0 == (changed & 0xE000000)) {
            changed_1 |= p.changed(textDecoration0) ? 0x4000000 : 0x2000000;
        }
        if(0 != (defaults & 512)) {
            changed_1 |= 0x30000000;
        } else if(0 == (changed & 0x70000000)) {
            changed_1 |= p.changed(textAlign0) ? 0x20000000 : 0x10000000;
        }
        if(0 != (defaults & 1024)) {
            changed1_1 |= 6;
        } else if(0 == (changed1 & 14)) {
            changed1_1 |= p.changed(lineHeight0) ? 4 : 2;
        }
        if(0 != (defaults & 2048)) {
            changed1_1 |= 48;
        } else if(0 == (changed1 & 112)) {
            changed1_1 |= p.changed(maxLines0) ? 32 : 16;
        }
        if(0 != (defaults & 4096)) {
            changed1_1 |= 384;
        } else if(0 == (changed1 & 896)) {
            changed1_1 |= p.changed(softWrap0) ? 256 : 128;
        }
        if(0 != (defaults & 8192)) {
            changed1_1 |= 3072;
        } else if(0 == (changed1 & 0x1C00)) {
            changed1_1 |= p.changed(maxLines1) ? 2048 : 1024;
        }
        // As in Text, a defaulted style or size is marked 2 here and cleared after its default is
        // built.
        if(0 == (changed1 & 0xE000)) {
            changed1_1 |= 0 == (defaults & 16384) ? (p.changed(textStyle0) ? 16384 : 8192) : 8192;
        }
        if(0 == (changed1 & 0x70000)) {
            changed1_1 |= 0 == (defaults & 32768) ? (p.changed(textAutoSize0) ? 131072 : 65536) : 65536;
        }
        // A skip leaves the remembered style, flag and callback as they are, so a shrink already
        // in progress is not disturbed.
        if((changed_1 & 0x5B6DB6DB) == 306783378 && (374491 & changed1_1) == 74898 && p.getSkipping()) {
            p.skipToGroupEnd();
            modifier_1 = modifier0;
            color_1 = color0;
            fontSize_1 = fontSize0;
            fontWeight_1 = fontWeight0;
            fontFamily_1 = fontFamily0;
            fontStyle_1 = fontStyle0;
            letterSpacing_1 = letterSpacing0;
            textDecoration_1 = textDecoration0;
            textAlign_1 = textAlign0;
            lineHeight_1 = lineHeight0;
            overflow_1 = maxLines0;
            softWrap_1 = softWrap0;
            maxLines_1 = maxLines1;
            style_1 = textStyle0;
            onTextLayout_1 = textAutoSize0;
        } else {
            p.startDefaults();
            if((changed & 1) == 0 || p.getDefaultsInvalid()) {
                modifier_1 = 0 == (defaults & 2) ? modifier0 : Modifier.Companion;
                if(0 != (defaults & 4)) {
                    color_1 = RsvpLayout.unspecifiedColor();
                } else {
                    color_1 = color0;
                }
                if(0 != (defaults & 8)) {
                    fontSize_1 = RsvpLayout.unspecifiedSp();
                } else {
                    fontSize_1 = fontSize0;
                }
                if(0 != (defaults & 16)) {
                    fontWeight_1 = null;
                } else {
                    fontWeight_1 = fontWeight0;
                }
                if(0 != (defaults & 0x20)) {
                    fontFamily_1 = null;
                } else {
                    fontFamily_1 = fontFamily0;
                }
                if(0 != (defaults & 0x40)) {
                    fontStyle_1 = null;
                } else {
                    fontStyle_1 = fontStyle0;
                }
                if(0 != (defaults & 0x80)) {
                    letterSpacing_1 = RsvpLayout.unspecifiedSp();
                } else {
                    letterSpacing_1 = letterSpacing0;
                }
                if(0 != (defaults & 0x100)) {
                    textDecoration_1 = null;
                } else {
                    textDecoration_1 = textDecoration0;
                }
                if(0 != (defaults & 0x200)) {
                    textAlign_1 = null;
                } else {
                    textAlign_1 = textAlign0;
                }
                if(0 != (defaults & 0x400)) {
                    lineHeight_1 = RsvpLayout.unspecifiedSp();
                } else {
                    lineHeight_1 = lineHeight0;
                }
                if(0 != (defaults & 0x800)) {
                    overflow_1 = 1;
                } else {
                    overflow_1 = maxLines0;
                }
                if(0 != (defaults & 0x1000)) {
                    softWrap_1 = true;
                } else {
                    softWrap_1 = softWrap0;
                }
                if(0 != (defaults & 8192)) {
                    maxLines_1 = 0x7FFFFFFF;
                } else {
                    maxLines_1 = maxLines1;
                }
                if((defaults & 16384) == 0) {
                    style_1 = textStyle0;
                } else {
                    style_1 = (TextStyle) p.consume(TextKt.getLocalTextStyle());
                    changed1_1 &= -57345;
                }
                if(0 == (defaults & 32768)) {
                    onTextLayout_1 = textAutoSize0;
                } else {
                    onTextLayout_1 = new TextSizeSpec(RsvpLayout.unspecifiedSp());
                    // The default spec (no arguments in the decompiled call) sets no floor.
                    changed1_1 &= -458753;
                }
            } else {
                // A restart that has already resolved its defaults, handled as in Text.
                p.skipToGroupEnd();
                if(0 != (defaults & 16384)) {
                    changed1_1 &= -57345;
                }
                if(0 != (defaults & 32768)) {
                    changed1_1 &= -458753;
                }
                modifier_1 = modifier0;
                fontWeight_1 = fontWeight0;
                fontFamily_1 = fontFamily0;
                fontStyle_1 = fontStyle0;
                textDecoration_1 = textDecoration0;
                textAlign_1 = textAlign0;
                softWrap_1 = softWrap0;
                style_1 = textStyle0;
                onTextLayout_1 = textAutoSize0;
                color_1 = color0;
                fontSize_1 = fontSize0;
                letterSpacing_1 = letterSpacing0;
                lineHeight_1 = lineHeight0;
                overflow_1 = maxLines0;
                maxLines_1 = maxLines1;
            }
            p.endDefaults();
            // styleState is created from style_1 when nothing is stored yet or the text or style
            // changes, so a new text starts again from the full size, hidden until it fits.
            p.startReplaceableGroup(-492369756);
            // The non-short-circuit | makes both changed calls run on every composition. Each one
            // reads and updates its own slot, so a skipped call would misalign the later ones.
            boolean textOrStyleChanged = p.changed(text) | p.changed(style_1);
            Object savedStyle = p.rememberedValue();
            // Setting savedStyle to the empty marker is what makes the test below build a new
            // state after a change.
            Object empty = Composer.Companion.getEmpty();
            if(textOrStyleChanged) {
                savedStyle = empty;
            }
            if(savedStyle == empty) {
                // With structural equality, writing a TextStyle equal to the stored one does not
                // notify readers, so repeating the same size causes no new composition.
                savedStyle = SnapshotStateKt.mutableStateOf(style_1, SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(savedStyle);
            }
            p.endReplaceableGroup();
            MutableState<TextStyle> styleState = (MutableState<TextStyle>) savedStyle;
            p.startReplaceableGroup(-492369756);
            Object readyToDraw = p.rememberedValue();
            // Reuses the flag computed for the style group instead of asking the composer again,
            // so the visibility resets together with the style.
            if(textOrStyleChanged) {
                readyToDraw = empty;
            }
            if(readyToDraw == empty) {
                // Starts false, so nothing is drawn until a layout fits or the floor is reached.
                readyToDraw = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(readyToDraw);
            }
            p.endReplaceableGroup();
            MutableState visibleState = (MutableState) readyToDraw;
            p.startReplaceableGroup(1157296644);
            // The key is the state object, not its value. The lambda is rebuilt only when a text
            // or style change creates a new visibleState; flips of the flag are seen through
            // getValue at draw time.
            boolean invalid$iv = p.changed(visibleState);
            Object it$iv = p.rememberedValue();
            if(invalid$iv || it$iv == empty) {
                // Content is drawn only once the font size has settled.
                final class DrawWhenReady extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object $this$drawWithContent) {
                        ContentDrawScope drawScope = (ContentDrawScope) $this$drawWithContent;
                        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                        // Reading the state while drawing ties the draw pass to it, so setting the
                        // flag to true redraws the content with the same lambda.
                        if((Boolean) visibleState.getValue()) {
                            drawScope.drawContent();
                        }
                        return Unit.INSTANCE;
                    }

                    public DrawWhenReady() {
                        super(1);
                    }
                }

                // Storing the lambda lets later compositions hand drawWithContent the same object.
                it$iv = new DrawWhenReady();
                p.updateRememberedValue(it$iv);
            }
            p.endReplaceableGroup();
            // Only drawing is held back. The text is still measured and laid out and takes its
            // space, so the layout callback keeps firing while the text is hidden.
            Modifier modifier = DrawModifierKt.drawWithContent(modifier_1, (Function1) it$iv);
            // Reading styleState here makes this scope recompose whenever the callback writes a
            // new style. That lays the text out at the new size and runs the callback again.
            TextStyle textStyle = styleState.getValue();
            p.startReplaceableGroup(1618982084);
            // The callback is rebuilt when the style state, the size spec or the flag state
            // changes, and | again keeps all three changed calls running.
            invalid$iv = p.changed(styleState) | p.changed(onTextLayout_1) | p.changed(visibleState);
            it$iv = p.rememberedValue();
            if(invalid$iv || it$iv == empty) {
                // On each overflowing layout the font size shrinks by 10% until it fits
                // or reaches the minimum size.
                final class ShrinkToFit extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object result) {
                        TextLayoutResult layoutResult = (TextLayoutResult) result;
                        Intrinsics.checkNotNullParameter(layoutResult, "result");
                        // Example with a 20 sp style and a 12 sp floor: overflowing layouts give
                        // 18, 16.2, 14.58 and 13.122 sp. The next step, 11.81, is at or below 12,
                        // so the style is set to exactly 12 sp and the text is shown.
                        if(layoutResult.getHasVisualOverflow()) {
                            long fontSizeResize = RsvpLayout.fontSize(styleState.getValue());
                            RsvpLayout.checkArithmetic(fontSizeResize);
                            // The smaller size keeps the unit type of the current size; only its
                            // value is multiplied by 0.9.
                            long textSizeValue = RsvpLayout.unitType(fontSizeResize);
                            long textSizeScale = TextUnitKt.pack(textSizeValue, RsvpLayout.unitValue(fontSizeResize) * 0.9F);
                            // With an unspecified floor this block is skipped. The size keeps
                            // shrinking by 10% on each overflowing layout and stays hidden until a
                            // layout fits.
                            if(!RsvpLayout.sameTextUnit(onTextLayout_1.minFontSize, RsvpLayout.unspecifiedSp())) {
                                long minimumText = onTextLayout_1.minFontSize;
                                RsvpLayout.checkArithmetic(textSizeScale, minimumText);
                                // <= 0 includes equality, so a size already at the floor that
                                // still overflows is set to the floor again. If the rebuilt style
                                // equals the stored one, the structural policy makes the write a
                                // no-op and the loop stops with the text shown.
                                if(Float.compare(RsvpLayout.unitValue(textSizeScale), RsvpLayout.unitValue(minimumText)) <= 0) {
                                    TextStyle currentStyle = styleState.getValue();
                                    styleState.setValue(RsvpLayout.withFontSize(currentStyle, onTextLayout_1.minFontSize));
                                    visibleState.setValue(Boolean.TRUE);
                                    return Unit.INSTANCE;
                                }
                            }
                            // Above the floor the step is recomputed from the style state, giving
                            // the same 90% value. visibleState is left as it is, and the new style
                            // leads to the next layout.
                            TextStyle currentStyle = styleState.getValue();
                            long currentFontSize = RsvpLayout.fontSize(styleState.getValue());
                            RsvpLayout.checkArithmetic(currentFontSize);
                            long currentType = RsvpLayout.unitType(currentFontSize);
                            styleState.setValue(RsvpLayout.withFontSize(currentStyle, TextUnitKt.pack(currentType, RsvpLayout.unitValue(currentFontSize) * 0.9F)));
                        } else {
                            // A layout without overflow shows the text. The flag is never set back
                            // to false here; it is only replaced when the text or style changes.
                            visibleState.setValue(Boolean.TRUE);
                        }
                        return Unit.INSTANCE;
                    }

                    public ShrinkToFit() {
                        super(1);
                    }
                }

                // Storing the callback passes the same object to CardCompose.Text on every
                // composition in which its three keys are unchanged.
                it$iv = new ShrinkToFit();
                p.updateRememberedValue(it$iv);
            }
            p.endReplaceableGroup();
            // The modifier and the two lambdas replace the caller's values, so the modifier slot
            // (mask 112) and the style and textAutoSize slots of changed1_1 are left out. The
            // style comes from styleState.
            // material Text through CardCompose.Text (material 1.0's Text(String) wraps the String in
            // an AnnotatedString as this one is). Its minLines (defaulted, bit 14) is not in
            // material 1.0, and material 1.0 has no inlineContent parameter to pass.
            CardCompose.Text(text.getText(), modifier, color_1, fontSize_1, fontWeight_1, fontFamily_1, fontStyle_1, letterSpacing_1, textDecoration_1, textAlign_1, lineHeight_1, overflow_1, softWrap_1, maxLines_1, 0, (Function1) it$iv, textStyle, p, changed_1 & 14 | changed_1 & 896 | changed_1 & 7168 | changed_1 & 57344 | changed_1 & 458752 | changed_1 & 3670016 | changed_1 & 29360128 | changed_1 & 234881024 | changed_1 & 0x70000000, changed1_1 & 14 | changed1_1 & 112 | changed1_1 & 896 | changed1_1 & 7168, 16384);
        }
        // The restart follows the same pattern as Text: changed | 1 with the resolved values, so
        // defaults are not rebuilt on the next run.
        ScopeUpdateScope s = p.endRestartGroup();
        if(s != null) {
            final class RestartAutoSizeText extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p0, Object p1) {
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    // The resolved style_1 and onTextLayout_1 are passed here, not the working
                    // style from styleState, so a restart compares the caller's style against the
                    // remembered keys.
                    SwipeTextKt.AutoSizeText(text, modifier_1, color_1, fontSize_1, fontWeight_1, fontFamily_1, fontStyle_1, letterSpacing_1, textDecoration_1, textAlign_1, lineHeight_1, overflow_1, softWrap_1, maxLines_1, style_1, onTextLayout_1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }

                public RestartAutoSizeText() {
                    super(2);
                }
            }

            s.updateScope(new RestartAutoSizeText());
        }
    }

    //endregion

}
