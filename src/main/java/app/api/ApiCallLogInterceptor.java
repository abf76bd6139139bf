/*
 * Logs each outgoing request's URL, prefixed by the tag given at construction, then passes the
 * request on unchanged.
 */
package app.api;

import java.io.IOException;

import logging.Logger;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiCallLogInterceptor implements Interceptor {

    public final String tag;

    public ApiCallLogInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Logging happens before proceed, so a request that later fails is still logged.
        Logger.log(this.tag+" api call to "+chain.request().url());
        return chain.proceed(chain.request());
    }
}
