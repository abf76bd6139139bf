/*
 * Renders a chat-thread card inside EventCard as a restartable Compose function. ChatThreadCard
 * first packs each parameter's change state into 3-bit slots, using dirty for the first ten
 * parameters and dirty1 for senderName. It skips the whole body when every slot reads unchanged;
 * otherwise it resolves defaults for modifier, onButtonClick and senderName. Its content lambda
 * draws a row of status chips, then the chat name, the message, the date and a primary button.
 * Last, it registers a restart lambda that reruns ChatThreadCard with the resolved arguments.
 */
package app.event.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import app.avatar.ChipComposables;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.buttons.PrimaryButtonKt;

import com.fenrolin.mobile.data.model.ChatThreadType;

import app.chat.thread.ChipTextStyles;
import app.text.PlainTextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.CardModifiers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.text.TextStyle;


public final class ChatThreadCardKt {
    /**
     * In changed and changed1, bit 0 is the force flag and each parameter then gets 3 bits,
     * starting at bit 1. defaults has one bit per parameter in declaration order. Only bits 256,
     * 512 and 1024 replace a value; the lower eight just mark their slot static.
     */
    public static final void ChatThreadCard(final boolean isUnread, final ChatThreadType chatThreadType, final boolean isUrgent, final String chatName, final String message, final String dateTime, final String buttonText, final Function0<Unit> onCardClick, Modifier modifier, Function0<Unit> onButtonClick, String senderName, Composer parentComposer, final int changed, final int changed1, final int defaults) {
        // The button action falls back to the card click when none is given.
        Function0<Unit> onButtonClick2 = onCardClick;
        // Slot value 2 means same as last composition, 4 means different and 6 means static. A
        // caller slot of 0 is unknown, and only then is the composer asked. Example: isUnread uses
        // mask 14, so an unknown slot with a flipped value records 4.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(chatThreadType, "chatThreadType");
        Intrinsics.checkNotNullParameter(chatName, "chatName");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(onCardClick, "onCardClick");
        Composer composer = parentComposer.startRestartGroup(-1465120092);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(isUnread) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(chatThreadType) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(isUrgent) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(chatName) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changed(message) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changed(dateTime) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composer.changed(buttonText) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.changedInstance(onCardClick) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        if ((changed & 1879048192) == 0) {
            // onButtonClick has no static case. When bit 512 is set, it records 268435456 (same)
            // in bits 28-30, and changedInstance is not called.
            dirty |= (defaults & 512) == 0 && composer.changedInstance(onButtonClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 1024) != 0) {
            // senderName is the eleventh parameter, so it takes bits 1-3 of a second flag word,
            // dirty1.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composer.changed(senderName) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier modifier2;
        String senderName2;
        // 0x5b6db6db keeps bit 0 plus, in each slot, the low bit and the top bit; 306783378 needs
        // each low bit set and everything else clear. So the body is skipped only with no force
        // flag and every slot same or static. dirty1 & 11 == 2 checks senderName the same way.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            onButtonClick2 = onButtonClick;
            senderName2 = senderName;
        } else {
            composer.startDefaults();
            // A set force bit with valid defaults means this call is a rerun from the restart
            // lambda. Its arguments already hold resolved defaults, so they are reused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                onButtonClick2 = onButtonClick;
                senderName2 = senderName;
                // 0x8fffffff clears bits 28-30, so a defaulted onButtonClick reads as unknown and
                // PrimaryButton compares the handler itself.
                dirty = (defaults & 512) != 0 ? dirty & 0x8fffffff : dirty;
            } else {
                modifier2 = (defaults & 256) != 0 ? Modifier.Companion : modifier;
                if ((defaults & 512) != 0) {
                    dirty &= 0x8fffffff;
                } else {
                    onButtonClick2 = onButtonClick;
                }
                // An empty senderName turns off the sender prefix on the message.
                senderName2 = (defaults & 1024) != 0 ? "" : senderName;
            }
            composer.endDefaults();
            ComposerKt.sourceInformation(composer, "");
            final int dirtyFinal = dirty;
            final String sender = senderName2;
            final Function0<Unit> buttonClick = onButtonClick2;
            final class ChatThreadCardContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer2 = (Composer) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$HomeFeedCardBase");
                    // 81 selects bit 0 and bits 4 and 6 of the lambda's own flags. The content is
                    // skipped only when these equal 16 and the composer allows skipping.
                    if ((contentChanged & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ComposerKt.sourceInformation(composer2, "");
                        // This is an inline Row: chips sit 16dp apart and are centered vertically.
                        // The measure policy is built before the node groups open.
                        Arrangement.HorizontalOrVertical spacing = CardCompose.spacedByDp(16);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        composer2.startReplaceableGroup(693286680);
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, alignment, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        Function3 rowContent = LayoutKt.modifierMaterializerOf(companion);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        CardCompose.setNode(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        CardCompose.setNode(composer2, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is stored and pushed to the node only on insertion or when
                        // it differs from the remembered value.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                            composer2.updateRememberedValue(currentCompositeKeyHash); composer2.apply(currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        CardCompose.materialize(rowContent, composer2, 0); composer2.startReplaceableGroup(2058660585);
                        // At most one type chip shows, and the first match wins. An unread
                        // DIRECT_MESSAGE or TEAM gets the green chip; COACH_NOTE and
                        // SITE_ANNOUNCEMENT get purple chips whatever isUnread is. Example: TEAM
                        // with isUnread false matches no branch and shows no type chip.
                        if (isUnread && (chatThreadType == ChatThreadType.DIRECT_MESSAGE || chatThreadType == ChatThreadType.TEAM)) {
                            // Each branch opens its own group key, so the slot table keeps each
                            // branch's state apart when the type changes.
                            composer2.startReplaceableGroup(-1882191223);
                            // 1016 sets defaults bits 3-9, so Chip's seven trailing null, 0L and
                            // false arguments take Chip's own defaults.
                            ChipComposables.Chip(StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.unread_chat, composer2, 0), ChipTextStyles.defaultTextStyle,
                                    ColorResources_androidKt.colorResource(com.fenrolin.common.ui.R.color.green, composer2, 0), null, null, null, null, 0L,
                                    false, null, composer2, 0, 1016);
                            composer2.endReplaceableGroup();
                        } else if (chatThreadType == ChatThreadType.COACH_NOTE) {
                            composer2.startReplaceableGroup(-1882190887);
                            ChipComposables.Chip(StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.unread_coach_note, composer2, 0), ChipTextStyles.defaultTextStyle,
                                    ColorResources_androidKt.colorResource(com.fenrolin.common.ui.R.color.error_purple, composer2, 0), null, null, null,
                                    null, 0L, false, null, composer2, 0, 1016);
                            composer2.endReplaceableGroup();
                        } else {
                            if (chatThreadType == ChatThreadType.SITE_ANNOUNCEMENT) {
                                composer2.startReplaceableGroup(-1882190531);
                                ChipComposables.Chip(StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.announcement_unread, composer2, 0),
                                        ChipTextStyles.defaultTextStyle, ColorResources_androidKt.colorResource(com.fenrolin.common.ui.R.color.error_purple, composer2, 0), null,
                                        null, null, null, 0L, false, null, composer2, 0, 1016);
                            } else {
                                // An empty group is still opened so the shared endReplaceableGroup
                                // below balances both inner branches.
                                composer2.startReplaceableGroup(-1882190246);
                            }
                            composer2.endReplaceableGroup();
                        }
                        // The urgent chip has its own group, which is always opened, and the chip
                        // can appear beside any type chip.
                        composer2.startReplaceableGroup(-545735837);
                        if (isUrgent) {
                            ChipComposables.Chip(StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.urgent, composer2, 0), ChipTextStyles.defaultTextStyle,
                                    ColorResources_androidKt.colorResource(com.fenrolin.mobile.data.R.color.red, composer2, 0), null, null, null, null, 0L,
                                    false, null, composer2, 0, 1016);
                        }
                        // Groups close in reverse order of opening: the urgent group, the row
                        // content group, the node, then the two Row groups. A mismatch would
                        // corrupt the slot table.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        TextStyle titleStyle = CardTextStyles.titleStyle;
                        // chatName sits in bits 10-12, so >> 9 & 14 moves it to Text's first slot;
                        // a changed name (2048) becomes 4. 65534 defaults the fifteen arguments
                        // between the text and the style.
                        CardCompose.Text(chatName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2,
                                dirtyFinal >> 9 & 14, 1572864, 65534);
                        composer2.startReplaceableGroup(511388516);
                        String text = message;
                        // The shown string is remembered and rebuilt only when message or sender
                        // changes, or when the slot is still empty on first composition.
                        boolean textChanged = composer2.changed(text);
                        boolean anyChanged = textChanged | composer2.changed(sender);
                        Object remembered = composer2.rememberedValue();
                        if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                            // Example: sender "A" and message "hi" give "A: hi", while an empty
                            // sender leaves "hi".
                            if (sender.length() > 0) {
                                text = sender + ": " + text;
                            }
                            composer2.updateRememberedValue(text);
                            remembered = text;
                        }
                        composer2.endReplaceableGroup();
                        String displayedMessage = (String) remembered;
                        // Only site announcements go through toPlainText, and any sender prefix is
                        // converted along with the rest of the string.
                        CardCompose.Text(chatThreadType == ChatThreadType.SITE_ANNOUNCEMENT ? PlainTextKt.toPlainText(displayedMessage) : displayedMessage, null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, CardTextStyles.subtitleStyle, composer2, 0, 1572864, 65534);
                        Modifier dateModifier = CardModifiers.paddingDp(companion, 0.0F, 0.0F, 0.0F, 8);
                        TextStyle bodyStyle = CardTextStyles.bodyStyle;
                        // dateTime's slot (bits 16-18) shifts by 15 into Text's first slot. | 48
                        // marks the locally built modifier static, and 65532 leaves both text and
                        // modifier undefaulted.
                        CardCompose.Text(dateTime, dateModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2,
                                dirtyFinal >> 15 & 14 | 48, 1572864, 65532);
                        // buttonText (bits 19-21) moves to bits 1-3, and onButtonClick (bits
                        // 28-30) moves to bits 4-6. If the handler was defaulted that slot was
                        // cleared, so PrimaryButton compares the fallback click itself. 60
                        // defaults the four nulls.
                        PrimaryButtonKt.PrimaryButton(buttonText, buttonClick, null, null, null, null, composer2, dirtyFinal >> 24 & 112 | dirtyFinal >> 18 & 14, 60);
                    }
                    return Unit.INSTANCE;
                }

                ChatThreadCardContent() {
                    super(3);
                }
            }
            // The content is wrapped as a tracked composable lambda under a fixed key so EventCard
            // can invoke and recompose it.
            Function3 content = ComposableLambdaKt.composableLambda(composer, -758711641, true, new ChatThreadCardContent());
            // onCardClick (bits 22-24) and modifier2 (bits 25-27) shift down by 21 into
            // EventCard's first two slots, and 384 marks the content static. Example: a changed
            // onCardClick (8388608) becomes 4.
            int shiftedDirty = dirty >> 21;
            EventCardKt.EventCard(onCardClick, modifier2, content, composer, shiftedDirty & 14 | 384 | shiftedDirty & 112, 0);
        }
        // endRestartGroup returns null when this group needs no restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The resolved defaults are captured so a rerun gets the same modifier, button handler and
        // sender.
        final Modifier modifier3 = modifier2;
        final Function0<Unit> onButtonClick3 = onButtonClick2;
        final String senderName3 = senderName2;
        final class ChatThreadCardRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // changed | 1 sets the force flag, so the rerun never skips and takes the
                // reuse-defaults path. The defaults mask is passed unchanged.
                ChatThreadCardKt.ChatThreadCard(isUnread, chatThreadType, isUrgent, chatName, message, dateTime, buttonText, onCardClick, modifier3, onButtonClick3, senderName3, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                return Unit.INSTANCE;
            }

            ChatThreadCardRestart() {
                super(2);
            }
        }
        endRestartGroup.updateScope(new ChatThreadCardRestart());
    }
}
