/*
 * Marks every request no-cache, no-store, so no stored response is reused for it and its response
 * is not cached, replacing any earlier Cache-Control value.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NoCacheInterceptorSecond implements Interceptor {

    /**
     * Replaces any existing Cache-Control header with a single comma-separated value.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(
                chain.request()
                        .newBuilder()
                        .header("Cache-Control", "no-cache, no-store")
                        .build()
        );
    }
}
