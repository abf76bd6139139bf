/*
 * Lays out a column block as a vertical stack. Horizontal alignment comes from the block's style
 * and the arrangement from section.spacing. The children are wrapped in a provider that sets the
 * local container type to COLUMN and applies a text style built from the block's style, and
 * ChapterSectionContent draws them. At the end ChapterScreenUpdate is attached to the returned
 * scope, so the same call can run again with the original section and modifier.
 */
package app.reader.ui;

import android.content.Context;

import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.platform.s0_2;

import app.content.Block;
import app.imagecontent.ImageContentUtils;
import app.overlay.ContainerLocals;
import app.overlay.ContainerType;

import da.x_2;

import i0.a3_2;

import ii.Unit;

import l0.d2_2;
import l0.e0_2;
import l0.i2_2;
import l0.k2_2;
import l0.l0_2;
import l0.z2_2;

import p1.d0_2;

import app.functions.Function2;

import vi.Intrinsics;
import vi.Lambda;

/**
 * Renders a column block: its children laid out vertically with the block's spacing and alignment.
 */
public final class ChapterScreen {

    /**
     * Renders the column block inside a Column, providing {@link ContainerType#COLUMN} to its children.
     *
     * @param section The column block to render
     * @param modifier The modifier applied to the Column
     */
    public static final void renderChapter(Block.Column section, androidx.compose.ui.e_2 modifier, l0.j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(section, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");

        l0.k_2 composerImpl = composer.o(-362361634);
        e0_2.b traceMarker = e0_2.a_5;

        x0.b_2.a_2 alignment = x0.a_2.a_3.n;
        // The block's style and this alignment go to horizontalAlignment, which yields the
        // column's horizontal alignment.
        x0.a_2.b_2 yoga$Position = ImageContentUtils.horizontalAlignment(section.style, alignment);
        y.a_2.i arrangements = y.a_2.a;
        // The block's spacing is the only block value that shapes the arrangement built next; a
        // spacing of 8 becomes 8.0F.
        float spacingValue = (float) section.spacing;
        y.a_2.h_2 arrangement = new y.a_2.h_2(spacingValue, false, new y.c_2());
        composerImpl.e(-483455358);
        d0_2 mp = y.m_2.a(arrangement, yoga$Position, composerImpl);

        composerImpl.e(-1323940314);
        int compositeKeyHash = k1.c_2.n(composerImpl);
        d2_2 localMap = composerImpl.P();
        r1.e_2.u.getClass();
        androidx.compose.ui.node.e_2.a factory = r1.e_2.a_2.b_5;
        s0.a_2 materializer = p1.u_2.a(modifier);
        // For any changed value the shifted bits land outside 0x1c00, so the result is 6; e.g.
        // changed = 0x10 gives 0x2000 & 0x1c00 = 0, then | 6.
        int materializerFlags = ((changed >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        // If composerImpl.a is not an l0.d_2, the method stops here, because throw null raises a
        // NullPointerException after k1.c_2.t runs.
        if (!(composerImpl.a instanceof l0.d_2)) {
            k1.c_2.t();
            throw null;
        }
        composerImpl.q();
        // When M is set, the factory from r1.e_2.a_2.b_5 goes to u; otherwise z is called instead.
        if (composerImpl.M) {
            composerImpl.u(factory);
        } else {
            composerImpl.z();
        }
        a0.f_2.A(composerImpl, mp, r1.e_2.a_2.f_4);
        a0.f_2.A(composerImpl, localMap, r1.e_2.a_2.e_4);
        r1.e_2.a_2.a setCompositeKeyHash = r1.e_2.a_2.i;
        // The composite key hash is written only when M is set or the stored slot value differs
        // from it, so an unchanged hash is not written again.
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e0(), compositeKeyHash)) {
            i1_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        // With materializerFlags equal to 6, the first argument works out to 6 >> 3 & 0x70 = 0.
        i.b_2.b(materializerFlags >> 3 & 0x70, materializer, new z2_2<>(composerImpl), composerImpl, 2058660585);
        final class ChapterContentLambda extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object first, Object second) {
                l0.j_2 contentComposer = (l0.j_2) first;
                // Example: a flag value of 2 gives 2 & 11 = 2, so if r() is also true only w()
                // runs; a value of 3 gives 3, so the content is built.
                if ((((Number) second).intValue() & 11) == 2 && contentComposer.r()) {
                    contentComposer.w();
                } else {
                    e0_2.b contentTraceMarker = e0_2.a_5;
                    Block.Column sectionValue = section;
                    // The text style is built from the block's style, the Context read through
                    // s0_2.b_5 and the x_2.z flag, and it wraps ChapterSectionContent.
                    a3_2.a(ImageContentUtils.textStyle(sectionValue.style, (Context) contentComposer.G(s0_2.b_5), x_2.z(contentComposer)),
                            s0.b_2.b(contentComposer, -1152422761, new ChapterSectionContent(sectionValue)), contentComposer, 48);
                }
                return Unit.INSTANCE;
            }

            public ChapterContentLambda() {
                super(2);
            }
        }
        // ContainerType.COLUMN is supplied as the local container type to the content lambda,
        // which goes on to render the children.
        l0_2.a(new i2_2[]{ContainerLocals.LocalContainerType.b(ContainerType.COLUMN)}, s0.b_2.b(composerImpl, 126133992, new ChapterContentLambda()), composerImpl, 56);

        composerImpl.U(false);
        composerImpl.U(true);
        composerImpl.U(false);
        composerImpl.U(false);
        // X() may return null; only when it does not is the rerun lambda stored in its field d.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            final class ChapterScreenUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    l0.j_2 updateComposer = (l0.j_2) first;
                    ((Number) second).intValue();
                    // Bit 0 is set before x_2.H; e.g. changed = 0x10 passes 0x11.
                    int updatedFlags = x_2.H(changed | 1);
                    ChapterScreen.renderChapter(section, modifier, updateComposer, updatedFlags);
                    return Unit.INSTANCE;
                }

                public ChapterScreenUpdate() {
                    super(2);
                }
            }
            scope.d = new ChapterScreenUpdate();
        }
    }
}
