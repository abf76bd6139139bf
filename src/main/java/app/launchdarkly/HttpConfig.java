/*
 * HTTP settings with a fixed timeout of 10000, reports turned off, and a copy of the given
 * headers, so later edits to the caller's map do not reach it.
 */
package app.launchdarkly;

import java.util.HashMap;
import java.util.Map;

public final class HttpConfig {
    public final int timeout;
    public final Map<String,String> headers;
    public final boolean useReports;

    public HttpConfig(HashMap<String, String> headersMap) {
        timeout = 10000;
        headers = new HashMap<>(headersMap);
        useReports = false;
    }
}
