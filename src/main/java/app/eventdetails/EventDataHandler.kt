/*
 * Forwards successful event results into a LiveData holder, optionally switching to a given
 * coroutine context first; loading, empty and error states are dropped without touching the
 * holder.
 */
package app.eventdetails

import androidx.lifecycle.MutableLiveData
import store.Resource
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class EventDataHandler(
  private val dataHandler: MutableLiveData<HydratedEvent>,
  private val eventKeyFlow: CoroutineContext?
) {

  suspend fun handle(state: Resource<HydratedEvent>) {
    // A null context means the post runs on whatever context called handle.
    if (eventKeyFlow != null) {
      withContext(eventKeyFlow) {
        when (state) {
          is Resource.Success -> dataHandler.postValue(state.data)
          else -> Unit
        }
      }
    } else {
      when (state) {
        is Resource.Success -> dataHandler.postValue(state.data)
        else -> Unit
      }
    }
  }
}
