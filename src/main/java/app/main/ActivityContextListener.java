/*
 * Hooks Hilt injection to the moment the activity's context becomes available: the first callback
 * sets the activity's injected flag and passes the activity to its generated component, and any
 * later callback does nothing.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenrolin.mobile.client.main.MainActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityContextListener(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ((MainActivityCallback) hiltBaseActivity.generatedComponent()).handle((MainActivity) hiltBaseActivity);
        }
    }
}
