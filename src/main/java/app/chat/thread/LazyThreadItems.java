/*
 * Renders one entry of a lazy thread list. Given an item scope and an index, it looks up that
 * thread in the captured list, works out which inputs changed, and then either skips the entry or
 * draws the thread message followed by a divider. Each row gets its own ThreadActionRunner and
 * DismissActionLambda bound to its thread, so the shared $itemContent and $onDismiss callbacks
 * receive that row's thread.
 */
package app.chat.thread;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lazy.ItemScope;
import material.Dividers;
import runtime.GroupComposer;
import runtime.TraceMarkers;

public final class LazyThreadItems extends Lambda implements Function4<ItemScope, Integer, GroupComposer, Integer, Unit> {
    public final Function1 $itemContent;
    public final Function2 $onDismiss;
    public final List $this_MessageList;

    public LazyThreadItems(List list, Function1 function1, Function2 function2) {
        super(4);
        this.$this_MessageList = list;
        this.$itemContent = function1;
        this.$onDismiss = function2;
    }

    @Override
    public Unit invoke(ItemScope scope, Integer num, GroupComposer composer, Integer num2) {
        int i = num.intValue();
        int i2 = num2.intValue();
        int i3;
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When no bits under mask 14 came in, the scope is probed and 4 (changed) or 2 (unchanged)
        // is recorded. In the same way, mask 112 records 32 or 16 for the index.
        if ((i2 & 14) == 0) {
            i3 = (composer.changed(scope) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            i3 |= composer.changedInt(i) ? 32 : 16;
        }
        // Work is skipped only when the masked flags equal 146 and the composer is skipping. The
        // index must lie within the list, or get throws.
        if ((i3 & 731) != 146 || !composer.isSkipping()) {
            TraceMarkers.Marker marker = TraceMarkers.DEFAULT;
            CommThreadUiModel commThreadUiModel = (CommThreadUiModel) this.$this_MessageList.get(i);
            ThreadMessageComposablesKt.ThreadMessage(commThreadUiModel.threadChips, commThreadUiModel.dateTime, commThreadUiModel.title, commThreadUiModel.avatars, commThreadUiModel.message, commThreadUiModel.unread, commThreadUiModel.underMessageInfo, commThreadUiModel.enableDelete, new ThreadActionRunner(this.$itemContent, commThreadUiModel), null, null, new DismissActionLambda(this.$onDismiss, commThreadUiModel), null, composer, 2101256, 0, 5632);
            Dividers.divider(null, 0L, 0.0f, 0.0f, composer, 0, 15);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
