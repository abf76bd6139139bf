/*
 * Declares the data-access operations for locations, sub-locations and addresses. Reads are
 * exposed as Flow streams. Writes and deletes take a Continuation and return Object, the shape
 * Kotlin suspend functions have when seen from Java.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.Address;
import com.fenrolin.mobile.data.entity.Location;
import com.fenrolin.mobile.data.entity.SubLocation;
import com.fenrolin.mobile.data.model.LocationKey;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface LocationDao {
    /**
     * Locations can be looked up in two ways, by LocationKey or by integer id, and each lookup
     * returns a Flow rather than a single value.
     */
    Flow observeLocation(LocationKey locationKey);

    Flow observeById(int locationId);

    /**
     * Each Continuation-taking method returns either its result or the coroutine suspended marker;
     * callers outside Kotlin must handle both.
     */
    Object upsertAll(final List locations, final Continuation continuation);

    Object removeById(final int locationId, final Continuation<? super Unit> continuation);

    Object deleteByKey(final LocationKey locationKey, final Continuation<? super Unit> continuation);

    /**
     * The version is matched against a location through its LocationKey rather than its integer
     * id.
     */
    Object updateVersion(final int version, final LocationKey locationKey,
            final Continuation<? super Unit> continuation);

    Object deleteAllLocations(final Continuation<? super Unit> continuation);

    Object insertLocation(final Location location,
            final Continuation continuation);

    Object deleteById(final int id, final Continuation<? super Unit> continuation);

    Object insertSubLocation(final SubLocation subLocation,
            final Continuation continuation);

    Object updateAll(final List list,
            final Continuation continuation);

    Object insertAddress(final Address address, final Continuation continuation);

    Object insertAll(final List list, final Continuation continuation);

    Object clearAddresses(final Continuation<? super Unit> continuation);

    Object deleteAll(final Continuation<? super Unit> continuation);
}
