/*
 * Click handler that stores its position as the adapter's selectedPosition, then calls the
 * adapter's listener, if one is set, with true and no user.
 */
package app.main;

import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.main.UserFilterAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectClickListener implements View.OnClickListener {
    public final UserFilterAdapter owner;
    public final int position;

    public TabSelectClickListener(UserFilterAdapter filterHost, int i) {
        this.owner = filterHost;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        UserFilterAdapter filterHost = this.owner;
        Intrinsics.checkNotNullParameter(filterHost, "this$0");
        // Updated before the callback, so the listener can read the new position.
        filterHost.selectedPosition = this.position;
        UserFilterAdapter.OnUserCheckedListener filterListener = filterHost.listener;
        if (filterListener != null) {
            filterListener.onUserChecked(true, null);
        }
    }
}
