/*
 * Sets a scenario flag when a matching request's body contains patternInBody; the request is
 * always forwarded.
 */
package com.fenrolin.data.api.internal.interceptor.scenarios.interceptors

import T2.f_2
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer

internal class RequestBodyMatchingInterceptor : MatchingInterceptor() {

    var patternInBody: String = ""
    var flagToSet: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()

        if (matches(request)) {
            // write the request body into a buffer to read its content
            val buffer = Buffer()
            // The body is copied into a separate Buffer so the request can still be sent; a null
            // body reads as an empty string.
            request.body?.writeTo(buffer)

            val originalBodyString = buffer.readUtf8()
            // An empty patternInBody never sets the flag; the pattern is trimmed, the body is not.
            if (patternInBody.isNotEmpty() && originalBodyString.contains(patternInBody.trim())) {
                f_2.k1(f_2.v, TAG) { "$this is setting in flag" }
                scenarioContext.setFlag(flagToSet)
            }
        }
        return realChain.proceed(request)
    }

    companion object {
        private const val TAG = "RequestBodyMatchingInterceptor"
    }
}
