package app.chat.thread;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fenrolin.mobile.client.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import static androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda;
import static androidx.compose.ui.graphics.ColorKt.Color;

public final class IxvaLiaScreenKt {
    /**
     * Draws a coach note through ThreadHeader. changed and defaults hold one 3-bit slot per
     * parameter, slot i at bits 3i+1 to 3i+3 (masks 14, 112, 896, and so on). Bit 5 of defaults
     * (32) replaces modifier with Modifier.Companion. Bits 0 to 4 only mark their slot.
     */
    public static final void ixvaLiaScreen(final IxvaLiaUiState uiState, final Function0<Unit> onCloseClick, final Function0<Unit> onClickReply, final Function0<Unit> onClickDelete, final Function0<Unit> onClickChatAll, Modifier modifier, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        int modifierDefault;
        Composer composer = parentComposer.startRestartGroup(1080566290);
        // Each block fills one slot of dirty. A defaulted parameter gets 6. Otherwise a nonzero
        // slot from the caller is kept, and an empty slot gets 4 or 2 from composer.H or
        // composer.k. For example, onClickReply sits at bits 7 to 9, so 6<<6 = 384 and 4<<6 = 256.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int closeDefault = defaults & 2;
        if (closeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onCloseClick) ? 32 : 16;
        }
        int replyDefault = defaults & 4;
        if (replyDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onClickReply) ? 256 : 128;
        }
        int deleteDefault = defaults & 8;
        if (deleteDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedInstance(onClickDelete) ? 2048 : 1024;
        }
        int chatAllDefault = defaults & 16;
        if (chatAllDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changedInstance(onClickChatAll) ? 16384 : 8192;
        }
        int modifierMask = defaults & 32;
        if (modifierMask != 0) {
            dirty |= 196608;
            modifierDefault = modifierMask;
        } else {
            modifierDefault = modifierMask;
            if ((458752 & changed) == 0) {
                dirty |= composer.changed(modifier) ? 131072 : 65536;
            }
        }
        // 374491 & dirty equals 74898 only when bit 0 is clear and each of the six slots holds 2
        // or 6. A 4 in any slot fails the test. Only then, with composer.getSkipping() true, is composer.skipToGroupEnd()
        // called instead of drawing.
        if ((374491 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean isUrgent = Boolean.valueOf(uiState.isUrgent);
            composer.startReplaceableGroup(1157296644);
            boolean urgencyChanged = composer.changed(isUrgent);
            Object threadChips = composer.rememberedValue();
            // The chip list is cached on isUrgent alone. A changed context string does not rebuild
            // it until isUrgent changes or the cached value equals l0.j_2.a_2.a. Urgent notes get
            // two chips, urgent first and then coach_note. Other notes get one.
            if (urgencyChanged || threadChips == Composer.Companion.getEmpty()) {
                threadChips = uiState.isUrgent ? CollectionsKt.listOf(new CommThreadChip[] {new CommThreadChip(context.getString(R.string.urgent), Color(4294917437L), true), new CommThreadChip(context.getString(R.string.coach_note), Color(4288289966L), true)}) : CollectionsKt.listOf(new CommThreadChip(context.getString(R.string.coach_note), Color(4288289966L), true));
                composer.updateRememberedValue(threadChips);
            }
            composer.endReplaceableGroup();
            List list = (List) threadChips;
            String title = uiState.title;
            boolean enableDelete = uiState.enableDelete;
            boolean enableReply = uiState.enableReply;
            boolean enableChatAll = uiState.enableChatAll;
            String threadTo = uiState.threadTo;
            String threadFrom = uiState.threadFrom;
            final Modifier contentModifier = modifier;
            final class ContentSlot extends Lambda implements Function2 {
                ContentSlot() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    Composer slotComposer = (Composer) object;
                    int slotChanged = ((Number) object2).intValue();
                    {
                        // 11 masks bits 0, 1 and 3. The label is left out only when bit 1 alone of
                        // these is set and slotComposer.getSkipping() is true.
                        if ((slotChanged & 11) == 2 && slotComposer.getSkipping()) {
                            slotComposer.skipToGroupEnd();
                        } else {
                            ThreadComposables.ThreadTextLabel(uiState.contents, null, slotComposer, 0, 2);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            Function2 contentSlot = composableLambda(composer, 1890079245, true, new ContentSlot());
            // Slots are moved to ThreadHeader's argument positions. onClickChatAll moves from bits
            // 13 to 15 up to 19 to 21, and onClickReply from 7 to 9 up to 25 to 27. 24584 = 8 |
            // 6<<12 fills list and contentSlot. In the second word, onClickDelete (bits 10 to 12)
            // and modifier (16 to 18) shift down 9, and onCloseClick stays at 4 to 6. uiState's
            // slot is not passed on.
            ThreadComposables.ThreadHeader(list, threadTo, threadFrom, title, contentSlot, enableChatAll, onClickChatAll, enableReply, onClickReply, enableDelete, onClickDelete, onCloseClick, contentModifier, composer, ((dirty << 6) & 3670016) | 24584 | ((dirty << 18) & 234881024), ((dirty >> 9) & 14) | ((dirty >> 9) & 896) | (dirty & 112), 0);
            modifier = contentModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = modifier;
            final class ScreenBlock extends Lambda implements Function2 {
                ScreenBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    Composer nextComposer = (Composer) object;
                    ((Number) object2).intValue();
                    // The re-run reuses the same arguments and the resolved modifier. Bit 0 is set
                    // in changed before da.x_2.H, and defaults passes through unchanged.
                    IxvaLiaScreenKt.ixvaLiaScreen(uiState, onCloseClick, onClickReply, onClickDelete, onClickChatAll, scopeModifier, nextComposer, updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ScreenBlock());
        }
    }
}
