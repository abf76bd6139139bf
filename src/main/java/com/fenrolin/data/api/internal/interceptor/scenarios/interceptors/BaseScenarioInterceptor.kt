package com.fenrolin.data.api.internal.interceptor.scenarios.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import org.koin.java.KoinJavaComponent.inject
import scenario.ScenarioContext

/** Base class for interceptors that only process requests when the scenario context allows it */
internal abstract class BaseScenarioInterceptor : Interceptor {

    /**
     * Resolved lazily from Koin on first access.
     */
    val scenarioContext: ScenarioContext by inject(ScenarioContext::class.java)
    var requiredFlags: List<String> = emptyList()
    private var onlyResumedForeground: Boolean = false

    /**
     * Evaluated on every call, so flag or activity changes apply to the next request.
     */
    val shouldProcess: Boolean
        get() {
            // Only run while the main activity is resumed and more than one activity is running
            if (onlyResumedForeground) {
                val mainActivityResumed = scenarioContext.mainActivityResumedState.value.value
                val numActivityRunning = scenarioContext.runningActivityCount
                // Both must hold: the main activity is resumed and at least two activities are
                // running.
                if (!mainActivityResumed || numActivityRunning <= 1) return false
            }

            // Only run if needed flags are set
            for (flag in requiredFlags) if (scenarioContext.flags[flag] != true) return false

            // With the foreground check off and no required flags, this is always true.
            return true
        }

    abstract override fun intercept(chain: Interceptor.Chain): Response
}
