/*
 * Contract for locations. It offers a Store that maps an Integer to a list of hydrated locations,
 * a Store keyed by LocationKey, and a save call that reports through a Flow of Resource.
 */
package app.repository;

import app.editevent.messages.UiActionSource;
import com.fenrolin.mobile.data.api.response.LocationBody;
import com.fenrolin.mobile.data.model.HydratedLocation;
import com.fenrolin.mobile.data.model.LocationKey;
import java.util.List;
import com.dropbox.android.external.store4.Store;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import store.Resource;

public interface LocationRepository extends UiActionSource {
    Store<Integer, List<HydratedLocation>> observeLocations();

    Store<LocationKey, HydratedLocation> observeLocationByKey();

    Flow<Resource<Unit>> saveLocation(int i, LocationBody locationBody);
}
