/*
 * Callback that hands a HomeFragment over once it is ready.
 */
package app.home;

import com.fenrolin.mobile.client.home.HomeFragment;

public interface HomeFragmentCallback {
    void onFragmentReady(HomeFragment fragment);
}
