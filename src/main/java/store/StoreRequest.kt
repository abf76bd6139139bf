package store

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.flow.map

/**
 * The app's callers name the refresh flag first and the key second; Store's own
 * StoreRequest.cached takes them the other way round.
 */
object StoreRequest {
    fun <K : Any> cached(refresh: Boolean, key: K): com.dropbox.android.external.store4.StoreRequest<K> =
        com.dropbox.android.external.store4.StoreRequest.cached(key, refresh)
}

// The same request under the names other callers give it.
typealias DataRequest = StoreRequest

object Key {
    fun <K : Any> create(refresh: Boolean, key: K) = StoreRequest.cached(refresh, key)
}

// Skips the caches and asks the fetcher (Store's fresh).
suspend fun <K : Any, V : Any> Store<K, V>.fetch(key: K): V = fresh(key)

/** The store's stream as the app's Resources. */
fun <K : Any, V : Any> Store<K, V>.observe(request: com.dropbox.android.external.store4.StoreRequest<K>) =
    stream(request).map { it.toResource() }
