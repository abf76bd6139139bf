package app.fragment;

import android.content.Context;

/**
 * Written from the Hilt fragment bases that call it: whether Hilt's fragment getContext() fix is
 * disabled for this application (the bound flag, true when none is bound), as oh.a_2 reads it.
 */
public final class FragmentContextFix {
    private FragmentContextFix() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return oh.a_2.a(context);
    }
}
