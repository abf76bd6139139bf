/*
 * Serves a canned JSON response for matching requests without calling the network, and passes
 * every other request down the chain unchanged. The decision comes from
 * MatchingInterceptor.matches, so scenario flags, skip counts and delay all apply before the stub
 * is built.
 */
package com.fenrolin.data.api.internal.interceptor.scenarios.interceptors

import T2.f_2
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

internal class ReplacingInterceptor : MatchingInterceptor() {

    lateinit var replaceBody: String
    var replaceStatus: Int = 200

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()

        return if (matches(request)) {
            f_2.k1(f_2.v, TAG) { "Replacing response of ${request.url} with $replaceBody" }
            val body = toReplacedBody("application/json".toMediaType())

                // The protocol comes from the live connection when there is one and otherwise
                // defaults to HTTP/1.1; the message records the match type and pattern, and
                // replaceBody must be set before this point.
                Response.Builder().request(request)
                    .header("Content-Type", "application/json")
                    .protocol(realChain.connection()?.protocol()
                        ?: Protocol.HTTP_1_1)
                    .message("[" + TAG + ": (" + matchType + ") " + requestPattern + "]")
                    .code(replaceStatus)
                    .body(body)
                    .build()
        } else {
            // not matched, proceed with the original request
            realChain.proceed(request)
        }
    }

    private fun toReplacedBody(type: MediaType): ResponseBody {
        return replaceBody.toResponseBody(type)
    }

    companion object {
        private const val TAG = "ReplacingInterceptor"
    }
}
