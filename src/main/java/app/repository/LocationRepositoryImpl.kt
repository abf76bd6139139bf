package app.repository

import app.api.MobileApiService
import app.cache.CacheConfig
import app.cache.MessageStore
import app.cache.ResponseFetcher
import app.cache.impl.CachedStore
import app.cache.impl.DbSource
import app.data.dao.LocationDao
import app.fetch.FlatMapResponseFunction
import app.fetch.responseFetcher
import app.fetch.responseToResult
import app.text.StringParser
import com.fenrolin.mobile.data.api.response.LocationBody
import com.fenrolin.mobile.data.api.response.LocationResponse
import com.fenrolin.mobile.data.entity.Address
import com.fenrolin.mobile.data.entity.Location
import com.fenrolin.mobile.data.entity.SubLocation
import com.fenrolin.mobile.data.model.AddressKey
import com.fenrolin.mobile.data.model.HydratedLocation
import com.fenrolin.mobile.data.model.LocationKey
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.minutes

/**
 * Backs location reads with two in-memory caches over the same DAO tables, and writes every
 * fetched or created location through saveLocationTree.
 */
class LocationRepositoryImpl(
    private val dataApi: MobileApiService,
    private val locationDao: LocationDao
) : LocationRepository {
    // Stores the location, its sub-locations and its address.
    private suspend fun saveLocationTree(siteId: Int, locationResponse: LocationResponse) {
        val locationKey = LocationKey(siteId, locationResponse.id)
        // A null addressId leaves the location without an address key. The address row below is
        // written only when the body embeds one, so a key may point to no stored row yet.
        val addressKey = locationResponse.addressId?.let { AddressKey(siteId, it.toInt()) }
        with(locationResponse) {
            locationDao.insertLocation(
                Location(
                    key = locationKey,
                    addressKey = addressKey,
                    name = name,
                    description = description
                )
            )
        }
        // A null sub-location list inserts nothing, and existing sub-location rows are not removed
        // here.
        locationResponse.subLocation?.let {
            for (subLocationResponse in it) {
                locationDao.insertSubLocation(
                    with(subLocationResponse) {
                        SubLocation(
                            id = id,
                            siteId = siteId,
                            name = name,
                            description = description,
                            locationKey = locationKey
                        )
                    }
                )
            }
        }
        locationResponse.address?.let { address ->
            locationDao.insertAddress(
                with(address) {
                    // Missing postal and zip codes are stored as empty strings, not null.
                    Address(
                        key = AddressKey(
                            siteId = siteId,
                            id = id
                        ),
                        address1 = address1,
                        address2 = address2,
                        city = city,
                        state = state,
                        postalCode = postalCode ?: "",
                        zipCode = zipCode ?: "",
                        latitude = StringParser.parseCoordinate(latitude),
                        longitude = StringParser.parseCoordinate(longitude)
                    )
                }
            )
        }
    }

    /**
     * The deleter bumps the key's version right after deleting its row. clearAll empties the same
     * tables as the site cache's, so clearing either one wipes them for every site.
     */
    private val locationCache: MessageStore<LocationKey, HydratedLocation> = CachedStore(
        fetcher = responseFetcher<LocationKey, LocationResponse> {
            // The key is the receiver, so siteId and locationId come from it.
            dataApi.getLocation(siteId, locationId)
        },
        source = DbSource<LocationKey, HydratedLocation, LocationResponse> (
            dbReader = locationDao::observeLocation,
            dbWriter = { locationKey, locationResponse ->
                saveLocationTree(locationKey.siteId, locationResponse)
            },
            deleter = {
                locationDao.deleteByKey(it)
                locationDao.updateVersion(siteId = it.siteId, key = it)
                Unit
            },
            clearAll = {
                locationDao.clearAddresses()
                locationDao.deleteAllLocations()
                locationDao.deleteAll()
            }
        ),
        config = CacheConfig.Builder<LocationKey, HydratedLocation>().apply {
            // At most three keys stay in memory, each dropped ten minutes after it was written.
            maxSize = 3L
            expireAfterWrite = 10.minutes
        }.build()
    )

    /**
     * The fetch lists the site's location options, then calls getLocation for each option by its
     * id, so one list costs one request per location.
     */
    private val siteLocationCache: MessageStore<Int, List<HydratedLocation>> =
        CachedStore<Int, List<HydratedLocation>, Pair<List<LocationResponse>, List<LocationResponse>>>(
            fetcher = ResponseFetcher(
                FlatMapResponseFunction(
                    responseFetcher<Int, List<LocationResponse>> { dataApi.getLocationOptions(this) },
                    { siteId, calendarResponse ->
                        dataApi.getLocation(siteId, calendarResponse.id)
                    }
                )
            ),
            source = DbSource(
                dbReader = locationDao::observeById,
                dbWriter = { siteId, locations ->
                    // The second part holds the fully loaded locations.
                    for (location in locations.second) {
                        // Only the full responses are stored. The option list is never written.
                        saveLocationTree(siteId, location)
                    }
                },
                deleter = {
                    locationDao.removeById(it)
                    locationDao.deleteById(it)
                },
                clearAll = {
                    locationDao.clearAddresses()
                    locationDao.deleteAllLocations()
                    locationDao.deleteAll()
                }
            ),
            config = CacheConfig.Builder<Int, List<HydratedLocation>>().apply {
                maxSize = 3L
                expireAfterWrite = 10.minutes
            }.build()
        )

    override suspend fun awaitCompletion() {
        locationCache.awaitCompletion()
    }

    override fun observeLocations(): MessageStore<Int, List<HydratedLocation>> {
        return siteLocationCache
    }

    override fun observeLocationByKey(): MessageStore<LocationKey, HydratedLocation> {
        return locationCache
    }

    override fun saveLocation(siteId: Int, body: LocationBody): Flow<Any> =
        responseToResult(
            fetchRequest = {
                with(dataApi) {
                    // The response is saved locally so observers of the stored rows pick up the
                    // new location.
                    createLocation(siteId, body)
                }
            },
            fetchResponse = { response ->
                saveLocationTree(siteId, response)
            }
        )
}
