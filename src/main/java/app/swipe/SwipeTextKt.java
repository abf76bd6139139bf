package app.swipe;

import androidx.compose.ui.e_2;

import app.misc.y_2;

import d2.l_2;
import d2.u_2;
import d2.z_2;

import da.x_2;

import i0.a3_2;

import ii.s_2;

import j2.i_2;

import k2.m_2;

import l0.e0_2;
import l0.j_2;
import l0.k2_2;
import l0.k_2;
import l0.s1_2;

import app.functions.p_2;

import y1.a0_2;

/**
 * Both functions take the same parameters. Text wraps the String and forwards everything to
 * AutoSizeText, which hides the text until a font size that fits is settled.
 */
public final class SwipeTextKt {
    //region Text
    public static final void Text(String text, e_2 modifier0, long color0, long fontSize0, u_2 fontWeight0, z_2 fontFamily0, l_2 fontStyle0, long letterSpacing0, i_2 textDecoration0, j2.h_2 textAlign0, long lineHeight0, int maxLines0, boolean softWrap0, int maxLines1, a0_2 textStyle0, ChatMemberAdapter textAutoSize0, j_2 composerBase0, int changed, int changed1, int defaults) {
        int changed_1;
        int changed1_1 = changed1;
        e_2 modifier_1;
        long color_1;
        long fontSize_1;
        u_2 fontWeight_1;
        z_2 fontFamily_1;
        l_2 fontStyle_1;
        long letterSpacing_1;
        i_2 textDecoration_1;
        j2.h_2 textAlign_1;
        long lineHeight_1;
        int overflow_1;
        boolean softWrap_1;
        int maxLines_1;
        a0_2 style_1;
        ChatMemberAdapter onTextLayout_1;
        vi.i_2.f(text, "text");
        // changed and changed1 hold one 3-bit slot per parameter above bit 0: text uses bits 1-3
        // (mask 14), modifier bits 4-6 (mask 112), and so on, with changed1 restarting at
        // lineHeight0. Each check below fills a slot the caller left at 0: 6 for a defaulted
        // parameter, otherwise 4 or 2 from the check's result. Bit n of defaults means parameter n
        // takes its default.
        k_2 p = composerBase0.o(1595850693);

        if(0 != (defaults & 1)) {
            changed_1 = changed | 6;
        } else if(0 == (changed & 14)) {
            changed_1 = changed | (p.H(text) ? 4 : 2);
        } else {
            changed_1 = changed;
        }
        if(0 != (defaults & 2)) {
            changed_1 |= 48;
        } else if(0 == (changed & 112)) {
            changed_1 |= p.H(modifier0) ? 32 : 16;
        }
        if(0 != (defaults & 4)) {
            changed_1 |= 384;
        } else if(0 == (changed & 896)) {
            changed_1 |= p.i(color0) ? 256 : 128;
        }
        if(0 != (defaults & 8)) {
            changed_1 |= 3072;
        } else if(0 == (changed & 7168)) {
            changed_1 |= p.i(fontSize0) ? 2048 : 1024;
        }
        if(0 != (defaults & 16)) {
            changed_1 |= 24576;
        } else if(0 == (changed & 57344)) {
            changed_1 |= p.H(fontWeight0) ? 16384 : 8192;
        }
        if(0 != (defaults & 32)) {
            changed_1 |= 196608;
        } else if(0 == (changed & 458752)) {
            changed_1 |= p.H(fontFamily0) ? 131072 : 65536;
        }
        if(0 != (defaults & 64)) {
            changed_1 |= 1572864;
        } else if(0 == (changed & 3670016)) {
            changed_1 |= p.H(fontStyle0) ? 1048576 : 524288;
        }
        if(0 != (defaults & 128)) {
            changed_1 |= 0xC00000;
        } else if(0 == (changed & 0x1C00000)) {
            changed_1 |= p.i(letterSpacing0) ? 0x800000 : 0x400000;
        }
        if(0 != (defaults & 256)) {
            changed_1 |= 0x6000000;
        } else if(0 == (changed & 0xE000000)) {
            changed_1 |= p.H(textDecoration0) ? 0x4000000 : 0x2000000;
        }
        if(0 != (defaults & 512)) {
            changed_1 |= 0x30000000;
        } else if(0 == (changed & 0x70000000)) {
            changed_1 |= p.H(textAlign0) ? 0x20000000 : 0x10000000;
        }
        if(0 != (defaults & 1024)) {
            changed1_1 |= 6;
        } else if(0 == (changed1 & 14)) {
            changed1_1 |= p.i(lineHeight0) ? 4 : 2;
        }
        if(0 != (defaults & 2048)) {
            changed1_1 |= 48;
        } else if(0 == (changed1 & 112)) {
            changed1_1 |= p.h(maxLines0) ? 32 : 16;
        }
        if(0 != (defaults & 4096)) {
            changed1_1 |= 384;
        } else if(0 == (changed1 & 896)) {
            changed1_1 |= p.c(softWrap0) ? 256 : 128;
        }
        if(0 != (defaults & 8192)) {
            changed1_1 |= 3072;
        } else if(0 == (changed1 & 0x1C00)) {
            changed1_1 |= p.h(maxLines1) ? 2048 : 1024;
        }
        // Unlike the slots above, a defaulted textStyle0 or textAutoSize0 records 2, not 6,
        // because their defaults are computed on each run (p.G or a new ChatMemberAdapter).
        if(0 == (changed1 & 0xE000)) {
            changed1_1 |= 0 == (defaults & 16384) ? (p.H(textStyle0) ? 16384 : 8192) : 8192;
        }
        if(0 == (changed1 & 0x70000)) {
            changed1_1 |= 0 == (defaults & 32768) ? (p.H(textAutoSize0) ? 131072 : 65536) : 65536;
        }
        // 0x5B6DB6DB keeps bit 0 and the outer two bits of every slot. 306783378 (0x12492492)
        // requires bit 0 to be clear and each slot to read 2 or 6. A single 4 in any slot, or a
        // set bit 0, makes the body run. 374491 and 74898 apply the same test to the six slots of
        // changed1, and p.r() must also hold.
        if((changed_1 & 0x5B6DB6DB) == 306783378 && (374491 & changed1_1) == 74898 && p.r()) {
            // The incoming values are kept as they are, so the restart lambda below captures them.
            p.w();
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
            p.y0();
            // The restart lambda sets bit 0 of changed. On such calls the defaults are not
            // resolved again unless p.b0() holds, and the values passed in are reused.
            if((changed & 1) == 0 || p.b0()) {
                modifier_1 = 0 == (defaults & 2) ? modifier0 : e_2.a_2.c;
                if(0 != (defaults & 4)) {
                    color_1 = y_2.g_4;
                } else {
                    color_1 = color0;
                }
                if(0 != (defaults & 8)) {
                    fontSize_1 = m_2.c;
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
                    letterSpacing_1 = m_2.c;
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
                    lineHeight_1 = m_2.c;
                } else {
                    lineHeight_1 = lineHeight0;
                }
                // maxLines0 feeds overflow_1 and defaults to 1. maxLines1 defaults to 0x7FFFFFFF,
                // the largest int, so there is no line cap.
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
                if(0 == (defaults & 16384)) {
                    style_1 = textStyle0;
                } else {
                    style_1 = (a0_2) p.G(a3_2.a_5);
                    // The style is read from p.G on every run, so its slot is cleared (-57345 is
                    // ~0xE000) instead of forwarding a state the caller never checked.
                    changed1_1 &= -57345;
                }
                if(0 == (defaults & 32768)) {
                    onTextLayout_1 = textAutoSize0;
                } else {
                    onTextLayout_1 = new ChatMemberAdapter();
                    // -458753 is ~0x70000. A new ChatMemberAdapter is built on each run, so its
                    // slot is cleared as well.
                    changed1_1 &= -458753;
                }
            } else {
                p.w();
                // The same clearing happens on the pass-through path, so the forwarded bits match
                // those of a first run.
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
            p.V();
            e0_2.b localContentColor = e0_2.a_5;
            // The text slot (mask 14) is dropped because a new y1.b_2 is built from the String on
            // every run. The other slots carry over unchanged because AutoSizeText takes its
            // parameters in the same order.
            AutoSizeText(new y1.b_2(text, null, 6), modifier_1, color_1, fontSize_1, fontWeight_1, fontFamily_1, fontStyle_1, letterSpacing_1, textDecoration_1, textAlign_1, lineHeight_1, overflow_1, softWrap_1, maxLines_1, style_1, onTextLayout_1, p, changed_1 & 112 | changed_1 & 896 | changed_1 & 7168 | changed_1 & 57344 | changed_1 & 458752 | changed_1 & 3670016 | changed_1 & 29360128 | changed_1 & 234881024 | changed_1 & 0x70000000, changed1_1 & 14 | changed1_1 & 112 | changed1_1 & 896 | changed1_1 & 7168 | changed1_1 & 57344 | changed1_1 & 458752, 0);
        }
        k2_2 s = p.X();
        if(s != null) {
            final class RestartText extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object p0, Object p1) {
                    j_2 composer = (j_2) p0;
                    ((Number) p1).intValue();
                    // The restart passes the original changed1 and defaults with bit 0 of changed
                    // set. The next run therefore sees the same default flags but receives the
                    // values resolved here.
                    SwipeTextKt.Text(text, modifier_1, color_1, fontSize_1, fontWeight_1, fontFamily_1, fontStyle_1, letterSpacing_1, textDecoration_1, textAlign_1, lineHeight_1, overflow_1, softWrap_1, maxLines_1, style_1, onTextLayout_1, composer, x_2.H(changed | 1), x_2.H(changed1), defaults);
                    return s_2.a;
                }

                public RestartText() {
                    super(2);
                }
            }

            s.d = new RestartText();
        }
    }

    //endregion

    //region AutoSizeText
    public static final void AutoSizeText(y1.b_2 text, e_2 modifier0, long color0, long fontSize0, u_2 fontWeight0, z_2 fontFamily0, l_2 fontStyle0, long letterSpacing0, i_2 textDecoration0, j2.h_2 textAlign0, long lineHeight0, int maxLines0, boolean softWrap0, int maxLines1, a0_2 textStyle0, ChatMemberAdapter textAutoSize0, j_2 composerBase0, int changed, int changed1, int defaults) {
        // Uses the same slot and default layout as Text. It lays out with a remembered style,
        // shrinks that style's font size until layout settles, and draws nothing until then.
        int changed_1;
        int changed1_1 = changed1;
        e_2 modifier_1;
        long color_1;
        long fontSize_1;
        u_2 fontWeight_1;
        z_2 fontFamily_1;
        l_2 fontStyle_1;
        long letterSpacing_1;
        i_2 textDecoration_1;
        j2.h_2 textAlign_1;
        long lineHeight_1;
        int overflow_1;
        boolean softWrap_1;
        int maxLines_1;
        a0_2 style_1;
        ChatMemberAdapter onTextLayout_1;
        vi.i_2.f(text, "text");
        k_2 p = composerBase0.o(1768344035);

        if(0 != (defaults & 1)) {
            changed_1 = changed | 6;
        } else if(0 == (changed & 14)) {
            changed_1 = changed | (p.H(text) ? 4 : 2);
        } else {
            changed_1 = changed;
        }
        if(0 != (defaults & 2)) {
            changed_1 |= 48;
        } else if(0 == (changed & 112)) {
            changed_1 |= p.H(modifier0) ? 32 : 16;
        }
        if(0 != (defaults & 4)) {
            changed_1 |= 384;
        } else if(0 == (changed & 896)) {
            changed_1 |= p.i(color0) ? 256 : 128;
        }
        if(0 != (defaults & 8)) {
            changed_1 |= 3072;
        } else if(0 == (changed & 7168)) {
            changed_1 |= p.i(fontSize0) ? 2048 : 1024;
        }
        if(0 != (defaults & 16)) {
            changed_1 |= 24576;
        } else if(0 == (changed & 57344)) {
            changed_1 |= p.H(fontWeight0) ? 16384 : 8192;
        }
        if(0 != (defaults & 32)) {
            changed_1 |= 196608;
        } else if(0 == (changed & 458752)) {
            changed_1 |= p.H(fontFamily0) ? 131072 : 65536;
        }
        if(0 != (defaults & 64)) {
            changed_1 |= 1572864;
        } else if(0 == (changed & 3670016)) {
            changed_1 |= p.H(fontStyle0) ? 1048576 : 524288;
        }
        if(0 != (defaults & 128)) {
            changed_1 |= 0xC00000;
        } else if(0 == (changed & 0x1C00000)) {
            changed_1 |= p.i(letterSpacing0) ? 0x800000 : 0x400000;
        }
        if(0 != (defaults & 256)) {
            changed_1 |= 0x6000000;
        } else if(0 == (changed & 0xE000000)) {
            changed_1 |= p.H(textDecoration0) ? 0x4000000 : 0x2000000;
        }
        if(0 != (defaults & 512)) {
            changed_1 |= 0x30000000;
        } else if(0 == (changed & 0x70000000)) {
            changed_1 |= p.H(textAlign0) ? 0x20000000 : 0x10000000;
        }
        if(0 != (defaults & 1024)) {
            changed1_1 |= 6;
        } else if(0 == (changed1 & 14)) {
            changed1_1 |= p.i(lineHeight0) ? 4 : 2;
        }
        if(0 != (defaults & 2048)) {
            changed1_1 |= 48;
        } else if(0 == (changed1 & 112)) {
            changed1_1 |= p.h(maxLines0) ? 32 : 16;
        }
        if(0 != (defaults & 4096)) {
            changed1_1 |= 384;
        } else if(0 == (changed1 & 896)) {
            changed1_1 |= p.c(softWrap0) ? 256 : 128;
        }
        if(0 != (defaults & 8192)) {
            changed1_1 |= 3072;
        } else if(0 == (changed1 & 0x1C00)) {
            changed1_1 |= p.h(maxLines1) ? 2048 : 1024;
        }
        if(0 == (changed1 & 0xE000)) {
            changed1_1 |= 0 == (defaults & 16384) ? (p.H(textStyle0) ? 16384 : 8192) : 8192;
        }
        if(0 == (changed1 & 0x70000)) {
            changed1_1 |= 0 == (defaults & 32768) ? (p.H(textAutoSize0) ? 131072 : 65536) : 65536;
        }
        // This is the same skip test as in Text.
        if((changed_1 & 0x5B6DB6DB) == 306783378 && (374491 & changed1_1) == 74898 && p.r()) {
            p.w();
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
            p.y0();
            if((changed & 1) == 0 || p.b0()) {
                modifier_1 = 0 == (defaults & 2) ? modifier0 : e_2.a_2.c;
                if(0 != (defaults & 4)) {
                    color_1 = y_2.g_4;
                } else {
                    color_1 = color0;
                }
                if(0 != (defaults & 8)) {
                    fontSize_1 = m_2.c;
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
                    letterSpacing_1 = m_2.c;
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
                    lineHeight_1 = m_2.c;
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
                    style_1 = (a0_2) p.G(a3_2.a_5);
                    changed1_1 &= -57345;
                }
                if(0 == (defaults & 32768)) {
                    onTextLayout_1 = textAutoSize0;
                } else {
                    onTextLayout_1 = new ChatMemberAdapter();
                    changed1_1 &= -458753;
                }
            } else {
                p.w();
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
            p.V();
            e0_2.b localContentColor = e0_2.a_5;
            // styleState is created from style_1 only when nothing is stored yet. Later changes to
            // textStyle0 never reset it, so a shrunk size persists across runs.
            p.e(-492369756);
            Object savedStyle = p.e0();
            j_2.a_2.a empty = j_2.a_2.a;
            if(savedStyle == empty) {
                savedStyle = m9.a_2.u0(style_1);
                p.M0(savedStyle);
            }
            p.U(false);
            s1_2<a0_2> styleState = (s1_2<a0_2>) savedStyle;
            p.e(-492369756);
            Object readyToDraw = p.e0();
            if(readyToDraw == empty) {
                // Starts false, so the first layouts are not drawn. Only ShrinkToFit sets it, and
                // only to true.
                readyToDraw = m9.a_2.u0(Boolean.FALSE);
                p.M0(readyToDraw);
            }
            p.U(false);
            s1_2 visibleState = (s1_2) readyToDraw;
            p.e(1157296644);
            // The draw lambda reads visibleState each time it runs, so changing the flag needs no
            // new lambda.
            boolean invalid$iv = p.H(visibleState);
            Object it$iv = p.e0();
            if(invalid$iv || it$iv == empty) {
                // Content is drawn only once the font size has settled.
                final class DrawWhenReady extends vi.k_2 implements ui.l_2 {
                    @Override
                    public final Object r(Object $this$drawWithContent) {
                        e1.c_2 drawScope = (e1.c_2) $this$drawWithContent;
                        vi.i_2.f(drawScope, "$this$drawWithContent");
                        if((Boolean) visibleState.getValue()) {
                            drawScope.h1();
                        }
                        return s_2.a;
                    }

                    public DrawWhenReady() {
                        super(1);
                    }
                }

                it$iv = new DrawWhenReady();
                p.M0(it$iv);
            }
            p.U(false);
            e_2 modifier = androidx.compose.ui.draw.a_2.c(modifier_1, (ui.l_2) it$iv);
            a0_2 textStyle = styleState.getValue();
            p.e(1618982084);
            // The shrink lambda captures three objects. It is rebuilt when any of their checks
            // holds; otherwise the stored one is reused.
            invalid$iv = p.H(styleState) | p.H(onTextLayout_1) | p.H(visibleState);
            it$iv = p.e0();
            if(invalid$iv || it$iv == empty) {
                // On each overflowing layout the font size shrinks by 10% until it fits
                // or reaches the minimum size.
                final class ShrinkToFit extends vi.k_2 implements ui.l_2 {
                    @Override
                    public final Object r(Object result) {
                        y1.y_2 layoutResult = (y1.y_2) result;
                        vi.i_2.f(layoutResult, "result");
                        if(layoutResult.d()) {
                            // Each pass starts from the size currently in styleState, not from
                            // fontSize_1. Worked example: 20 → 18 → 16.2, keeping the same unit.
                            long fontSizeResize = styleState.getValue().a.b;
                            m9.a_2.u(fontSizeResize);
                            long textSizeValue = m_2.b(fontSizeResize);
                            long textSizeScale = m9.a_2.w0(m_2.d(fontSizeResize) * 0.9F, textSizeValue);
                            // When minFontSize equals m_2.c there is no floor, and shrinking
                            // continues for as long as layoutResult.d() holds.
                            if(!m_2.a(onTextLayout_1.minFontSize, m_2.c)) {
                                long minimumText = onTextLayout_1.minFontSize;
                                m9.a_2.v(textSizeScale, minimumText);
                                // The floor is tested against the next size, but minFontSize
                                // itself is applied. With size 11 and min 10, 9.9 ≤ 10, so the
                                // style becomes exactly 10 and the text is shown even if it still
                                // does not fit.
                                if(Float.compare(m_2.d(textSizeScale), m_2.d(minimumText)) <= 0) {
                                    a0_2 currentStyle = styleState.getValue();
                                    styleState.setValue(a0_2.a(16777213, 0L, onTextLayout_1.minFontSize, 0L, 0L, null, currentStyle, null, null, null, null));
                                    visibleState.setValue(Boolean.TRUE);
                                    return s_2.a;
                                }
                            }
                            a0_2 currentStyle = styleState.getValue();
                            long currentFontSize = styleState.getValue().a.b;
                            m9.a_2.u(currentFontSize);
                            long currentType = m_2.b(currentFontSize);
                            // visibleState stays false here, so this layout is not drawn and the
                            // next layout decides again.
                            styleState.setValue(a0_2.a(16777213, 0L, m9.a_2.w0(m_2.d(currentFontSize) * 0.9F, currentType), 0L, 0L, null, currentStyle, null, null, null, null));
                        } else {
                            // The text is shown only when layoutResult.d() is false. The flag is
                            // never set back to false, so if more space appears later, the shrunk
                            // size stays visible.
                            visibleState.setValue(Boolean.TRUE);
                        }
                        return s_2.a;
                    }

                    public ShrinkToFit() {
                        super(1);
                    }
                }

                it$iv = new ShrinkToFit();
                p.M0(it$iv);
            }
            p.U(false);
            // The modifier and the two lambdas replace the caller's values, so the modifier slot
            // (mask 112) and the style and textAutoSize slots of changed1_1 are left out. The
            // style comes from styleState.
            a3_2.c(text, modifier, color_1, fontSize_1, fontWeight_1, fontFamily_1, fontStyle_1, letterSpacing_1, textDecoration_1, textAlign_1, lineHeight_1, overflow_1, softWrap_1, maxLines_1, 0, null, (ui.l_2) it$iv, textStyle, p, changed_1 & 14 | changed_1 & 896 | changed_1 & 7168 | changed_1 & 57344 | changed_1 & 458752 | changed_1 & 3670016 | changed_1 & 29360128 | changed_1 & 234881024 | changed_1 & 0x70000000, changed1_1 & 14 | changed1_1 & 112 | changed1_1 & 896 | changed1_1 & 7168, 49152);
        }
        k2_2 s = p.X();
        if(s != null) {
            final class RestartAutoSizeText extends vi.k_2 implements p_2 {
                @Override
                public final Object invoke(Object p0, Object p1) {
                    j_2 composer = (j_2) p0;
                    ((Number) p1).intValue();
                    // As in Text, bit 0 of changed is set and the original changed1 and defaults
                    // are passed, with the resolved values captured.
                    SwipeTextKt.AutoSizeText(text, modifier_1, color_1, fontSize_1, fontWeight_1, fontFamily_1, fontStyle_1, letterSpacing_1, textDecoration_1, textAlign_1, lineHeight_1, overflow_1, softWrap_1, maxLines_1, style_1, onTextLayout_1, composer, x_2.H(changed | 1), x_2.H(changed1), defaults);
                    return s_2.a;
                }

                public RestartAutoSizeText() {
                    super(2);
                }
            }

            s.d = new RestartAutoSizeText();
        }
    }

    //endregion

}
