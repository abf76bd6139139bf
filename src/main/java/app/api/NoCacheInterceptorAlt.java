package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NoCacheInterceptorAlt implements Interceptor {

    /**
     * Overwrites any Cache-Control set earlier in the chain, using one comma-separated directive
     * string.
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
