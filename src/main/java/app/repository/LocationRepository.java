package app.repository;

import app.editevent.messages.UiActionSource;
import com.fenrolin.mobile.data.api.response.LocationBody;
import com.fenrolin.mobile.data.model.HydratedLocation;
import com.fenrolin.mobile.data.model.LocationKey;
import java.util.List;

/**
 * observeLocations is keyed by an Integer; observeLocationByKey is keyed by LocationKey.
 */
public interface LocationRepository extends UiActionSource {
    e8.j_2<Integer, List<HydratedLocation>> observeLocations();

    e8.j_2<LocationKey, HydratedLocation> observeLocationByKey();

    ql.q_2 saveLocation(int i, LocationBody locationBody);
}
