package app.main;

import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.main.FilterHost;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a tab by position and reports a choice with no specific user.
 */
public final class TabSelectClickListener implements View.OnClickListener {
    public final FilterHost owner;
    public final int position;

    public TabSelectClickListener(FilterHost filterHost, int i) {
        this.owner = filterHost;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        FilterHost filterHost = this.owner;
        Intrinsics.checkNotNullParameter(filterHost, "this$0");
        // The tab is recorded before notifying. If no listener is set, only the tab changes.
        filterHost.selectedTab = this.position;
        FilterHost.FilterListener filterListener = filterHost.filterListener;
        if (filterListener != null) {
            // true with a null user means a tab-level choice.
            filterListener.onFilterSelected(true, null);
        }
    }
}
