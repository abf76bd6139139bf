/*
 * Reads the client id and client secret from string resources once, at construction, and serves
 * them as the app identity. getApiKey returns the secret and getAppId returns the id.
 */
package app.di;

import android.app.Application;

import com.fenrolin.mobile.data.R;

import app.fetch.AppIdentity;

public final class AuthConfig implements AppIdentity {

    public final String clientSecret;

    public final String clientId;

    public AuthConfig(Application application) {
        clientId = application.getString(R.string.AUTH_CLIENT_ID);
        clientSecret = application.getString(R.string.AUTH_CLIENT_SECRET);
    }

    @Override
    public final String getApiKey() {
        return this.clientSecret;
    }

    @Override
    public final String getAppId() {
        return this.clientId;
    }
}
