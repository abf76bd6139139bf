/*
 * Declares the injection hook that fills an EventLocationFragment.
 */
package app.eventdetails;

import com.fenrolin.mobile.client.eventdetails.EventLocationFragment;

public interface EventLocationFragmentInjector {
    void inject(EventLocationFragment eventLocationFragment);
}
