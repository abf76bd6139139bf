package app.fetch;

import ql.g1_2;

/**
 * Each response passing through the interceptor makes exactly one of these two calls.
 */
public interface ErrorPolicy {
    public g1_2 getStateFlow();
    public void onServerUnavailable();
    public void onClientError();
}
