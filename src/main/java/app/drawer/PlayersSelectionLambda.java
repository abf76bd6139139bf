package app.drawer;

import java.util.List;

import ii.s_2;
import app.functions.q_2;
import vi.i_2;
import vi.k_2;

/**
 * Receives keys, avatarUrl and fullname. It forwards them to onPlayersSelected in a different
 * order: avatarUrl, fullName, keys.
 */
public final class PlayersSelectionLambda extends k_2 implements q_2 {
    public final MembersFragment fragment;

    public PlayersSelectionLambda(MembersFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List keys = (List) p1;
        String avatarUrl = (String) p2;
        String fullname = (String) p3;
        i_2.f(keys, "keys");
        i_2.f(avatarUrl, "avatarUrl");
        i_2.f(fullname, "fullname");
        RosterSelectionListener rosterSelectionListener = this.fragment.actionHandler;
        // With no actionHandler the selection is dropped without any message, and s_2.a is
        // returned either way.
        if (rosterSelectionListener != null) {
            rosterSelectionListener.onPlayersSelected(avatarUrl, fullname, keys);
        }
        return s_2.a;
    }
}
