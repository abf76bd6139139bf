package app.fetch;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each response passing through the interceptor makes exactly one of these two calls.
 */
public interface ErrorPolicy {
    public MutableStateFlow getStateFlow();
    public void onServerUnavailable();
    public void onClientError();
}
