package app.chat.thread;

import java.util.List;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.DismissState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pagination.EndOfListHandlerKt;

import androidx.compose.foundation.lazy.LazyListState;

public final class CommThreadListKt {
    /**
     * Shows the threads in a lazy column. Bits 0x10 and 0x20 of defaults mark the modifier and
     * list state as omitted. Each parameter i owns the 3 bits of changed starting at bit 3i+1.
     */
    public static final void commThreadList(List<CommThreadUiModel> commThreadList,
                                            Function1<? super CommThreadUiModel, Unit> onMessageClick,
                                            Function2<? super CommThreadUiModel, ? super DismissState, Unit> onDeleteClick,
                                            Function0<Unit> onEndOfListReached,
                                            Modifier regularListModifier,
                                            LazyListState listState,
                                            Composer newComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(commThreadList, "commThreadList");
        Intrinsics.checkNotNullParameter(onMessageClick, "onMessageClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onEndOfListReached, "onEndOfListReached");
        Composer construct = newComposer.startRestartGroup(810826492);
        Modifier modifier;
        // With the modifier omitted, the shared default Modifier.Companion is used.
        if ((defaults & 0x10) != 0) {
            modifier = Modifier.Companion;
        } else {
            modifier = regularListModifier;
        }
        LazyListState state;
        int dirty;
        // Without a given list state, a remembered one is used
        if ((defaults & 0x20) != 0) {
            state = LazyListStateKt.rememberLazyListState(0, 0, construct, 0, 3);
            // Bits 0x70000 are listState's slot (parameter 5, bits 16-18). They are cleared
            // because a remembered state replaces the caller's.
            dirty = changed & ~0x70000;
        } else {
            state = listState;
            dirty = changed;
        }
        // listState bits 16-18 >> 15 land in slot 0 (0xe). onEndOfListReached bits 10-12 >> 3 land
        // in slot 2 (0x380). These match the handler's argument order.
        EndOfListHandlerKt.EndOfListHandler(state, commThreadList.size(), onEndOfListReached, 0, construct,
                dirty >> 15 & 0xe | dirty >> 3 & 0x380, 4);
        final class ThreadListContent extends Lambda implements Function1 {
            ThreadListContent() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                LazyListScope scope = (LazyListScope) o;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                ThreadSelector keySelector = ThreadSelector.INSTANCE;
                List<CommThreadUiModel> list = commThreadList;
                scope.items(list.size(), keySelector != null ? new ListItemMapper(list, keySelector) : null,
                        new ListItemSelector(list, NullThreadSelector.INSTANCE),
                        (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyThreadItems(list, onMessageClick, onDeleteClick)));
                return Unit.INSTANCE;
            }
        }
        // After >> 12, modifier bits 13-15 become 0xe and state bits 16-18 become 0x70. These are
        // slots 0 and 1 of the list call.
        int shifted = dirty >> 12;
        LazyDslKt.LazyColumn(modifier, state, null, false, null, null, null, false, new ThreadListContent(), construct,
                shifted & 0xe | shifted & 0x70, 252);
        // The rerun passes the resolved modifier and state with the original defaults. Bit 0 of
        // changed is set first.
        ScopeUpdateScope endRestartGroup = construct.endRestartGroup();
        if (endRestartGroup != null) {
            final class CommThreadListRestart extends Lambda implements Function2 {
                CommThreadListRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    ((Number) o1).intValue();
                    commThreadList(commThreadList, onMessageClick, onDeleteClick, onEndOfListReached, modifier, state,
                            composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CommThreadListRestart());
        }
    }
}
