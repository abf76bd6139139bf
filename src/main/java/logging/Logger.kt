/*
 * A thin object over Timber in which each method forwards one call. JvmStatic lets Java callers
 * use the methods on the class.
 */
package logging

import timber.log.Timber

// Written from its callers (app/api, app/fetch, common/BaseViewModel, ...): the app's log helper,
// passing everything to Timber.
object Logger {
    /**
     * Both instance and logger return the object itself, for callers that expect an accessor.
     */
    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    val logger: Logger get() = this

    /**
     * A null message prints as the text null instead of throwing.
     */
    @JvmStatic
    fun log(message: Any?) = Timber.d(message.toString())

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun warn(message: String) = Timber.w(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun warning(message: String) = Timber.w(message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun d(throwable: Throwable) = Timber.d(throwable)

    @JvmStatic
    fun e(throwable: Throwable, message: String) = Timber.e(throwable, message)

    @JvmStatic
    fun logException(throwable: Throwable) = Timber.e(throwable)
}
