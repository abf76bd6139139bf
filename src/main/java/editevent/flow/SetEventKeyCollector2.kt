/*
 * Copies the data of a successful Resource list into a MutableLiveData, optionally on a supplied
 * coroutine context. Loading and other results leave the live data unchanged.
 */
package editevent.flow

import androidx.lifecycle.MutableLiveData
import resource.Resource
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class SetEventKeyCollector(
    private val dispatcher: CoroutineContext?,
    private val updateLiveData: MutableLiveData<List<Int>>
) {

    private class SetEventKeyUpdate(
        private val response: Resource<List<Int>>,
        private val updateLiveData: MutableLiveData<List<Int>>
    ) {
        fun update() {
            if (response is Resource.Success) {
                // Assigning value rather than calling postValue means this must run on the main
                // thread, which either the dispatcher or the calling coroutine has to provide.
                updateLiveData.value = response.data
            }
        }
    }

    suspend operator fun invoke(value: Resource<List<Int>>) {
        if (dispatcher != null) {
            withContext(dispatcher) {
                SetEventKeyUpdate(value, updateLiveData).update()
            }
        } else {
            if (value is Resource.Success) {
                updateLiveData.value = value.data
            }
        }
    }
}
