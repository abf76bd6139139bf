package app.event.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.e_2$a;

import app.ui.buttons.ButtonBackground;

import da.x_2;

import kotlin.Unit;

import l0.d2_2;
import l0.k2_2;
import l0.z2_2;

import p1.d0_2;
import p1.u_2;

import r1.e_2$a_2$a;

/**
 * Arguments follow the Compose convention. changed and defaults are bit sets with one 3-bit slot
 * per argument: onCardClick uses mask 14, modifier 112 and content 896.
 */
public final class EventCardKt {
    public static final void EventCard(final ui.a_2<s_2> onCardClick, androidx.compose.ui.e_2 modifier,
            final ui.q_2<? super y.o_2, ? super l0.j_2, ? super Integer, s_2> content, l0.j_2 composer,
            final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onCardClick, "onCardClick");
        Intrinsics.checkNotNullParameter(content, "content");
        l0.k_2 restartComposer = composer.o(-426740638);
        // When defaults flags an argument, its slot gets the static value (6, 48 or 384) and no
        // comparison runs for it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // 4 marks onCardClick as differing from the last run and 2 as the same. The result is
            // or-ed onto the caller's flags.
            dirty = (restartComposer.k(onCardClick) ? 4 : 2) | changed;
        }
        androidx.compose.ui.e_2 cardModifier = modifier;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.H(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.k(content) ? 256 : 128;
        }
        // 731 keeps the low bits of each slot. 146 = 2 | 16 | 128 means all three arguments report
        // unchanged. Only then, and only if r() also returns true, is the body skipped.
        if ((dirty & 731) == 146 && restartComposer.r()) {
            restartComposer.w();
        } else {
            // The default modifier is resolved inside the non-skipped branch, so the restart
            // lambda below captures the resolved value.
            if ((defaults & 2) != 0) {
                cardModifier = androidx.compose.ui.e_2.a_2.c;
            }
            // Remembered click handler, recreated only when onCardClick changes
            restartComposer.e(1157296644);
            boolean clickChanged = restartComposer.H(onCardClick);
            Object onClick = restartComposer.e0();
            // While onCardClick stays the same, the stored handler is reused, so the click
            // modifier gets the same object on every run.
            if (clickChanged || onClick == l0.j_2.a_2.a) {
                onClick = new ui.a_2() {
                    @Override
                    public final Object invoke() {
                        return invokeCardClick(onCardClick);
                    }
                };
                restartComposer.M0(onClick);
            }
            restartComposer.U(false);
            // dirty is reassigned above, so Java needs this final copy before the lambda can
            // capture it.
            final int contentDirty = dirty;
            ButtonBackground.Background(androidx.compose.foundation.e_2.c(cardModifier, false, (ui.a_2) onClick, 7), null,
                    s0.b_2.b(restartComposer, 1630035876, new ui.p_2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return cardContent(content, contentDirty, (l0.j_2) obj, ((Number) obj2).intValue());
                        }
                    }), restartComposer, 384, 2);
        }
        k2_2 endScope = restartComposer.X();
        // With a null end scope, no restart lambda is registered.
        if (endScope != null) {
            final androidx.compose.ui.e_2 finalModifier = cardModifier;
            endScope.d = new ui.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The caller's original changed and defaults are passed back, not dirty, so
                    // the next run recomputes every slot.
                    return recompose(onCardClick, finalModifier, content, changed, defaults, (l0.j_2) obj, ((Number) obj2).intValue());
                }
            };
        }
    }

    private static s_2 invokeCardClick(ui.a_2<s_2> onCardClick) {
        onCardClick.invoke();
        return Unit.INSTANCE;
    }

    private static s_2 cardContent(ui.q_2<? super y.o_2, ? super l0.j_2, ? super Integer, s_2> content, int dirty,
            l0.j_2 composer, int changed) {
        // 11 keeps bit 0 and the first slot's low bits. 2 means that slot reports unchanged.
        if ((changed & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            // Column filling the card width, padded and with spaced children
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.f(
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.ui.e_2.a_2.c, EventCardDefaults.cardPadding));
            y.a_2.h_2 verticalArrangement = EventCardDefaults.cardSpacing;
            // Moves content's slot from bits 7-9 to bits 10-12 and adds 54 for the first two
            // slots. For example, dirty 256 gives 2048 | 54 = 2102.
            int columnChanged = dirty << 3 & 7168 | 54;
            composer.e(-483455358);
            d0_2 measurePolicy = y.m_2.a(verticalArrangement, x0.a_2.a_3.m, composer);
            composer.e(-1323940314);
            int compositeKeyHash = k1.c_2.n(composer);
            d2_2 localMap = composer.y();
            e_2$a nodeFactory = r1.e_2.a_2.b_5;
            s0.a_2 skippableContent = u_2.a(columnModifier);
            // This is always 6. The masked value sits in bits 4-6, so shifting by 9 lands in bits
            // 13-15, outside 7168 (bits 10-12). For 2102: 48 << 9 = 24576, & 7168 = 0, | 6.
            int layoutChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
            // When t() is not an l0.d_2, k1.c_2.t() runs, and throw null raises a
            // NullPointerException if that call returns. No node is emitted.
            if (!(composer.t() instanceof l0.d_2)) {
                k1.c_2.t();
                throw null;
            }
            composer.q();
            if (composer.l()) {
                composer.u(nodeFactory);
            } else {
                composer.z();
            }
            a0.f_2.A(composer, measurePolicy, r1.e_2.a_2.f_4);
            a0.f_2.A(composer, localMap, r1.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash = r1.e_2.a_2.i;
            // The key hash is written when l() is true or when the stored value differs from
            // compositeKeyHash.
            if (composer.l() || !Intrinsics.areEqual(composer.f(), compositeKeyHash)) {
                ((g.u_2) null).b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ((g.s_2) null).b(layoutChanged >> 3 & 112, skippableContent, new z2_2<>(composer), composer, 2058660585);
            y.p_2 columnScope = y.p_2.a;
            // Brings content's slot back from bits 10-12 to bits 4-6 and adds 6. For 2102 this
            // gives 32 | 6 = 38.
            Integer contentChanged = columnChanged >> 6 & 112 | 6;
            content.invoke(columnScope, composer, contentChanged);
            composer.E();
            composer.F();
            composer.E();
            composer.E();
        }
        return Unit.INSTANCE;
    }

    private static s_2 recompose(ui.a_2<s_2> onCardClick, androidx.compose.ui.e_2 modifier,
            ui.q_2<? super y.o_2, ? super l0.j_2, ? super Integer, s_2> content, int changed, int defaults,
            l0.j_2 composer, int composerChanged) {
        // Bit 0 is set on the caller's changed before x_2.H. composerChanged is ignored.
        EventCard(onCardClick, modifier, content, composer, x_2.H(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
