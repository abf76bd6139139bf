package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrolin.mobile.data.R;

import java.io.IOException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Re-map provided urls to base url which is configured in settings.
 */
public final class ApiBaseUrlInterceptor implements Interceptor {

    public final SharedPreferences prefs;

    public final String devBaseUrl;
    public final String prodBaseUrl;

    public String baseUrl;

    /**
     * Parsing through URL rejects malformed resource strings, and rethrow passes that checked
     * exception through unchecked. The chosen base comes from "key_api_url" and defaults to prod.
     * It is read only here, so later preference changes are not seen.
     */
    public ApiBaseUrlInterceptor(SharedPreferences prefs, Context appContext) {
        try {
            this.prefs = prefs;
            this.devBaseUrl = new URL(appContext.getString(R.string.API_BASE_URL_DEV)).toString();
            this.prodBaseUrl = new URL(appContext.getString(R.string.API_BASE_URL_PROD)).toString();
            var baseUrlStr = prefs.getString("key_api_url", prodBaseUrl);
            this.baseUrl = baseUrlStr != null
                    ? baseUrlStr
                    : prodBaseUrl;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        var originalRequest = chain.request();
        var originalUrl = originalRequest.url().toString();
        var newRequest = originalRequest;
        // A URL already under baseUrl passes unchanged. A dev or prod prefix is swapped for
        // baseUrl. Any other URL passes unchanged.
        // replace() swaps every occurrence, not just the prefix.
        if (!originalUrl.startsWith(baseUrl)) {
            String newUrl;
            if (originalUrl.startsWith(devBaseUrl)) {
                newUrl = originalUrl.replace(devBaseUrl, baseUrl);
            } else if (originalUrl.startsWith(prodBaseUrl)) {
                newUrl = originalUrl.replace(prodBaseUrl, baseUrl);
            } else {
                return chain.proceed(originalRequest);
            }
            newRequest = originalRequest.newBuilder()
                    .url(newUrl)
                    .build();
        }
        return chain.proceed(newRequest);
    }

    // Rethrows checked exceptions (e.g. a malformed URL) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
