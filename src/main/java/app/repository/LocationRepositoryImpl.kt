/*
 * Keeps a site's locations in a local database and serves them through two Store4 stores. One
 * store is keyed by LocationKey and holds a single location. The other is keyed by site id and
 * holds every location of that site. Both fetch from the mobile API, write each response through
 * saveLocationTree into the DAO, and read HydratedLocation values back by observing the DAO, so
 * the database is the source of truth. saveLocation sends a new location to the API and writes the
 * returned response through the same saveLocationTree path.
 */
package app.repository

import app.api.MobileApiService
import app.data.dao.LocationDao
import app.fetch.resourceFlow
import app.fetch.responseFetcher
import app.fetch.resultFromResponse
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.fenrolin.mobile.data.api.response.LocationBody
import com.fenrolin.mobile.data.api.response.LocationResponse
import com.fenrolin.mobile.data.entity.Address
import com.fenrolin.mobile.data.entity.Location
import com.fenrolin.mobile.data.entity.SubLocation
import com.fenrolin.mobile.data.model.AddressKey
import com.fenrolin.mobile.data.model.HydratedLocation
import com.fenrolin.mobile.data.model.LocationKey
import kotlinx.coroutines.flow.Flow
import store.Resource
import kotlin.time.Duration.Companion.minutes

/**
 * The opt-in is needed for the minutes durations used by both memory policies.
 */
@OptIn(kotlin.time.ExperimentalTime::class)
class LocationRepositoryImpl(
    internal val dataApi: MobileApiService,
    private val locationDao: LocationDao
) : LocationRepository {
    // Stores the location, its sub-locations and its address.
    internal suspend fun saveLocationTree(siteId: Int, locationResponse: LocationResponse) {
        // The location row and every sub-location's parentLocationKey use this key, which is how
        // the sub-locations are tied to their parent.
        val locationKey = LocationKey(siteId, locationResponse.id)
        // addressId is optional; when it is null, the location is stored with a null addressKey.
        val addressKey = locationResponse.addressId?.let { AddressKey(siteId, it.toInt()) }
        with(locationResponse) {
            locationDao.insertLocation(
                Location(
                    locationKey = locationKey,
                    addressKey = addressKey,
                    locationName = name,
                    description = description
                )
            )
        }
        // A null sub-location list inserts nothing; otherwise each entry is inserted in list
        // order, under this siteId and the parent key.
        locationResponse.subLocation?.let {
            for (subLocationResponse in it) {
                locationDao.insertSubLocation(
                    with(subLocationResponse) {
                        SubLocation(
                            subLocationId = id,
                            siteId = siteId,
                            subLocationName = name,
                            description = description,
                            parentLocationKey = locationKey
                        )
                    }
                )
            }
        }
        locationResponse.address?.let { address ->
            locationDao.insertAddress(
                with(address) {
                    Address(
                        addressKey = AddressKey(
                            siteId = siteId,
                            addressId = id
                        ),
                        line1 = address1,
                        line2 = address2,
                        city = city,
                        state = state,
                        postalCode = postalCode ?: "",
                        zipCode = zipCode ?: "",
                        latitude = latitude.toDoubleOrNull(),
                        longitude = longitude.toDoubleOrNull()
                    )
                }
            )
        }
    }

    /**
     * On a miss, the fetcher calls getLocation and the writer persists the response tree. The
     * reader then emits the hydrated result from observeLocation, so data reaches collectors
     * through the database flow.
     */
    private val locationCache: Store<LocationKey, HydratedLocation> = StoreBuilder.from(
        fetcher = responseFetcher { key: LocationKey ->
            // siteId and locationId come from the key.
            dataApi.getLocation(key.siteId, key.locationId)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: LocationKey -> locationDao.observeLocation(key) as Flow<HydratedLocation?> },
            writer = { locationKey: LocationKey, locationResponse: LocationResponse ->
                saveLocationTree(locationKey.siteId, locationResponse)
            },
            delete = { it: LocationKey ->
                locationDao.deleteByKey(it)
                locationDao.updateVersion(it.siteId, it)
                Unit
            },
            deleteAll = {
                locationDao.clearAddresses()
                locationDao.deleteAllLocations()
                locationDao.deleteAll()
            }
        ),
    ).cachePolicy(MemoryPolicy.builder<LocationKey, HydratedLocation>().apply {
            // The memory layer holds at most three keys, and each entry expires ten minutes after
            // it is written.
            setMaxSize(3L)
            setExpireAfterWrite(10.minutes)
        }.build()
    ).build()

    /**
     * The fetched value is a pair of the option list and the full location responses; only the
     * second half is persisted.
     */
    private val siteLocationCache: Store<Int, List<HydratedLocation>> =
        StoreBuilder.from<Int, Pair<List<LocationResponse>, List<LocationResponse>>, List<HydratedLocation>>(
            fetcher = Fetcher.ofResult { siteId: Int ->
                when (val options = resultFromResponse(dataApi.getLocationOptions(siteId))) {
                    is FetcherResult.Data -> {
                        // Makes one getLocation call per option, one after another, so a site with
                        // 5 options costs 6 requests in total.
                        val full = options.value.map { resultFromResponse(dataApi.getLocation(siteId, it.id)) }
                        // The first failed detail result becomes the fetch result and the
                        // successful ones are dropped. The pair is emitted only when every call
                        // succeeds; with no options, this yields Data of two empty lists.
                        full.firstOrNull { it !is FetcherResult.Data } as FetcherResult.Error?
                            ?: FetcherResult.Data(options.value to full.map { (it as FetcherResult.Data).value })
                    }
                    is FetcherResult.Error -> options
                }
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { siteId: Int -> locationDao.observeById(siteId) as Flow<List<HydratedLocation>?> },
                writer = { siteId: Int, locations: Pair<List<LocationResponse>, List<LocationResponse>> ->
                    // The second part holds the fully loaded locations.
                    for (location in locations.second) {
                        // Each location is saved under the siteId key passed to the writer.
                        saveLocationTree(siteId, location)
                    }
                },
                delete = { it: Int ->
                    locationDao.removeById(it)
                    locationDao.deleteById(it)
                },
                deleteAll = {
                    locationDao.clearAddresses()
                    locationDao.deleteAllLocations()
                    locationDao.deleteAll()
                }
            ),
        ).cachePolicy(MemoryPolicy.builder<Int, List<HydratedLocation>>().apply {
                setMaxSize(3L)
                setExpireAfterWrite(10.minutes)
            }.build()
        ).build()

    /**
     * There is no pending work, so this returns immediately.
     */
    override suspend fun awaitCompletion() = Unit

    /**
     * Returns the same store instance on every call, so all callers share one cache and one set of
     * in-flight fetches.
     */
    override fun observeLocations(): Store<Int, List<HydratedLocation>> {
        return siteLocationCache
    }

    /**
     * Also returns a single shared instance, so requests for the same key share one memory cache.
     */
    override fun observeLocationByKey(): Store<LocationKey, HydratedLocation> {
        return locationCache
    }

    /**
     * The first lambda sends the create request, the second writes the response into the DAO
     * through saveLocationTree, and the third does nothing.
     */
    override fun saveLocation(siteId: Int, body: LocationBody): Flow<Resource<Unit>> =
        resourceFlow(
            {
                with(dataApi) {
                    createLocation(siteId, body)
                }
            },
            { response ->
                saveLocationTree(siteId, response)
            },
            { }
        )
}
