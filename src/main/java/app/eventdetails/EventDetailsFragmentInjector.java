/*
 * Declares the injection hook a dependency component uses to fill an EventDetailsFragment.
 */
package app.eventdetails;

import com.fenrolin.mobile.client.eventdetails.EventDetailsFragment;

public interface EventDetailsFragmentInjector {
    void inject(EventDetailsFragment eventDetailsFragment);
}
