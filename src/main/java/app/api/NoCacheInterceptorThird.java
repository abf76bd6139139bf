/*
 * Sends each request with Cache-Control set to no-cache, no-store, replacing any value set earlier
 * in the chain.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NoCacheInterceptorThird implements Interceptor {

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
