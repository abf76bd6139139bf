/*
 * Renders a text block as one annotated string whose font size shrinks step by step. The style,
 * the span list and a ready flag are kept in slots that are reset when the check on textStyle
 * succeeds or a slot is empty. The text layout callback either sets the flag or scales the style's
 * font size and every span's size by 0.9, and the string is then built again from the scaled
 * spans. The draw lambda draws only once the flag is true, so intermediate sizes stay hidden.
 */
package app.reader.ui;

import android.content.Context;

import androidx.compose.ui.platform.s0_2;

import app.color.ColorParser;
import app.content.Block;
import app.imagecontent.ImageContentFactory;
import app.imagecontent.ImageContentUtils;
import app.measure.LayoutUtils;
import app.style.SpanStyleSpec;

import app.misc.y_2;

import d2.z_2;

import da.x_2;

import i0.a3_2;

import ii.Unit;

import java.util.ArrayList;
import java.util.List;

import l0.e0_2;
import l0.k2_2;
import l0.s1_2;

import app.functions.Function1;
import app.functions.Function2;

import vi.Intrinsics;
import vi.Lambda;

import y1.a0_2;

/**
 * Renders a text block built from styled spans.
 */
public final class PageContent {

    /**
     * Renders the spans of a text block. On each layout the text is either marked ready to draw
     * or the base and span font sizes are scaled by 0.9 and laid out again; nothing is drawn
     * until it has been marked ready.
     *
     * @param imageContents The text block to render
     * @param modifier The modifier applied to the text
     */
    public static final void renderPage(Block.Text imageContents, androidx.compose.ui.e_2 modifier, l0.j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(imageContents, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");

        l0.k_2 composerImpl = composer.o(603432760);
        e0_2.b traceMarker = e0_2.a_5;
        boolean darkTheme = x_2.z(composerImpl);
        Context context = (Context) composerImpl.G(s0_2.b_5);
        // The base style combines the text style read from a3_2.a_5 with the block's style, the
        // Context and the dark-theme flag. Each new result can reset the three slots below.
        a0_2 textStyle = ImageContentFactory.applyStyle((a0_2) composerImpl.G(a3_2.a_5), imageContents.style, context, darkTheme);
        composerImpl.e(1157296644);
        boolean styleChanged = composerImpl.H(textStyle);
        Object styleSlot = composerImpl.e0();
        l0.j_2.a_2.a empty = l0.j_2.a_2.a;
        // Rebuilding here whenever textStyle is reported changed throws away any earlier 0.9
        // scaling, so a new style starts again from full size.
        if (styleChanged || styleSlot == empty) {
            styleSlot = m9.a_2.u0(textStyle);
            composerImpl.M0(styleSlot);
        }
        composerImpl.U(false);
        s1_2 styleState = (s1_2) styleSlot;
        composerImpl.e(1157296644);
        boolean spansChanged = composerImpl.H(textStyle);
        Object spansSlot = composerImpl.e0();
        // This slot is also keyed on textStyle, not on the block's spans, so it resets to
        // imageContents.spans only when the style check succeeds or the slot is empty.
        if (spansChanged || spansSlot == empty) {
            spansSlot = m9.a_2.u0(imageContents.spans);
            composerImpl.M0(spansSlot);
        }
        composerImpl.U(false);
        s1_2 spansState = (s1_2) spansSlot;
        composerImpl.e(1157296644);
        boolean readyChanged = composerImpl.H(textStyle);
        Object readySlot = composerImpl.e0();
        // Starts false and resets with the style and spans, so a changed style goes through the
        // shrink steps again while hidden.
        if (readyChanged || readySlot == empty) {
            readySlot = m9.a_2.u0(Boolean.FALSE);
            composerImpl.M0(readySlot);
        }
        composerImpl.U(false);
        s1_2 readyToDraw = (s1_2) readySlot;
        composerImpl.p(-1302590206, (a0_2) styleState.getValue());
        androidx.compose.ui.e_2 layoutUtils = LayoutUtils.clipRectangle(modifier);
        composerImpl.e(1157296644);
        boolean drawChanged = composerImpl.H(readyToDraw);
        Object drawSlot = composerImpl.e0();
        // The flag is read when the lambda runs, not when it is built, so later changes to
        // readyToDraw take effect without building a new lambda.
        if (drawChanged || drawSlot == empty) {
            final class DrawContentLambda extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object argument) {
                    e1.c_2 drawScope = (e1.c_2) argument;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                    // Only when the flag is true is h1() called on the draw scope; while it is
                    // false the lambda draws nothing.
                    if (((Boolean) readyToDraw.getValue()).booleanValue()) {
                        drawScope.h1();
                    }
                    return Unit.INSTANCE;
                }

                public DrawContentLambda() {
                    super(1);
                }
            }
            drawSlot = new DrawContentLambda();
            composerImpl.M0(drawSlot);
        }
        composerImpl.U(false);
        androidx.compose.ui.e_2 drawWithContent = androidx.compose.ui.draw.a_2.c(layoutUtils, (Function1) drawSlot);
        List value = (List) spansState.getValue();
        Intrinsics.checkNotNullParameter(value, "<this>");
        y1.b_2.a_2 builder = new y1.b_2.a_2();
        // The finally block hands styleIndex to d even if appending the text throws, so each e
        // call is matched by exactly one d call.
        for (Block.Span span : (List<Block.Span>) value) {
            SpanStyleSpec spec = span.style;
            y_2 color = ColorParser.parse(spec.color, darkTheme);
            // A null result from ColorParser falls back to y_2.g_4, and a missing font size or
            // letter spacing falls back to k2.m_2.c.
            long colorValue = color != null ? color.a : y_2.g_4;
            Double fontSize = spec.fontSize;
            long fontSizeUnit = fontSize != null ? m9.a_2.f0(fontSize.doubleValue()) : k2.m_2.c;
            d2.l_2 fontFamily = ImageContentUtils.fontFamily(spec, context);
            Double letterSpacing = spec.letterSpacing;
            long letterSpacingUnit = letterSpacing != null ? m9.a_2.f0(letterSpacing.doubleValue()) : k2.m_2.c;
            z_2 fontWeight = ImageContentUtils.fontWeight(spec);
            // Only the values computed above from the span's spec go into this style; every other
            // constructor argument is null or 0L.
            int styleIndex = builder.e(new y1.u_2(colorValue, fontSizeUnit, fontWeight, null, null, fontFamily, null, letterSpacingUnit, null, null, null, 0L, null, null, 65368));
            try {
                builder.b(span.text);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.d(styleIndex);
            }
        }
        // The string is built from spansState rather than imageContents.spans, so after a shrink
        // it uses the scaled span sizes.
        y1.b_2 annotatedString = builder.f();

