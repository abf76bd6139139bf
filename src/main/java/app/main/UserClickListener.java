package app.main;

import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.main.FilterHost;
import com.fenrolin.mobile.data.model.HydratedUser;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a tab and reports the specific user tied to this row.
 */
public final class UserClickListener implements View.OnClickListener {
    public final FilterHost owner;
    public final int position;
    public final HydratedUser user;

    public UserClickListener(FilterHost filterHost, int i, HydratedUser hydratedUser) {
        this.owner = filterHost;
        this.position = i;
        this.user = hydratedUser;
    }

    @Override
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        FilterHost filterHost = this.owner;
        Intrinsics.checkNotNullParameter(filterHost, "this$0");
        HydratedUser hydratedUser = this.user;
        Intrinsics.checkNotNullParameter(hydratedUser, "$user");
        // The tab is recorded before notifying. Without a listener, the position still changes.
        filterHost.selectedTab = this.position;
        FilterHost.FilterListener filterListener = filterHost.filterListener;
        if (filterListener != null) {
            // false marks a single-user choice, and the given user is passed along.
            filterListener.onFilterSelected(false, hydratedUser);
        }
    }
}
