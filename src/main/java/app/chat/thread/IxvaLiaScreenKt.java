/*
 * Renders the thread screen from an IxvaLiaUiState. It records which of its six parameters
 * changed, builds the chip list from the urgency flag and remembers it, wraps the contents text in
 * a slot, and passes everything with the four click callbacks to ThreadComposablesKt.ThreadHeader.
 * It then registers a block that runs the whole function again with the same arguments.
 */
package app.chat.thread;

import android.content.Context;

import androidx.compose.ui.platform.s0_2;

import com.fenrolin.mobile.client.R;

import java.util.List;

import l0.e0_2$b;
import l0.k2_2;

public final class IxvaLiaScreenKt {
    public static final void ixvaLiaScreen(final IxvaLiaUiState uiState, final ui.a_2<ii.s_2> onCloseClick, final ui.a_2<ii.s_2> onClickReply, final ui.a_2<ii.s_2> onClickDelete, final ui.a_2<ii.s_2> onClickChatAll, androidx.compose.ui.e_2 modifier, l0.j_2 parentComposer, final int changed, final int defaults) {
        int dirty;
        int modifierDefault;
        l0.k_2 composer = parentComposer.o(1080566290);
        // dirty holds a three-bit group per parameter: uiState at bits 1-3, onCloseClick 4-6,
        // onClickReply 7-9, onClickDelete 10-12, onClickChatAll 13-15 and modifier 16-18. A set
        // defaults bit fills its group outright. Otherwise, a group the caller left at zero gets 4
        // when H or k returns true, and 2 when it returns false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.H(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int closeDefault = defaults & 2;
        if (closeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.k(onCloseClick) ? 32 : 16;
        }
        int replyDefault = defaults & 4;
        if (replyDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.k(onClickReply) ? 256 : 128;
        }
        int deleteDefault = defaults & 8;
        if (deleteDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.k(onClickDelete) ? 2048 : 1024;
        }
        int chatAllDefault = defaults & 16;
        if (chatAllDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.k(onClickChatAll) ? 16384 : 8192;
        }
        int modifierMask = defaults & 32;
        if (modifierMask != 0) {
            dirty |= 196608;
            modifierDefault = modifierMask;
        } else {
            modifierDefault = modifierMask;
            if ((458752 & changed) == 0) {
                dirty |= composer.H(modifier) ? 131072 : 65536;
            }
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, that is 2 in every group. When all six
        // groups match it and r() returns true, w() is called and nothing is rebuilt.
        if ((374491 & dirty) == 74898 && composer.r()) {
            composer.w();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_2.c;
            }
            e0_2$b marker = l0.e0_2.a_5;
            Context context = (Context) composer.G(s0_2.b_5);
            Boolean isUrgent = Boolean.valueOf(uiState.isUrgent);
            // The chips are rebuilt only when H(isUrgent) returns true or e0() returns
            // l0.j_2.a_2.a; the new list is then stored with M0, and otherwise the stored list is
            // reused.
            composer.e(1157296644);
            boolean urgencyChanged = composer.H(isUrgent);
            Object threadChips = composer.e0();
            if (urgencyChanged || threadChips == l0.j_2.a_2.a) {
                // An urgent thread gets an urgent chip followed by a coach-note chip, both with
                // light text; any other thread gets only the coach-note chip. Labels are read from
                // string resources through the Context taken above.
                threadChips = uiState.isUrgent ? bl.h1_2.K(new CommThreadChip(context.getString(R.string.urgent), al.c_2.g(4294917437L), true), new CommThreadChip(context.getString(R.string.coach_note), al.c_2.g(4288289966L), true)) : bl.h1_2.J(new CommThreadChip(context.getString(R.string.coach_note), al.c_2.g(4288289966L), true));
                composer.M0(threadChips);
            }
            composer.U(false);
            List list = (List) threadChips;
            String title = uiState.title;
            boolean enableDelete = uiState.enableDelete;
            boolean enableReply = uiState.enableReply;
            boolean enableChatAll = uiState.enableChatAll;
            String threadTo = uiState.threadTo;
            String threadFrom = uiState.threadFrom;
            final androidx.compose.ui.e_2 contentModifier = modifier;
            final class ContentSlot extends vi.k_2 implements ui.p_2 {
                ContentSlot() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    l0.j_2 slotComposer = (l0.j_2) object;
                    int slotChanged = ((Number) object2).intValue();
                    {
                        if ((slotChanged & 11) == 2 && slotComposer.r()) {
                            slotComposer.w();
                        } else {
                            e0_2$b slotMarker = l0.e0_2.a_5;
                            ThreadComposablesKt.ThreadTextLabel(uiState.contents, null, slotComposer, 0, 2);
                        }
                    }
                    return ii.s_2.a;
                }
            }
            s0.a_2 contentSlot = s0.b_2.b(composer, 1890079245, new ContentSlot());
            // Flag groups are shifted to each callback's argument position. onClickChatAll moves
            // from bits 13-15 to 19-21 and onClickReply from 7-9 to 25-27. In the second word,
            // onClickDelete moves from 10-12 to 1-3 and modifier from 16-18 to 7-9, while
            // onCloseClick stays at 4-6.
            ThreadComposablesKt.ThreadHeader(list, threadTo, threadFrom, title, contentSlot, enableChatAll, onClickChatAll, enableReply, onClickReply, enableDelete, onClickDelete, onCloseClick, contentModifier, composer, ((dirty << 6) & 3670016) | 24584 | ((dirty << 18) & 234881024), ((dirty >> 9) & 14) | ((dirty >> 9) & 896) | (dirty & 112), 0);
            modifier = contentModifier;
        }
        // When X() returns a scope, its d field gets a block that calls this function again with
        // the resolved modifier and with changed passed through da.x_2.H after bit 0 is set.
        k2_2 scope = composer.X();
        if (scope != null) {
            final androidx.compose.ui.e_2 scopeModifier = modifier;
            final class ScreenBlock extends vi.k_2 implements ui.p_2 {
                ScreenBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    l0.j_2 nextComposer = (l0.j_2) object;
                    ((Number) object2).intValue();
                    IxvaLiaScreenKt.ixvaLiaScreen(uiState, onCloseClick, onClickReply, onClickDelete, onClickChatAll, scopeModifier, nextComposer, da.x_2.H(changed | 1), defaults);
                    return ii.s_2.a;
                }
            }
            scope.d = new ScreenBlock();
        }
    }
}
