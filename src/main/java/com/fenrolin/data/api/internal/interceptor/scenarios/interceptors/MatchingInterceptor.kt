/*
 * Decides whether a request should be acted on by a scenario interceptor; subclasses call matches
 * from intercept and act only when it returns true. The check defers to shouldProcess first, then
 * tests the full URL, lets the first skipMatches hits through, and blocks for responseDelayMs on a
 * hit.
 */
package com.fenrolin.data.api.internal.interceptor.scenarios.interceptors

import T2.f_2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.regex.Pattern

internal abstract class MatchingInterceptor : BaseScenarioInterceptor() {
    lateinit var requestPattern: String
    var matchType: String = "SUBSTRING"
    var responseDelayMs: Int = 0
    /**
     * Number of matches passed through before reporting true; with 2, the first two matching URLs
     * return false and the third and every later one return true, as the counter persists across
     * requests.
     */
    var skipMatches: Int = 0
    private var matchCounter: Int = 0

    abstract override fun intercept(chain: Interceptor.Chain): Response

    fun matches(request: Request): Boolean {
        // Only run if the scenario allows it
        if (!shouldProcess) {
            f_2.k1(f_2.v, TAG) { "not checking because scenario not set..." }
            f_2.k1(f_2.v, TAG) { "${request.url} did not match" }
            return false
        }
        val url = request.url.toString()

        f_2.k1(f_2.v, TAG) { "Checking request $url" }
        f_2.k1(f_2.v, TAG) { "against $requestPattern: type $matchType" }

        // uppercase makes "regex" select REGEX, where find accepts a match anywhere in the URL;
        // any other value is a substring test.
        val matched = when (matchType.uppercase()) {
            "REGEX"  -> Pattern.compile(requestPattern).matcher(url).find()
            else     -> url.contains(requestPattern)
        }

        if (matched) {
            // the first skipMatches matches are let through
            if (matchCounter < skipMatches) {
                matchCounter++
                return false
            }
            f_2.k1(f_2.v, TAG) { "$url matched" }
            applyResponseDelayIfNeeded()
            return true
        }
        f_2.k1(f_2.v, TAG) { "${request.url} did not match" }
        return false
    }

    private fun applyResponseDelayIfNeeded() {
        if (responseDelayMs > 0) {
            f_2.k1(f_2.v, TAG) { "Applying $responseDelayMs milliseconds of response delay" }
            try {
                Thread.sleep(responseDelayMs.toLong())
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                f_2.o1(f_2.v, TAG) { "Response delay interrupted" }
            }
        }
    }

    companion object {
        private const val TAG = "MatchingInterceptor"
    }
}
