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
public final class PublicApiUrlInterceptor implements Interceptor {

    public final SharedPreferences prefs;

    public final String publicDevUrl;
    public final String publicProdUrl;

    public String publicBaseUrl;

    /**
     * Same as the main API remapping but keyed on "key_public_api_url" and the public URLs.
     * Malformed URL strings fail construction, and the preference is read only once.
     */
    public PublicApiUrlInterceptor(SharedPreferences prefs, Context appContext) {
        try {
            this.prefs = prefs;
            this.publicDevUrl = new URL(appContext.getString(R.string.API_PUBLIC_URL_DEV)).toString();
            this.publicProdUrl = new URL(appContext.getString(R.string.API_PUBLIC_URL_PROD)).toString();
            var baseUrlStr = prefs.getString("key_public_api_url", publicProdUrl);
            this.publicBaseUrl = baseUrlStr != null
                    ? baseUrlStr
                    : publicProdUrl;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        var originalRequest = chain.request();
        var originalUrl = originalRequest.url().toString();
        var newRequest = originalRequest;
        // A URL under publicBaseUrl is left alone. A dev or prod prefix is swapped. Anything else
        // passes unchanged. replace() also hits later
        // repeats of the prefix.
        if (!originalUrl.startsWith(publicBaseUrl)) {
            String newUrl;
            if (originalUrl.startsWith(publicDevUrl)) {
                newUrl = originalUrl.replace(publicDevUrl, publicBaseUrl);
            } else if (originalUrl.startsWith(publicProdUrl)) {
                newUrl = originalUrl.replace(publicProdUrl, publicBaseUrl);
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
