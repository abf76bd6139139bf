/*
 * Pushes the location held by a successful resource into a LiveData, doing the assignment inside
 * the supplied coroutine context when there is one and on the caller's context otherwise.
 */
package app.locationdetails

import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import com.fenrolin.mobile.data.model.HydratedLocation
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class LocationKeyCollector(
    val keyFlow: CoroutineContext?,
    val liveData: MutableLiveData<HydratedLocation>,
) {
    suspend fun collect(keyResource: Resource?) {
        val flow = keyFlow
        if (flow != null) {
            // A null result means the resource held no data, so the fallback below runs
            val result = withContext(flow) {
                if (keyResource is Resource.Success) {
                    liveData.value = keyResource.data as HydratedLocation
                    Unit
                } else {
                    null
                }
            }
            if (result != null) {
                return
            }
        }
        // Reached when no context was supplied or the resource was not a success, and in that
        // second case this check fails too, so the LiveData keeps its old value.
        if (keyResource is Resource.Success) {
            liveData.value = keyResource.data as HydratedLocation
        }
    }
}
