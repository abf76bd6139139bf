/*
 * Copies the data of successful resources from a flow into a LiveData and ignores every other
 * resource state. When a dispatcher is given, emit switches to it and hands the value to the
 * nested poster, which makes the same success check; without one, the value is assigned on the
 * caller's context.
 */
package app.eventdetails

import com.fenrolin.mobile.data.model.HydratedEvent
import app.store.Resource
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class EventDataCollector(
    private val dispatcher: CoroutineContext?,
    private val eventDataLiveData:  MutableLiveData<HydratedEvent>
): FlowCollector<Resource<HydratedEvent>> {

    override suspend fun emit(value: Resource<HydratedEvent>) {
        // A null dispatcher means the LiveData is written on whatever context called emit, and
        // LiveData.value must be set on the main thread.
        if (dispatcher != null) {
            withContext(dispatcher) {
                EventDataPoster(value, eventDataLiveData).post()
            }
        }
        else {
            if (value is Resource.Success) {
                eventDataLiveData.value = (value as Resource.Success<HydratedEvent>).data
            }
        }

    }

    internal class EventDataPoster(
        private val value: Resource<HydratedEvent>,
        private val eventDataLiveData:  MutableLiveData<HydratedEvent>) {
        suspend fun post() {
            if (value is Resource.Success) {
                eventDataLiveData.value = (value as Resource.Success<HydratedEvent>).data
            }
        }
    }
}
