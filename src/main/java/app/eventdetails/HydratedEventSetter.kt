/*
 * Publishes an event into a MutableLiveData only when its resource is a success, first switching
 * to the supplied coroutine context if one is given; other resources leave the current value
 * untouched.
 */
package app.eventdetails

import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.data.model.HydratedEvent
import store.Resource
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// Publishes the loaded event, switching to the given context when there is one
class HydratedEventSetter(
    private val context: CoroutineContext?,
    private val event: MutableLiveData<HydratedEvent>,
) {

    suspend fun set(resource: Resource<HydratedEvent>) {
        // A null context runs the write in the caller's context; otherwise withContext suspends
        // until the write has run there.
        if (context == null) {
            setEvent(resource)
        } else {
            withContext(context) { setEvent(resource) }
        }
    }

    private fun setEvent(resource: Resource<HydratedEvent>) {
        if (resource is Resource.Success) {
            event.setValue(resource.data)
        }
    }
}
