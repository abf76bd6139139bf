/*
 * Turns Resource and Store flows into screen behaviour: loading changes and errors are reported as
 * UiActions through the optional dispatch function and then dropped, so collectors see only the
 * remaining items. A typical chain converts Store responses, handles loading and errors, maps or
 * reacts to data, then launches collection in viewModelScope. The dispatch helpers throw if no
 * dispatch was supplied. loadString depends on setStringLoader having been called first.
 */
package com.fenrolin.mobile.common

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleObserver
import app.livedata.EmptyApiResponseException
import logging.Logger
import app.editevent.messages.ErrorAction
import app.editevent.messages.ErrorMessage
import app.editevent.messages.UiAction
import com.dropbox.android.external.store4.StoreResponse
import store.Resource
import store.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * With a null dispatch, handleErrors skips its error actions quietly, but the dispatchUIAction
 * helpers throw.
 */
abstract class BaseViewModel(
    private val dispatch: (suspend (UiAction) -> Unit)? = null
) : ViewModel(), LifecycleObserver {
    /**
     * Stays null until setStringLoader is called.
     */
    private var stringLoader: StringLoader? = null

    // Drops Success values whose data equals the last non-null data seen
    fun <T> Flow<Resource<T>>.dataDistinctUntilChanged(): Flow<Resource<T>> {
        // Local to each call, so every collector of the returned flow shares and updates it.
        var last: T? = null

        return this
            .filter {
                // Only Success items are compared, so Loading and Error always pass.
                it !is Resource.Success || it.data != last
            }.onEach {
                // Null data never clears last, so Success(A), Success(null), Success(A) lets the
                // null through and then drops the second A.
                if (it.data != null) {
                    last = it.data
                }
            }
    }

    fun handleApiException(exception: Exception) {
        // Logged before the flag check, so cancellations are logged even when they are not
        // reported.
        Logger.logException(exception)
        // Skip over cancellation exceptions.
        if (!AppFlags.reportCancellations && exception is CancellationException) return

        val message = exception.message
        // A null or empty message becomes the fallback text before going to the String overload.
        handleApiException(if (message.isNullOrEmpty()) "Unknown error" else message)
    }

    /**
     * Returning true from onEachError only skips dispatching that error. It is still removed by
     * the filterNot below, like every Error.
     */
    fun <T> Flow<Resource<T>>.handleErrors(onEachError: (Resource.Error) -> Boolean = { false }): Flow<Resource<T>> {
        return this
            .onEach {
                // 502/503 errors are ignored
                if ((it.message != null && (it.message!!.contains("502") || it.message!!.contains("503")))) return@onEach
                // An item whose message contains 502 or 503, such as "Error 503", returned early
                // above and is never dispatched.
                when {
                    it is Resource.Error -> {
                        // true means the error was dealt with
                        if (onEachError(it)) return@onEach
                    }
                }
                val throwable = (it as? Resource.Error.Exception)?.throwable
                // Only exception errors are dispatched. EmptyApiResponseException and throwables
                // whose message starts with "401" are skipped.
                if (throwable != null && throwable !is EmptyApiResponseException && throwable.message?.startsWith("401") != true) {
                    dispatch?.invoke(ErrorAction(throwable))
                    Logger.e(throwable, "*^ Store error")
                }

                (it as? Resource.Error.Message)?.apply {
                    dispatch?.invoke(ErrorMessage(message))
                    Logger.error("*^ Store error: $message")
                }
            }
            .filterNot { it is Resource.Error }
    }

    // Store streams (Store.stream) go through the same handling as the app's Resource flows.
    @JvmName("handleStoreErrors")
    fun <T> Flow<StoreResponse<T>>.handleErrors(onEachError: (Resource.Error) -> Boolean = { false }): Flow<Resource<T>> =
        map { it.toResource() }.handleErrors(onEachError)

    fun <T> Flow<Resource<T>>.handleLoading(handler: (Boolean) -> Unit): Flow<Resource<T>> {
        val lastIsLoading = AtomicBoolean(false)
        return this
            .onEach {
                val isLoading = it is Resource.Loading
                // Fires only on a change, starting from false. Loading, Loading, Success calls
                // handler(true) once and then handler(false). A first non-loading item calls
                // nothing.
                if (lastIsLoading.compareAndSet(!isLoading, isLoading)) {
                    handler.invoke(isLoading)
                }
            }
            .filterNot { it is Resource.Loading }
    }

    fun <T> Flow<T>.viewModelLaunch(): Job {
        // Collects on the IO dispatcher, unlike viewModelLaunchOnMain below.
        return launchIn(viewModelScope + Dispatchers.IO)
    }

    // Progress shown while loading, through ToggleProgressEvent (as the screens' loading handlers do).
    fun <T> Flow<Resource<T>>.handleLoading(): Flow<Resource<T>> =
        handleLoading { dispatchUIAction(app.main.ToggleProgressEvent(it)) }

    // Runs action on the data of each Success.
    fun <T> Flow<Resource<T>>.onEachData(action: suspend (T) -> Unit): Flow<Resource<T>> =
        onEach { if (it is Resource.Success) action(it.data) }

    /**
     * The JvmName keeps this overload apart from the Resource version, since both have the same
     * erased JVM signature.
     */
    @JvmName("onEachStoreData")
    fun <T> Flow<StoreResponse<T>>.onEachData(action: suspend (T) -> Unit): Flow<Resource<T>> =
        map { it.toResource() }.onEachData(action)

    fun <T, R> Flow<Resource<T>>.mapData(transform: suspend (T) -> R): Flow<Resource<R>> =
        map { if (it is Resource.Success) Resource.Success(transform(it.data), it.source) else it as Resource<R> }

    // The data of each Store response replaced by the latest flow transform gives for it.
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun <T, R> Flow<StoreResponse<T>>.flatMapLatestData(transform: suspend (T) -> Flow<R>): Flow<Resource<R>> =
        map { it.toResource() }.transformLatest { r ->
            if (r is Resource.Success) emitAll(transform(r.data).map { Resource.Success(it, r.source) }) else emit(r as Resource<R>)
        }

    // Collects on viewModelScope's main dispatcher, so the flow's steps may set LiveData values.
    @JvmName("viewModelLaunchOnMain")
    fun <T> viewModelLaunch(flow: Flow<T>): Job = flow.launchIn(viewModelScope)

    fun handleApiException(message: String?) {
        // Gateway-style 502 and 503 messages return without logging or dispatching.
        if (message != null && (message.contains("502") || message.contains("503"))) return
        Logger.error("Api exception: $message")
        dispatchUIAction(ErrorMessage(message ?: "Unknown Error"))
    }

    fun dispatchUIAction(action: UiAction, tag: String = this::class.simpleName ?: ""): Job {
        // Each call launches its own coroutine. The missing-dispatch error is thrown at once,
        // before any launch.
        return dispatch?.let {
            viewModelScope.launch {
                Logger.log("*^ $tag Dispatch Action: $action")
                it(action)
            }
        } ?: throw IllegalStateException("Dispatch in BaseViewModel not connected")
    }

    /** The same for actions passed one by one (the drawer's dispatchers, the sign-in screen). */
    fun dispatchUIActions(vararg actions: UiAction): Job = dispatchUIActions(arrayOf(*actions))

    fun dispatchUIActions(actions: Array<UiAction>, tag: String = this::class.simpleName ?: ""): Job {
        return dispatch?.let {
            // A single coroutine sends the actions in array order. Each suspending dispatch
            // finishes before the next action starts.
            viewModelScope.launch {
                actions.forEach { action ->
                    Logger.log("*^ $tag Dispatch Action: $action")
                    it(action)
                }
            }
        } ?: throw IllegalStateException("Dispatch in BaseViewModel not connected")
    }

    fun loadString(
        @StringRes stringResId: Int
    ): String {
        val results = stringLoader?.getString(stringResId)
        // An empty result comes back when no loader has been set.
        return results ?: ""
    }

    fun setStringLoader(loader: StringLoader) {
        this.stringLoader = loader
    }

    /**
     * As a fun interface, a lambda can be passed to setStringLoader.
     */
    fun interface StringLoader {
        fun getString(@StringRes resId: Int): String
    }
}
