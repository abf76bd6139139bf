/*
 * Holds the checked state of the user and site filters as two state flows, each starting at
 * FilterState.DEFAULT and exposed read-only. checkAll and selectUser each read the current user
 * list, build a new list of user and flag pairs, and publish a fresh FilterState with a
 * check-state code instead of changing the old one. Both run under the holder's own lock, so their
 * read, rebuild and publish steps don't interleave.
 */
package app.main;

import app.menu.FilterState;
import com.fenrolin.mobile.data.model.CheckState;
import com.fenrolin.mobile.data.model.HydratedUser;
import com.fenrolin.mobile.data.model.UserKey;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

public final class UserCheckStateHolder {

    /**
     * Read-only view for observers; writes go through the mutable field.
     */
    public final StateFlow<FilterState> userCheckState;

    public final MutableStateFlow<FilterState> userCheckStateMutable;

    public final StateFlow<FilterState> siteCheckState;

    public final MutableStateFlow<FilterState> siteCheckStateMutable;

    public UserCheckStateHolder() {
        FilterState filterState = FilterState.DEFAULT;
        this.userCheckStateMutable = StateFlowKt.MutableStateFlow(filterState);
        this.userCheckState = FlowKt.asStateFlow(this.userCheckStateMutable);
        this.siteCheckStateMutable = StateFlowKt.MutableStateFlow(filterState);
        this.siteCheckState = FlowKt.asStateFlow(this.siteCheckStateMutable);
    }

    /**
     * Marks every user checked and sets the CHECKED code; an empty user list publishes an empty
     * state with that code.
     */
    public final void checkAll() {
        synchronized (this) {
            Iterable<Pair<HydratedUser, Boolean>> iterable = (Iterable) ((FilterState) this.userCheckState.getValue()).users;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Pair pair : iterable) {
                HydratedUser hydratedUser = (HydratedUser) pair.getFirst();
                arrayList.add(new Pair(hydratedUser, Boolean.TRUE));
            }
            MutableStateFlow<FilterState> mutableState = this.userCheckStateMutable;
            FilterState filterState = (FilterState) this.userCheckState.getValue();
            int state = CheckState.CHECK_STATE_CHECKED.getState();
            filterState.getClass();
            mutableState.setValue(new FilterState(state, arrayList));
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Checks users whose key equals userKey, unchecks all others and sets the INDETERMINATE code.
     * Returns true if any user matched; several users sharing the key are all checked, and no
     * match leaves everyone unchecked but still publishes.
     */
    public final boolean selectUser(UserKey userKey) {
        boolean z;
        synchronized (this) {
            Iterable<Pair<HydratedUser, Boolean>> iterable = (Iterable) ((FilterState) this.userCheckState.getValue()).users;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            z = false;
            for (Pair pair : iterable) {
                HydratedUser hydratedUser = (HydratedUser) pair.getFirst();
                ((Boolean) pair.getSecond()).booleanValue();
                Pair selected;
                if (Intrinsics.areEqual(hydratedUser.getBaseUser().getUserKey(), userKey)) {
                    selected = new Pair(hydratedUser, Boolean.TRUE);
                    z = true;
                } else {
                    selected = new Pair(hydratedUser, Boolean.FALSE);
                }
                arrayList.add(selected);
            }
            MutableStateFlow<FilterState> mutableState = this.userCheckStateMutable;
            FilterState filterState = (FilterState) this.userCheckState.getValue();
            int state = CheckState.CHECK_STATE_INDETERMINATE.getState();
            filterState.getClass();
            mutableState.setValue(new FilterState(state, arrayList));
        }
        return z;
    }
}
