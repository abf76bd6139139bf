/*
 * Contract for a suspending token fetch and a project id lookup.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface TokenSource {
    public Object fetchToken(Continuation<? super String> continuation);
    public String getProjectId();
}
