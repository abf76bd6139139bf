/*
 * Sets a scenario flag when the response to a matching request contains patternInBody, then
 * returns that response with an equivalent body.
 */
package com.fenrolin.data.api.internal.interceptor.scenarios.interceptors

import T2.f_2
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

internal class ResponseBodyMatchingInterceptor : MatchingInterceptor() {

    var patternInBody: String = ""
    var flagToSet: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        // The call runs before matches, so every request reaches the server and any response delay
        // comes after the response has arrived.
        val originalResponse = realChain.proceed(request)

        if (!matches(request)) {
            return originalResponse
        }

        val body = originalResponse.body
        val contentType = body?.contentType()
        val bodyString = body?.string() ?: ""

        // Here an empty patternInBody trims to "", which every string contains, so any matched
        // request sets the flag; a null body reads as "".
        if (bodyString.contains(patternInBody.trim())) {
            f_2.k1(f_2.v, TAG) { "$this is setting in flag" }
            scenarioContext.setFlag(flagToSet)
        }

        // the original body has been consumed, so hand on a new one with the same content
        return originalResponse.newBuilder().apply {
            body(bodyString.toResponseBody(contentType))
        }.build()
    }

    companion object {
        private const val TAG = "ResponseBodyMatchingInterceptor"
    }
}
