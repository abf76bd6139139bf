/*
 * Rewrites request URLs that start with the dev or prod API base from resources so they start with
 * the base saved under key_api_url, which defaults to prod. It also drops "v3/member/" from each
 * rewritten URL. All three bases are read once, in the constructor, so a later change to the
 * preference does not reach an existing instance. A malformed resource URL makes the constructor
 * throw.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrolin.mobile.data.R;

import java.io.IOException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class MemberApiUrlInterceptor implements Interceptor {

    public final SharedPreferences prefs;

    public final String devUrl;
    public final String prodUrl;

    public String url;

    public MemberApiUrlInterceptor(SharedPreferences prefs, Context appContext) {
        try {
            this.prefs = prefs;
            this.devUrl = new URL(appContext.getString(R.string.API_BASE_URL_DEV)).toString();
            this.prodUrl = new URL(appContext.getString(R.string.API_BASE_URL_PROD)).toString();
            var baseUrlStr = prefs.getString("key_api_url", prodUrl);
            // The null check keeps a stored null from becoming the base, so prod is used instead.
            this.url = baseUrlStr != null
                    ? baseUrlStr
                    : prodUrl;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        var originalRequest = chain.request();
        var originalUrl = originalRequest.url().toString();
        var newRequest = originalRequest;
        // Example: with url set to prod base P and dev base D, a request to D +
        // "v3/member/profile" becomes P + "profile". A request already under url passes unchanged
        // and keeps its "v3/member/" segment. A request to any other host passes unchanged.
        if (!originalUrl.startsWith(url)) {
            String newUrl;
            if (originalUrl.startsWith(devUrl)) {
                newUrl = originalUrl.replace(devUrl, url);
            } else if (originalUrl.startsWith(prodUrl)) {
                newUrl = originalUrl.replace(prodUrl, url);
            } else {
                return chain.proceed(originalRequest);
            }
            // replace() removes every occurrence anywhere in the URL, not just in the path prefix.
            newUrl = newUrl.replace("v3/member/", "");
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
