/*
 * Listener with two required callbacks, one receiving a view-binding helper and one receiving a
 * task handler. Overriding isAllowed is optional, since by default it returns true whatever its
 * arguments are.
 */
package app.launchdarkly;

import androidx.compose.ui.platform.n3_2;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.t_2$a;

public interface LifecycleListener {

    void onViewBound(n3_2 viewBindingHelper);

    void onTaskAttached(t_2$a timerTaskHandler);


    default boolean isAllowed(boolean baseAllowed, LDContext ldContext) {
        return true;
    }

}
