package app.fetch;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Reports the status of every response to the error policy.
 */
public final class ServiceUnavailableInterceptor implements Interceptor {
    public final ErrorPolicy policy;

    public ServiceUnavailableInterceptor(ErrorPolicy errorPolicy) {
        this.policy = errorPolicy;
    }

    @Override
    public final Response a(RealInterceptorChain chain) {
        // The response is passed back unchanged; the policy only observes it.
        Response proceed = chain.c(chain.e);
        int code = proceed.r;
        ErrorPolicy errorPolicy = this.policy;

        // 502 and 503 mark the service as unavailable
        if (code == 502 || code == 503) {
            errorPolicy.onServerUnavailable();
        } else {
            errorPolicy.onClientError();
        }

        return proceed;
    }
}
