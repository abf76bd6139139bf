package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NoCacheInterceptor implements Interceptor {

    /**
     * header() overwrites any earlier Cache-Control. Both directives go in as one comma-separated
     * value.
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
