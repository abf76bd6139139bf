package app.data.dao;

import com.fenrolin.mobile.data.entity.Address;
import com.fenrolin.mobile.data.entity.Location;
import com.fenrolin.mobile.data.entity.SubLocation;
import com.fenrolin.mobile.data.model.LocationKey;

import app.repository.SaveLocationResponseContinuation;
import ii.s_2;
import coroutine.context.d_2;
import oi.c_2;
import ql.u0_2;

import java.util.List;

/**
 * observeLocation and observeById are the only members without a continuation parameter. Every
 * other method returns Object and takes its continuation last.
 */
public interface LocationDao {
    u0_2 observeLocation(LocationKey locationKey);

    u0_2 observeById(int locationId);

    Object upsertAll(final List locations, final c_2 continuation);

    Object removeById(final int locationId, final d_2<? super s_2> continuation);

    Object deleteByKey(final LocationKey locationKey, final d_2<? super s_2> continuation);

    Object updateVersion(final int version, final LocationKey locationKey,
            final d_2<? super s_2> continuation);

    Object deleteAllLocations(final d_2<? super s_2> continuation);

    /**
     * The three single-entity inserts take SaveLocationResponseContinuation, not the continuation
     * types used by the other methods.
     */
    Object insertLocation(final Location location,
            final SaveLocationResponseContinuation continuation);

    Object deleteById(final int id, final d_2<? super s_2> continuation);

    Object insertSubLocation(final SubLocation subLocation,
            final SaveLocationResponseContinuation continuation);

    Object updateAll(final List list,
            final c_2 continuation);

    Object insertAddress(final Address address, final SaveLocationResponseContinuation continuation);

    Object insertAll(final List list, final c_2 continuation);

    Object clearAddresses(final d_2<? super s_2> continuation);

    Object deleteAll(final d_2<? super s_2> continuation);
}
