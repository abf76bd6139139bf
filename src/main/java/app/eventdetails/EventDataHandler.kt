package app.eventdetails

import androidx.lifecycle.f0_2
import com.fenrolin.mobile.data.Resource
import com.fenrolin.mobile.data.model.HydratedEvent
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class EventDataHandler(
  private val dataHandler: f0_2<HydratedEvent>,
  private val eventKeyFlow: CoroutineContext?
) {

  /**
   * Only Success reaches dataHandler; other states do nothing. When a context is given, the call
   * runs inside withContext on it.
   */
  suspend fun handle(state: Resource<HydratedEvent>) {
    if (eventKeyFlow != null) {
      withContext(eventKeyFlow) {
        when (state) {
          is Resource.Success -> dataHandler.k(state.data)
        }
      }
    } else {
      when (state) {
        is Resource.Success -> dataHandler.k(state.data)
      }
    }
  }
}
