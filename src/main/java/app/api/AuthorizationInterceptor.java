/*
 * Adds a Bearer Authorization header built from the AuthManager user id when that id is non-empty;
 * otherwise the request passes on unchanged.
 */
package app.api;

import java.io.IOException;

import auth.AuthManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthorizationInterceptor implements Interceptor {

    public final AuthManager tokenProvider;

    public AuthorizationInterceptor(AuthManager tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        var token = tokenProvider.getUserId();
        // An empty id counts as no id, so the request is sent with no Authorization header rather
        // than with a bare "Bearer ".
        if (token.isEmpty()) token = null;

        var original = chain.request();
        Request newRequest;
        if (token != null) {
            newRequest = original.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();
        } else {
            newRequest = original;
        }

        return chain.proceed(newRequest);
    }
}