        a0_2 style = (a0_2) styleState.getValue();
        composerImpl.e(1618982084);
        // The layout callback is rebuilt when any of the three states is reported changed or the
        // slot is empty.
        boolean layoutChanged = composerImpl.H(styleState) | composerImpl.H(spansState) | composerImpl.H(readyToDraw);
        Object layoutSlot = composerImpl.e0();
        if (layoutChanged || layoutSlot == empty) {
            final class TextLayoutLambda extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object argument) {
                    y1.y_2 layoutResult = (y1.y_2) argument;
                    Intrinsics.checkNotNullParameter(layoutResult, "textLayoutResult");
                    y1.f_2 paragraph = layoutResult.b;
                    // When paragraph.f is 1, the line at index m9.a_2.U(0, lines) decides the
                    // outcome; any other value marks the text ready at once, with no scaling.
                    if (paragraph.f == 1) {
                        paragraph.d(0);
                        ArrayList lines = paragraph.h;
                        // If j() on that line is false, the text is marked ready. Otherwise the
                        // style and spans are shrunk, and readyToDraw stays false, so the new
                        // layout is hidden too.
                        if (!((y1.i_2) lines.get(m9.a_2.U(0, lines))).a.j()) {
                            readyToDraw.setValue(Boolean.TRUE);
                        } else {
                            // Scale the base font size and every span's font size by 0.9
                            s1_2<a0_2> currentStyleState = styleState;
                            a0_2 currentStyle = currentStyleState.getValue();
                            long currentFontSize = currentStyleState.getValue().a.b;
                            m9.a_2.u(currentFontSize);
                            long fontSizeType = k2.m_2.b(currentFontSize);
                            // The font size keeps its unit type and its value is multiplied by
                            // 0.9F; e.g. 20 becomes 18, and a second pass gives 16.2.
                            currentStyleState.setValue(a0_2.a(16777213, 0L, m9.a_2.w0(k2.m_2.d(currentFontSize) * 0.9F, fontSizeType), 0L, 0L, null, currentStyle,
                                    null, null, null, null));
                            s1_2<List<Block.Span>> currentSpansState = spansState;
                            Iterable<Block.Span> iterable = (Iterable) (List<Block.Span>) currentSpansState.getValue();
                            ArrayList<Block.Span> scaledSpans = new ArrayList<>(ji.r_2.c0(iterable));
                            for (Block.Span span : iterable) {
                                Number number = span.style.fontSize;
                                // The float 0.9F widens to a double slightly below 0.9, so 14.0
                                // becomes about 12.5999997 rather than exactly 12.6. Spans with no
                                // size keep null.
                                Double scaledFontSize = number != null ? Double.valueOf(number.doubleValue() * 0.9F) : null;
                                scaledSpans.add(Block.Span.copy(span, SpanStyleSpec.copy(span.style, null, scaledFontSize, 33030143)));
                            }
                            // Storing the new list means the next annotated string is built from
                            // the scaled spans.
                            currentSpansState.setValue(scaledSpans);
                        }
                    } else {
                        readyToDraw.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }

                public TextLayoutLambda() {
                    super(1);
                }
            }
            layoutSlot = new TextLayoutLambda();
            composerImpl.M0(layoutSlot);
        }
        composerImpl.U(false);

        // The style passed is the current one from styleState, not the unscaled textStyle, so each
        // shrink step reaches the rendered text.
        a3_2.c(annotatedString, drawWithContent, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, (Function1) layoutSlot, style, composerImpl, 0,
                48, 63484);

        composerImpl.U(false);
        e0_2.b traceMarkerEnd = e0_2.a_5;
        // When X() returns null, no rerun lambda is attached.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            final class PageContentUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    l0.j_2 updateComposer = (l0.j_2) first;
                    ((Number) second).intValue();
                    // Bit 0 is set before x_2.H; e.g. changed = 0 passes 1.
                    int updatedFlags = x_2.H(changed | 1);
                    // Any scaling lives in styleState and spansState, not in these arguments, so
                    // the block passed here is the same one given originally.
                    PageContent.renderPage(imageContents, modifier, updateComposer, updatedFlags);
                    return Unit.INSTANCE;
                }

                public PageContentUpdate() {
                    super(2);
                }
            }
            scope.d = new PageContentUpdate();
        }
    }
}
