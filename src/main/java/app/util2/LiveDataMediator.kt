package app.util2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * AppHelpers.mediateLiveData, written from its caller (EditEventViewModel; AppHelpers.kt itself is
 * an R8-merged class outside the build): the value of block over the latest values of both
 * sources, once both have one.
 */
object LiveDataMediator {
    fun <A, B, R> mediateLiveData(first: LiveData<A>, second: LiveData<B>, block: (A, B) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        val update = { _: Any? ->
            val a = first.value
            val b = second.value
            if (a != null && b != null) result.value = block(a, b)
        }
        result.addSource(first, update)
        result.addSource(second, update)
        return result
    }
}
