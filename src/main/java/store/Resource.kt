package store

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse

/**
 * The app's view of a Store response (com.dropbox StoreResponse): Loading, Success with data,
 * Empty (no new data), or an Error carrying an exception or a message. Written from its callers.
 */
sealed class Resource<out T> {
    abstract val source: ResponseOrigin

    // Data of a Success, else null.
    open val data: T? get() = null

    // Error text of an Error (an exception's own message), else null.
    open val message: String? get() = null

    data class Loading(override val source: ResponseOrigin) : Resource<Nothing>()

    data class Success<T>(override val data: T, override val source: ResponseOrigin) : Resource<T>()

    data class Empty(override val source: ResponseOrigin) : Resource<Nothing>()

    sealed class Error : Resource<Nothing>() {
        data class Exception(val throwable: Throwable, override val source: ResponseOrigin) : Error() {
            override val message: String? get() = throwable.message
        }

        data class Message(override val message: String, override val source: ResponseOrigin) : Error()
    }
}

fun <T> StoreResponse<T>.toResource(): Resource<T> = when (this) {
    is StoreResponse.Loading -> Resource.Loading(origin)
    is StoreResponse.Data -> Resource.Success(value, origin)
    is StoreResponse.NoNewData -> Resource.Empty(origin)
    is StoreResponse.Error.Exception -> Resource.Error.Exception(error, origin)
    is StoreResponse.Error.Message -> Resource.Error.Message(message, origin)
}
