/*
 * Lays out the thread list in a lazy column and reports when the end is reached. The modifier and
 * list state fall back to defaults when bits 0x10 and 0x20 of defaults are set, and
 * EndOfListHandler and z.c_2.a both get the same state object. The content lambda adds one item
 * per CommThreadUiModel, drawn by LazyThreadItems with the click and delete callbacks. A restart
 * lambda repeats the call with the resolved arguments.
 */
package app.chat.thread;

import java.util.List;

import l0.e0_2$b;
import l0.k2_2;

import pagination.EndOfListHandlerKt;

import z.i0_2;

public final class CommThreadListKt {
    public static final void commThreadList(List<CommThreadUiModel> commThreadList,
                                            ui.l_2<? super CommThreadUiModel, ii.s_2> onMessageClick,
                                            ui.p_2<? super CommThreadUiModel, ? super i0.c0_2, ii.s_2> onDeleteClick,
                                            ui.a_2<ii.s_2> onEndOfListReached,
                                            androidx.compose.ui.e_2 regularListModifier,
                                            i0_2 listState,
                                            l0.j_2 newComposer, int changed, int defaults) {
        vi.i_2.f(commThreadList, "commThreadList");
        vi.i_2.f(onMessageClick, "onMessageClick");
        vi.i_2.f(onDeleteClick, "onDeleteClick");
        vi.i_2.f(onEndOfListReached, "onEndOfListReached");
        l0.k_2 construct = newComposer.o(810826492);
        androidx.compose.ui.e_2 modifier;
        // Bit 0x10 belongs to the fifth argument, regularListModifier; when it is set the passed
        // value is ignored.
        if ((defaults & 0x10) != 0) {
            modifier = androidx.compose.ui.e_2.a_2.c;
        } else {
            modifier = regularListModifier;
        }
        i0_2 state;
        int dirty;
        // Without a given list state, a remembered one is used
        if ((defaults & 0x20) != 0) {
            state = da.y_2.i(construct);
            // The state was not supplied, so its change slot (0x70000, the sixth argument's three
            // bits) is cleared before it is forwarded below.
            dirty = changed & ~0x70000;
        } else {
            state = listState;
            dirty = changed;
        }
        e0_2$b traceKey = l0.e0_2.a_5;
        EndOfListHandlerKt.EndOfListHandler(state, commThreadList.size(), onEndOfListReached, 0, construct,
                dirty >> 15 & 0xe | dirty >> 3 & 0x380, 4);
        final class ThreadListContent extends vi.k_2 implements ui.l_2 {
            ThreadListContent() {
                super(1);
            }

            @Override
            public final Object r(Object o) {
                z.g0_2 scope = (z.g0_2) o;
                vi.i_2.f(scope, "$this$LazyColumn");
                ThreadSelector keySelector = ThreadSelector.INSTANCE;
                List<CommThreadUiModel> list = commThreadList;
                // The item count is the list size, so an empty list adds no items; keys and item
                // types come from the same list for each index.
                scope.b(list.size(), keySelector != null ? new ListItemKey(list, keySelector) : null,
                        new ListItemSelector(list, ItemTypeSelector.INSTANCE),
                        s0.b_2.c(-632812321, new LazyThreadItems(list, onMessageClick, onDeleteClick), true));
                return ii.s_2.a;
            }
        }
        int shifted = dirty >> 12;
        // shifted & 0xe carries the modifier's slot (dirty bits 0xe000) and shifted & 0x70 the
        // state's slot (0x70000) into the first two slots, matching modifier and state as the
        // first two arguments.
        z.c_2.a(modifier, state, null, false, null, null, null, false, new ThreadListContent(), construct,
                shifted & 0xe | shifted & 0x70, 252);
        k2_2 endRestartGroup = construct.X();
        if (endRestartGroup != null) {
            final class CommThreadListRestart extends vi.k_2 implements ui.p_2 {
                CommThreadListRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    l0.j_2 composer2 = (l0.j_2) o;
                    ((Number) o1).intValue();
                    // The rerun passes the resolved modifier and state, not the caller's, along
                    // with the unchanged defaults mask.
                    commThreadList(commThreadList, onMessageClick, onDeleteClick, onEndOfListReached, modifier, state,
                            composer2, da.x_2.H(changed | 1), defaults);
                    return ii.s_2.a;
                }
            }
            endRestartGroup.d = new CommThreadListRestart();
        }
    }
}
