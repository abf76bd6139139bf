/*
 * Gathers unrelated helpers in one class and its companion: interface overrides, a coroutine
 * timeout runner, LiveData combining, theme-dependent size selection, corner checks, a mode label
 * lookup and a lazily created shared value. runWithTimeoutOrNull wraps the caller's continuation
 * in a g2_2 and hands it to runSafely, which runs the block and then suspends, returns or throws.
 * getSharedInstance caches one value in globalImageLoader and guards its creation with
 * imageLoaderLock. Each padding getter wraps its chooseByTheme call in an e/E pair on the j_2
 * argument.
 */
package app.util2

import a0.v_2
import app.util.c_2
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.util2.a_2
import app.util2.f_2
import app.misc.y_2
import com.google.android.gms.internal.measurement.p9_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.gson.internal.ObjectConstructor
import da.b2_2
import da.e2_2
import i0.l_2
import i0.m_2
import i0.o_2
import java.util.ArrayDeque
import k2.d_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import l0.j_2
import nl.f2_2
import nl.g2_2
import nl.l0_2
import nl.r_2
import nl.u0_2
import o5.g_2
import o5.h_2

class AppHelpers : ComponentFactory<Any>, ObjectConstructor<Any>, b2_2<Any> {

    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Each call returns a new, empty deque, so callers never share one instance.
     */
    override fun construct(): Any {
        return ArrayDeque<Any?>()
    }

    override fun zza(): Any {
        e2_2.a
        return p9_2.d.zza().zzh().toInt()
    }

    companion object {
        @JvmField
        var globalImageLoader: g_2? = null

        @JvmField
        val instance = AppHelpers()

        @JvmField
        val defaultInstance = AppHelpers()

        @JvmField
        val defaultDensity = d_2(1.0f, 1.0f)

        /**
         * This is a separate object from instance and defaultInstance, and getSharedInstance
         * synchronizes on it.
         */
        @JvmField
        val imageLoaderLock = AppHelpers()

        @JvmStatic
        fun runSafely(scope: g2_2<Any?, Any?>, test: (Any?, Any?) -> Any?): Any? {
            // The handle from e0 is wrapped in u0_2 and passed to the scope's c0 before the block
            // starts running.
            val timeoutHandle = l0_2.b(scope.r.context).e0(scope.x, scope, scope.g)
            scope.c0(u0_2(timeoutHandle))
            val outcome: Any? = try {
                // Any Throwable from the block is wrapped as r_2 with false rather than escaping,
                // so it goes through the same W path as a normal result.
                test.invoke(scope, scope)
            } catch (e: Throwable) {
                r_2(e, false)
            }
            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = scope.W(outcome)
            // the coroutine still waits for its children
            if (state === v_2.K) return COROUTINE_SUSPENDED
            if (state is r_2) {
                val cause = state.a
                // A failure whose cause is not an f2_2 tied to this exact scope is rethrown; this
                // scope's own f2_2 falls through, and the block's outcome then decides the result.
                if (cause !is f2_2 || cause.a !== scope) {
                    throw cause
                }
                // When the block itself threw, its original exception is rethrown; otherwise its
                // plain result is returned even though the state holds a failure.
                if (outcome is r_2) {
                    throw outcome.a
                }
                return outcome
            }
            // For any other state, the final value comes from v_2.k(state).
            return v_2.k(state)
        }

        @JvmStatic
        fun createUniformShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, scale: Long): f_2 {
            // One corner value derived from the b and c parts of scale fills all four trailing
            // constructor arguments.
            val cornerSize = m9.a_2.e(a_2.b(scale), a_2.c(scale))
            return f_2(
                topStart, topEnd, bottomEnd, bottomStart,
                cornerSize, cornerSize, cornerSize, cornerSize
            )
        }

        @JvmStatic
        fun <A, B, R> createLiveLiveData(liveData1: LiveData<A>, liveData2: LiveData<B>, uiFunction: (A?, B?) -> R): MediatorLiveData<R> {
            // Each source stores its latest value and recomputes from both values, and a side that
            // has not emitted yet is passed as null; for example, if only liveData1 has emitted 3,
            // uiFunction gets (3, null).
            val output = MediatorLiveData<R>()
            var monitor: A? = null
            var monitor2: B? = null
            output.addSource(liveData1) { value ->
                monitor = value
                output.value = uiFunction(monitor, monitor2)
            }
            output.addSource(liveData2) { value ->
                monitor2 = value
                output.value = uiFunction(monitor, monitor2)
            }
            return output
        }

