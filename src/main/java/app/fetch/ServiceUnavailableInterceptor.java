/*
 * OkHttp interceptor that passes each request on unchanged and reports the response status to
 * ErrorPolicy before returning the response as is.
 */
package app.fetch;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ServiceUnavailableInterceptor implements Interceptor {
    public final ErrorPolicy policy;

    public ServiceUnavailableInterceptor(ErrorPolicy errorPolicy) {
        this.policy = errorPolicy;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // An IOException here propagates, and no policy callback runs.
        Response proceed = chain.proceed(chain.request());
        int code = proceed.code();
        ErrorPolicy errorPolicy = this.policy;

        // 502 and 503 mark the service as unavailable
        if (code == 502 || code == 503) {
            errorPolicy.onServerUnavailable();
        } else {
            // Every other status, 200 included, goes here.
            errorPolicy.onClientError();
        }

        return proceed;
    }
}
