package app.chat.thread;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.accompanist.web.WebContent;
import com.google.accompanist.web.WebViewKt;
import com.google.accompanist.web.WebViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import static androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda;
import static androidx.compose.ui.graphics.ColorKt.Color;

public final class MessageDetailKt {

    /**
     * Parameter i is omitted when bit i of defaults is set. Its change state sits in bits 3i+1 to
     * 3i+3 of changed. A slot the caller already filled is kept.
     */
    public static final void messageDetail(Modifier modifier, String title, String sender, String contentValue, Function0<Unit> onCloseClick, Function1<? super Uri, Unit> onUriClick, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(contentValue, "contentValue");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onUriClick, "onUriClick");
        Composer construct = composer.startRestartGroup(-515099954);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // Omitted parameters get the fixed code 6 in their slot instead of a check on the
            // argument.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (construct.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= construct.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= construct.changed(sender) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= construct.changed(contentValue) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= construct.changedInstance(onCloseClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= construct.changedInstance(onUriClick) ? 131072 : 65536;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((374491 & dirty) != 74898 || !construct.getSkipping()) {
            if (defaultModifier != 0) {
                // The default is applied only after the skip test, so the modifier's slot still
                // reads 6.
                modifier = Modifier.Companion;
            }
            construct.startReplaceableGroup(-369811553);
            Context context = (Context) construct.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Intrinsics.checkNotNullParameter(context, "context");
            String stringResource = context.getString(com.fenrolin.mobile.client.R.string.announcement);
            Intrinsics.checkNotNullExpressionValue(stringResource, "context.getString(R.string.announcement)");
            long chipColor = Color(4292598747L);
            CommThreadChip chip = new CommThreadChip(stringResource, chipColor, false);
            construct.endReplaceableGroup();
            List chips = CollectionsKt.listOf(chip);
            // Copied into a final local so the content class can shift it for htmlView.
            final int diff = dirty;
            final class MessageDetailContent extends Lambda implements Function2 {
                MessageDetailContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    // The content skips when bits 0xb read 2 and the composer allows skipping.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        composer2.startReplaceableGroup(-483455358);
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 skippableContent = LayoutKt.modifierMaterializerOf(companion);
                        // Column content needs an applier of type Applier. Any other applier does
                        // not reach the layout.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        // While inserting, a new node comes from the factory. Otherwise the
                        // existing node is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ThreadNodes.setNodeValue(composer2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ThreadNodes.setNodeValue(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                            composer2.updateRememberedValue(compositeKeyHash);
                            composer2.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        ThreadNodes.invokeSkippable(skippableContent, composer2);
                        composer2.startReplaceableGroup(2058660585);
                        ThreadComposables.ThreadTextLabel(StringResources_androidKt.stringResource(com.fenrolin.mobile.client.R.string.from, new Object[]{sender}, composer2, 64), null, composer2, 0, 2);
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1f);
                        // contentValue bits 10-12 >> 9 give 0xe, and onUriClick bits 16-18 >> 12
                        // give 0x70. 0x180 puts 6 in slot 2, the same code as an omitted
                        // parameter.
                        MessageDetailKt.htmlView(contentValue, onUriClick, fillMaxWidth, composer2, diff >> 12 & 0x70 | (diff >> 9 & 0xe | 0x180));
                        // These closes pair with the groups and node opened above, in reverse
                        // order. An open added without its close unbalances the composer.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            Function2 content = composableLambda(construct, 1095474163, true, new MessageDetailContent());
            DefaultAction1 INSTANCE$default = DefaultAction1.INSTANCE;
            DefaultAction2 INSTANCE$default2 = DefaultAction2.INSTANCE;
            String str2 = "";
            DefaultAction3 INSTANCE$default3 = DefaultAction3.INSTANCE;
            // << 6 moves title bits 4-6 to 0x1c00, which is ThreadHeader's fourth slot. It also
            // moves modifier bits 1-3 to 0x380 in the second flags word.
            int shifted = dirty << 6;
            // dirty >> 9 & 0x70 moves onCloseClick's slot into slot 1 of the second flags word,
            // next to the modifier.
            ThreadComposables.ThreadHeader(chips, str2, str2, title, content, false, INSTANCE$default, false, INSTANCE$default2, false, INSTANCE$default3, onCloseClick, modifier, construct, shifted & 0x1c00 | 0x36db61b0, dirty >> 9 & 0x70 | 6 | shifted & 0x380, 0);
        } else {
            construct.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = construct.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the modifier after the default was applied, so the rerun keeps it.
            Modifier restartModifier = modifier;
            final class MessageDetailRestart extends Lambda implements Function2 {
                MessageDetailRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    ((Number) o1).intValue();
                    messageDetail(restartModifier, title, sender, contentValue, onCloseClick, onUriClick, composer2, updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new MessageDetailRestart());
        }
    }

    /**
     * There is no defaults mask, so all three arguments are always required.
     */
    public static final void htmlView(String data, Function1<? super Uri, Unit> onUriClick, Modifier modifier, Composer composer, int changed) {
        int dirty;
        Composer construct = composer.startRestartGroup(377870155);
        if ((changed & 14) == 0) {
            dirty = changed | (construct.changed(data) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= construct.changedInstance(onUriClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= construct.changed(modifier) ? 256 : 128;
        }
        // 146 is 2 in each of the three slots: 2 + 16 + 128.
        if ((dirty & 731) != 146 || !construct.getSkipping()) {
            Intrinsics.checkNotNullParameter(data, "data");
            construct.startReplaceableGroup(-1814294844);
            construct.startReplaceableGroup(-492369756);
            Object it$iv$iv = construct.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The web view state is created only on first composition and remembered afterwards.
            if (it$iv$iv == empty) {
                WebContent.Data initialContent = new WebContent.Data(data, null, "utf-8", null, null);
                WebViewState newState = new WebViewState(initialContent);
                construct.updateRememberedValue(newState);
                it$iv$iv = newState;
            }
            construct.endReplaceableGroup();
            WebViewState webViewState2 = (WebViewState) it$iv$iv;
            // The remembered state always shows the latest data
            WebContent.Data webContent = new WebContent.Data(data, null, "utf-8", null, null);
            webViewState2.getClass();
            // Content is set on every pass, so new data reaches the kept state object.
            webViewState2.setContent(webContent);
            construct.endReplaceableGroup();
            construct.startReplaceableGroup(-492369756);
            Object selector = construct.rememberedValue();
            // The client is created once and keeps the onUriClick given on first composition.
            if (selector == empty) {
                selector = new UriClickWebViewClient(onUriClick);
                construct.updateRememberedValue(selector);
            }
            construct.endReplaceableGroup();
            // modifier bits 7-9 >> 3 become 0x70, slot 1 of the web view call.
            WebViewKt.WebView(webViewState2, modifier, false, null, null, null, (UriClickWebViewClient) selector, null, null, construct, dirty >> 3 & 0x70 | 0x180180, 440);
        } else {
            construct.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = construct.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun receives the original changed flags, not the computed dirty ones.
            endRestartGroup.updateScope(new HtmlViewLambda(data, onUriClick, modifier, changed));
        }
    }
}
