/*
 * Injector contract that fills the injected members of a LocationDetailsFragment.
 */
package app.locationdetails;

import com.fenrolin.mobile.client.locationdetails.LocationDetailsFragment;

public interface LocationDetailsComponent {
    void inject(LocationDetailsFragment locationDetailsFragment);
}
