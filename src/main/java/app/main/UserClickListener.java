/*
 * Click handler for one user row: it records its position as the adapter's selection and reports
 * its user to the adapter's listener, passing false as the first argument.
 */
package app.main;

import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.main.UserFilterAdapter;
import com.fenrolin.mobile.data.model.HydratedUser;
import kotlin.jvm.internal.Intrinsics;

public final class UserClickListener implements View.OnClickListener {
    public final UserFilterAdapter owner;
    public final int position;
    public final HydratedUser user;

    public UserClickListener(UserFilterAdapter filterHost, int i, HydratedUser hydratedUser) {
        this.owner = filterHost;
        this.position = i;
        this.user = hydratedUser;
    }

    @Override
    public final void onClick(View view) {
        // The click is passed to HeapInternal before any adapter state changes.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        UserFilterAdapter filterHost = this.owner;
        Intrinsics.checkNotNullParameter(filterHost, "this$0");
        HydratedUser hydratedUser = this.user;
        Intrinsics.checkNotNullParameter(hydratedUser, "$user");
        // selectedPosition is updated even when no listener is registered.
        filterHost.selectedPosition = this.position;
        UserFilterAdapter.OnUserCheckedListener filterListener = filterHost.listener;
        if (filterListener != null) {
            filterListener.onUserChecked(false, hydratedUser);
        }
    }
}
