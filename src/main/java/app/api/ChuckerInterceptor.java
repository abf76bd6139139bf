/*
 * Sends requests through Chucker's own interceptor when ChuckerSettings reports it enabled, and
 * straight down the chain otherwise. The setting is read on each request, so switching it changes
 * the next call without rebuilding the client.
 */
package app.api;

import android.content.Context;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ChuckerInterceptor implements Interceptor {

    public final Context context;
    public final ChuckerSettings chuckerSettings;
    public final Lazy chuckerInterceptor;

    public ChuckerInterceptor(Context context, ChuckerSettings chuckerSettings) {
        this.context = context;
        this.chuckerSettings = chuckerSettings;
        // Chucker's interceptor is built on the first request made while the setting is on, then
        // reused; it is never built while the setting stays off.
        this.chuckerInterceptor = LazyKt.lazy(() ->
                new com.chuckerteam.chucker.api.ChuckerInterceptor.Builder(this.context).build());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        if (chuckerSettings.isEnabled()) {
            response = ((com.chuckerteam.chucker.api.ChuckerInterceptor) chuckerInterceptor.getValue())
                    .intercept(chain);
        } else {
            response = chain.proceed(chain.request());
        }
        return response;
    }
}