        @JvmStatic
        fun chooseByTheme(lightSize: Float, darkSize: Float, something: j_2): Float {
            // This e call and the E call before the return bracket the reads, so they must stay
            // paired.
            something.e(-1528360391)
            val color = (something.G(o_2.a_5) as y_2).a
            val isLight = (something.G(m_2.a_5) as l_2).l()
            val luminance = c_2.L(color)

            // A luminance of exactly 0.5 yields darkSize in both branches; isLight true with
            // luminance 0.8 gives lightSize, and isLight false with 0.8 gives darkSize.
            val resultSize = if (isLight) {
                if (luminance > 0.5) lightSize else darkSize
            } else {
                if (luminance < 0.5) lightSize else darkSize
            }

            something.E()
            return resultSize
        }

        @JvmStatic
        fun getSmallPadding(value: j_2, result: Int): Float {
            value.e(621183615)
            // Both choices are 0.38f, so the result is 0.38f whatever the theme.
            val size = chooseByTheme(0.38f, 0.38f, value)
            value.E()
            return size
        }

        @JvmStatic
        fun getLargePadding(preferredSize: j_2): Float {
            preferredSize.e(629162431)
            // Yields 1.0f or 0.87f, depending on which side chooseByTheme picks.
            val size = chooseByTheme(1.0f, 0.87f, preferredSize)
            preferredSize.E()
            return size
        }

        @JvmStatic
        fun getWidePadding(preferredSize: j_2): Float {
            preferredSize.e(1999054879)
            // Yields 0.74f or 0.6f, depending on which side chooseByTheme picks.
            val size = chooseByTheme(0.74f, 0.6f, preferredSize)
            preferredSize.E()
            return size
        }

        @JvmStatic
        fun isUniform(shape: f_2): Boolean {
            // True only when b and c of e, and b and c of each of f, g and h, all equal b of e.
            val reference = shape.e
            return a_2.b(reference) == a_2.c(reference) &&
                    a_2.b(reference) == a_2.b(shape.f) && a_2.b(reference) == a_2.c(shape.f) &&
                    a_2.b(reference) == a_2.b(shape.g) && a_2.b(reference) == a_2.c(shape.g) &&
                    a_2.b(reference) == a_2.b(shape.h) && a_2.b(reference) == a_2.c(shape.h)
        }

        @JvmStatic
        fun getModeName(mode: Int): String = when (mode) {
            0 -> "Blocking"
            1 -> "Optional"
            2 -> "Async"
            else -> "Invalid(value=$mode)"
        }

        @JvmStatic
        fun getSharedInstance(context: Context): g_2 {
            // This first check skips locking; the second check inside the lock stops two racing
            // callers of this method from each creating a value.
            globalImageLoader?.let { return it }
            return synchronized(imageLoaderLock) {
                globalImageLoader?.let { return it }
                val applicationContext = context.applicationContext
                // The application context decides the source: an h_2 supplies the value through
                // a(), and any other context builds one through g_2.a_2(context).
                val loader = if (applicationContext is h_2) {
                    applicationContext.a()
                } else {
                    g_2.a_2(context).a()
                }
                globalImageLoader = loader
                loader
            }
        }

        @JvmStatic
        suspend fun runWithTimeoutOrNull(input: Long, test: (Any?, Any?) -> Any?): Any? {
            // A zero or negative timeout returns null at once, without running test.
            if (input <= 0L) return null
            var timeoutCoroutine: g2_2<Any?, Any?>? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val coroutine = g2_2<Any?, Any?>(input, uCont)
                    // The coroutine is stored outside the lambda so the catch below can compare
                    // the exception's a against this exact instance.
                    timeoutCoroutine = coroutine
                    runSafely(coroutine, test)
                }
            } catch (e: f2_2) {
                // only this call's own timeout yields null
                if (e.a !== timeoutCoroutine) {
                    throw e
                }
                return null
            }
        }
    }
}
