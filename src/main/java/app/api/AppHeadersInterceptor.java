/*
 * Adds three headers to every request: a branded app id from resources, the installed app's
 * version name, and a fixed traffic type of android. header() replaces any earlier value of the
 * same name rather than adding a second one.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.fenrolin.mobile.data.R;

import java.io.IOException;

import logging.Logger;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class AppHeadersInterceptor implements Interceptor {

    public final Context context;

    public AppHeadersInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        var original = chain.request();

        var builder = original.newBuilder()
                .header(
                        "la-mobile-app-id",
                        context.getString(R.string.branded_app_id)
                );

        // Version falls back to an empty string when there is no package manager, no package info
        // or a null versionName, so the version header is always sent, possibly with an empty
        // value.
        String version;
        try {
            var pm = context.getPackageManager();
            var pi = pm != null
                    ? pm.getPackageInfo(context.getPackageName(), 0)
                    : null;
            version = pi != null
                    ? pi.versionName
                    : "";
            if (version == null) {
                version = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is only logged. The request still goes out, with an empty
            // version.
            Logger.logException(e);
            version = "";
        }
        builder.header(
                "la-mobile-app-version",
                version
        );

        builder.header(
                "la-origin-traffic-type",
                "android"
        );
        return chain.proceed(builder.build());
    }
}
