/*
 * Callback that passes a player selection (user keys, avatar URL, full name) to the fragment's
 * actionHandler.
 */
package app.drawer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayersSelectionLambda extends Lambda<Unit> implements Function3<List<com.fenrolin.mobile.data.model.UserKey>, String, String, Unit> {
    public final MembersFragment fragment;

    public PlayersSelectionLambda(MembersFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(List<com.fenrolin.mobile.data.model.UserKey> keys, String avatarUrl, String fullname) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(fullname, "fullname");
        // Read at call time, so a handler assigned after this lambda was created still receives
        // the call. When it is null, the selection is dropped without notice.
        RosterSelectionListener rosterSelectionListener = this.fragment.actionHandler;
        if (rosterSelectionListener != null) {
            // The arguments are reordered to avatar URL, name, keys, as the listener declares
            // them.
            rosterSelectionListener.onPlayersSelected(avatarUrl, fullname, keys);
        }
        return Unit.INSTANCE;
    }
}
